/*
 * Replaces any existing banner with a new AdView built from the width, height and ad unit id
 * arguments, and arms BannerAdListener to place it on its first load. It loads nothing itself;
 * ShowBanner or ShowBannerAbsolute must follow.
 */
package so.cuo.platform.admob.fun;

import com.adobe.fre.FREObject;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import so.cuo.platform.admob.AdmobContext;
import so.cuo.platform.admob.BannerAdListener;

public class InitBanner extends AdmobFun {

	@Override
	protected FREObject doCall(AdmobContext ctx, FREObject[] ps) {
		super.doCall(ctx, ps);
		int width = getInt(ps, 0);
		int height = getInt(ps, 1);
		String appID = getString(ps, 2);
		AdSize size ;
		// Only the exact pair -1 and -2 selects the smart size; for example, 320 and 50 give a
		// fixed 320x50 size.
		if(width==-1 && height==-2){
			size = AdSize.SMART_BANNER;
		}else{
			size = new AdSize(width, height);
		}
		if (ctx.adView != null) {
			// Detach and destroy the old view before the fields point at the new one.
			ctx.removeBanner();
			ctx.adView.setAdListener(null);
			ctx.adView.destroy();
		}
		ctx.adView = new AdView(ctx.getActivity());
		ctx.banner = ctx.adView;
		ctx.adView.setAdUnitId(appID);
		ctx.adView.setAdListener(new BannerAdListener(ctx));
		ctx.adView.setAdSize(size);
		BannerAdListener.isFirstShow = true;
		return null;
	}

}
