/*
 * Forwards banner ad events to the extension's caller as status events, and on the first load
 * after InitBanner places the banner again at the spot the last show call recorded. The placement
 * state lives in static fields, so it is shared by every listener and context. ShowBanner and
 * ShowBannerAbsolute write that state, and InitBanner sets isFirstShow to true again.
 */
package so.cuo.platform.admob;

import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

import so.cuo.platform.admob.fun.ShowBanner;

public class BannerAdListener extends AdListener {
	private AdmobContext context;
	/**
	 * Cleared by updateBanner, so only the first successful load after InitBanner moves the
	 * banner.
	 */
	public static boolean isFirstShow = true;
	/**
	 * When true, updateBanner uses the adx and ady pixel offsets; otherwise it uses the grid
	 * position adp.
	 */
	public static boolean isABS = false;
	public static int adx = 0;
	public static int ady = 0;
	public static int adp = 0;
	
	@Override
	public void onAdClosed() {
		super.onAdClosed();
		context.dispatchStatusEventAsync("onBannerDismiss", "AD_ADMOB_LEVEL");
	}

	/**
	 * Called when an ad request failed.
	 */
	@Override
	public void onAdFailedToLoad(int errorCode){
		super.onAdFailedToLoad(errorCode);
		context.dispatchStatusEventAsync("onBannerFailedReceive", String.valueOf(errorCode));
	}

	/**
	 * Called when an ad leaves the application (e.g., to go to the browser).
	 */
	@Override
	public void onAdLeftApplication()
	{
		super.onAdLeftApplication();
		context.dispatchStatusEventAsync("onBannerLeaveApplication", "AD_ADMOB_LEVEL");
	}

	/**
	 * Called when an ad is loaded.
	 */
	@Override
	public void onAdLoaded()
	{
		super.onAdLoaded();
		updateBanner();
		final AdView adView = context.adView;
		// The 300 ms delay gives layout a chance to run before the size is read; for example,
		// width 320 and height 50 are sent as "320_50".
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
					@Override
					public void run() {
						String adsize=String.valueOf(adView.getWidth()) + "_" + adView.getHeight();
						context.dispatchStatusEventAsync("onBannerReceive", adsize);
					}
				}, 300);
	}

	 private void updateBanner(){
		if(isFirstShow){
			if(isABS){
				 // A fixed 700x100 box at the stored x and y.
				 AbsoluteLayout.LayoutParams barnnerPosition = new AbsoluteLayout.LayoutParams(700, 100, adx, ady);
				 // Detach first, because adding a view that already has a parent throws.
				 context.removeBanner();
				 context.absoluteLayout.addView(context.banner,barnnerPosition);
				 context.getActivity().addContentView(context.absoluteLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
			}else{
				 context.removeBanner();
				 context.relativeLayout.addView(context.banner,ShowBanner.getRelationParams(adp));
				 context.getActivity().addContentView(context.relativeLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
			}
			// removeBanner paused the view, so it must be resumed to show and refresh.
			context.adView.resume();
			isFirstShow = false;
		}
	 }

	/**
	 * Called when an ad opens an overlay that covers the screen.
	 */
	@Override
	public void onAdOpened()
	{
		super.onAdOpened();
		context.dispatchStatusEventAsync("onBannerPresent", "AD_ADMOB_LEVEL");
	}

	public BannerAdListener(AdmobContext context) {
		this.context = context;
	}
	
}
