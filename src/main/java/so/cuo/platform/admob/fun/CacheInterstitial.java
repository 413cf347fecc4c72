/*
 * Starts loading an ad into the interstitial that InitInterstitial stored in ctx.interstitial, so
 * InitInterstitial must run first.
 */
package so.cuo.platform.admob.fun;

import com.adobe.fre.FREObject;
import com.google.android.gms.ads.AdRequest;

import so.cuo.platform.admob.AdmobContext;

public class CacheInterstitial extends AdmobFun {

	@Override
	protected FREObject doCall(AdmobContext ctx, FREObject[] ps) {
		super.doCall(ctx, ps);
		ctx.interstitial.loadAd(new AdRequest.Builder().build());
		return null;
	}

}
