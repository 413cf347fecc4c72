/*
 * Delegates to AdmobContext.removeBanner, which the tests expect to detach both the banner and its
 * layout.
 */
package so.cuo.platform.admob.fun;

import com.adobe.fre.FREObject;

import so.cuo.platform.admob.AdmobContext;

public class HideBanner extends AdmobFun {

	@Override
	protected FREObject doCall(AdmobContext ctx, FREObject[] ps) {
		super.doCall(ctx, ps);
		ctx.removeBanner();
		return null;
	}

}
