/**
 * Stand-in for the Google Mobile Ads SDK's full-screen ad; an ad service, not rebuilt here. An ad
 * fails with code 1 when the ad unit id is empty; else it loads at once, and showing it uses it up.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// Loaded at once; the SDK's isLoaded turns true only after a network load completes.
		loaded = adUnitId != null && !adUnitId.isEmpty();
		if (listener == null) {
			return;
		}
		if (loaded) {
			listener.onAdLoaded();
		} else {
			listener.onAdFailedToLoad(1);
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			if (listener != null) {
				listener.onAdOpened();
			}
		}
	}
}
