/*
 * Shows the interstitial only if an ad is loaded, so calling it before a load has finished does
 * nothing.
 */
package so.cuo.platform.admob.fun;

import com.adobe.fre.FREObject;

import so.cuo.platform.admob.AdmobContext;

public class ShowInterstitial extends AdmobFun {

	@Override
	protected FREObject doCall(AdmobContext ctx, FREObject[] ps) {
		super.doCall(ctx, ps);
		if (ctx.interstitial.isLoaded()) {
			ctx.interstitial.show();
		}
		return null;
	}

}
