/**
 * Stand-in for the Google Mobile Ads SDK's banner view; an ad service, not rebuilt here. An ad
 * fails with code 1 when the ad unit id is empty; else it loads at once. It wraps the ad:
 * its AdSize in px, a smart banner the full width x 50.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private String adUnitId;
	private AdListener listener;
	private AdSize size;
	/** Set by pause, cleared by resume; a paused banner stops refreshing. */
	public boolean paused;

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

	/**
	 * Reports before returning; the SDK loads over the network and reports later.
	 */
	public void loadAd(AdRequest request) {
		if (adUnitId == null || adUnitId.isEmpty()) {
			listener.onAdFailedToLoad(1);
			return;
		}
		listener.onAdLoaded();
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		boolean smart = size == AdSize.SMART_BANNER;
		// Fixed 50 px smart height; the SDK's varies with screen height.
		setMeasuredDimension(resolveSize(smart ? MeasureSpec.getSize(widthSpec) : size.width, widthSpec), resolveSize(smart ? 50 : size.height, heightSpec));
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void destroy() {
	}
}
