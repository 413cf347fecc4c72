/*
 * Returns whether ctx.interstitial has a loaded ad, as an ActionScript Boolean, or null if
 * wrapping fails; InitInterstitial must run first.
 */
package so.cuo.platform.admob.fun;

import com.adobe.fre.FREObject;

import so.cuo.platform.admob.AdmobContext;

public class IsInterstitialReady extends AdmobFun {

	@Override
	protected FREObject doCall(AdmobContext ctx, FREObject[] ps) {
		super.doCall(ctx, ps);
		try {
			return FREObject.newObject(ctx.interstitial.isLoaded());
		} catch (Exception e) {
			return null;
		}
	}

}
