/*
 * Stores a new interstitial for the activity in ctx.interstitial, replacing any earlier one. Its
 * ad unit id is the first argument, or null if that is missing.
 */
package so.cuo.platform.admob.fun;

import com.adobe.fre.FREObject;
import com.google.android.gms.ads.InterstitialAd;

import so.cuo.platform.admob.AdmobContext;

public class InitInterstitial extends AdmobFun {

	@Override
	protected FREObject doCall(AdmobContext ctx, FREObject[] ps) {
		super.doCall(ctx, ps);
		ctx.interstitial = new InterstitialAd(ctx.getActivity());
		ctx.interstitial.setAdUnitId(getString(ps, 0));
		return null;
	}

}
