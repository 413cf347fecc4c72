/*
 * Holds the banner view, the interstitial and the two full-screen layouts that can host the banner
 * for one native extension context, and maps each callable function name to its handler. The
 * handlers read and write these public fields directly. removeBanner detaches the banner and both
 * host layouts so that a later show call can attach them again, and dispose releases the banner
 * and detaches the interstitial's listener.
 */
package so.cuo.platform.admob;

import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;
import java.util.Map;

import so.cuo.platform.admob.fun.CacheInterstitial;
import so.cuo.platform.admob.fun.GetScreenSize;
import so.cuo.platform.admob.fun.HideBanner;
import so.cuo.platform.admob.fun.InitBanner;
import so.cuo.platform.admob.fun.InitInterstitial;
import so.cuo.platform.admob.fun.IsInterstitialReady;
import so.cuo.platform.admob.fun.ShowBanner;
import so.cuo.platform.admob.fun.ShowBannerAbsolute;
import so.cuo.platform.admob.fun.ShowInterstitial;

public class AdmobContext extends FREContext {
	
	/**
	 * InitBanner sets this and banner to the same view; this field is used for pause, resume, load
	 * and destroy, while banner is what gets added to and removed from layouts.
	 */
	public AdView adView;
	public InterstitialAd interstitial;
	public AdView banner;
	/**
	 * Created lazily by ShowBanner and ShowBannerAbsolute, so either may still be null here.
	 */
	public RelativeLayout relativeLayout;
	public AbsoluteLayout absoluteLayout;
	
	public void initialize() {
	}
	
	@Override
	public void dispose() {
		if (adView != null) {
			// Detach the banner and its layouts first, so the destroyed view is not left in the
			// activity's hierarchy.
			removeBanner();
			
			adView.setAdListener(null);
			adView.destroy(); 
			adView=null;
			banner=null;
		}
		if (interstitial != null) {
			// Clearing the listener stops later interstitial events from reaching this disposed
			// context.
			interstitial.setAdListener(null);
			interstitial=null;
		}
	}
	
	public void removeBanner(){
		if (adView!=null) {
			// The banner stays paused while detached; the show calls and BannerAdListener resume
			// it after attaching it again.
			adView.pause();
			// Relies on banner being set whenever adView is; InitBanner sets both to the same view.
			if(banner.getParent()!=null){
				if(relativeLayout!=null)relativeLayout.removeView(banner);
				if(absoluteLayout!=null)absoluteLayout.removeView(banner);
			}
			// addContentView throws if the view already has a parent, so each layout is pulled out
			// of the activity content before it can be added again.
			if(relativeLayout!=null && relativeLayout.getParent()!=null && relativeLayout.getParent() instanceof ViewGroup)
				((ViewGroup)relativeLayout.getParent()).removeView(relativeLayout);
			if(absoluteLayout!=null && absoluteLayout.getParent() != null && absoluteLayout.getParent() instanceof ViewGroup )
				((ViewGroup)absoluteLayout.getParent()).removeView(absoluteLayout);
		}
	}
	
	@Override
	public Map<String, FREFunction> getFunctions() {
		
		// The keys are the names the extension's callers use; each call creates a fresh set of
		// handler objects.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("admobInitInterstitial", new InitInterstitial());
		functionMap.put("admobCacheInterstitial", new CacheInterstitial());
		functionMap.put("admobIsInterstitialReady", new IsInterstitialReady());
		functionMap.put("admobShowInterstitial", new ShowInterstitial());
		functionMap.put("admobHideBanner", new HideBanner());
		functionMap.put("admobInitBanner", new InitBanner());
		functionMap.put("admobShowBanner", new ShowBanner());
		functionMap.put("admobShowBannerAbsolute", new ShowBannerAbsolute());
		functionMap.put("getScreenSize", new GetScreenSize());
		return functionMap;
	}

}
