/*
 * Attaches the banner to a full-screen AbsoluteLayout at the given pixel offsets, adds that layout
 * to the activity, records the offsets for BannerAdListener and requests an ad. InitBanner must
 * run first.
 */
package so.cuo.platform.admob.fun;

import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;

import com.adobe.fre.FREObject;
import com.google.android.gms.ads.AdRequest;

import so.cuo.platform.admob.AdmobContext;
import so.cuo.platform.admob.BannerAdListener;

public class ShowBannerAbsolute extends AdmobFun {
	
	@Override
	protected FREObject doCall(AdmobContext ctx, FREObject[] ps) {
		super.doCall(ctx, ps);
		int x = getInt(ps, 0);
		int y = getInt(ps, 1);
		if (ctx.absoluteLayout==null) {
			ctx.absoluteLayout = new AbsoluteLayout(ctx.getActivity());
		}
		// The banner keeps its own size, with its top-left corner at x and y.
		AbsoluteLayout.LayoutParams barnnerPosition = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, x, y);
		ctx.removeBanner();
		ctx.absoluteLayout.addView(ctx.banner,barnnerPosition);
		ctx.getActivity().addContentView(ctx.absoluteLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		
		// Record the mode and offsets so the first onAdLoaded places the banner again at the same
		// x and y.
		BannerAdListener.isABS=true;
		BannerAdListener.adx=x;
		BannerAdListener.ady=y;
		ctx.adView.resume();
		ctx.adView.loadAd(new AdRequest.Builder().build());
		return null;
	}

}
