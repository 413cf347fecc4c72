/**
 * Stand-in for the Google Mobile Ads SDK's banner view; an ad service, not rebuilt here. An ad
 * fails with code 1 when the ad unit id is empty; else it loads at once and the view lays itself
 * out at its AdSize (a smart banner: the display's width x 50).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private String adUnitId;
	private AdListener listener;
	private AdSize size;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void setAdSize(AdSize size) {
		this.size = size;
	}

	public void loadAd(AdRequest request) {
		if (adUnitId == null || adUnitId.isEmpty()) {
			listener.onAdFailedToLoad(1);
			return;
		}
		boolean smart = size == AdSize.SMART_BANNER;
		layout(0, 0, smart ? getResources().getDisplayMetrics().widthPixels : size.width, smart ? 50 : size.height);
		listener.onAdLoaded();
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
