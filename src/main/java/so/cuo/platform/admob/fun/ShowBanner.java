/*
 * Attaches the banner to a full-screen RelativeLayout at one of nine grid positions, adds that
 * layout to the activity, records the position for BannerAdListener and requests an ad. InitBanner
 * must run first, because this code uses ctx.banner and ctx.adView without a null check.
 * getRelationParams is also used by BannerAdListener to place the banner again at the same spot.
 */
package so.cuo.platform.admob.fun;

import android.widget.RelativeLayout;

import com.adobe.fre.FREObject;
import com.google.android.gms.ads.AdRequest;

import so.cuo.platform.admob.AdmobContext;
import so.cuo.platform.admob.BannerAdListener;

public class ShowBanner extends AdmobFun {
	
	@Override
	protected FREObject doCall(AdmobContext ctx, FREObject[] ps) {
		super.doCall(ctx, ps);
		int position = getInt(ps, 0);
		
		// The layout is created once and reused by later calls.
		if (ctx.relativeLayout==null) {
			ctx.relativeLayout = new RelativeLayout(ctx.getActivity()); 
		}
		// Clears any earlier placement, relative or absolute, so both addView and addContentView
		// succeed.
		ctx.removeBanner();
		ctx.relativeLayout.addView(ctx.banner,getRelationParams(position));
		ctx.getActivity().addContentView(ctx.relativeLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		
		// Record the mode and position so the first onAdLoaded puts the banner back in the same
		// place.
		BannerAdListener.isABS=false;
		BannerAdListener.adp = position;
		ctx.adView.resume();
		// Each call sends a new ad request.
		ctx.adView.loadAd(new AdRequest.Builder().build());
		return null;
	}
	
	/**
	 * Positions 1-9 map row by row onto a 3x3 grid
	 * (1 top-left ... 9 bottom-right); anything else is top-center.
	 */
	public static RelativeLayout.LayoutParams  getRelationParams(int position){
		// A fixed 700x100 pixel box; the rules below only choose where this box sits inside the
		// full-screen layout.
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(700, 100);
		switch (position) {
		case 1:
			// addRule with no anchor sets the rule to TRUE, the same as the two-argument form used
			// in the other cases.
			rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			break;
		case 2:
			rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			break;
		case 3:
			rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			break;
		// The middle row, positions 4 to 6, centres the box vertically; for example, 6 places it
		// at the right edge, halfway down.
		case 4:
			rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			break;
		case 5:
			rlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			break;
		case 6:
			rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			break;
		case 7:
			rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			break;
		case 8:
			rlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			break;
		case 9:
			rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			break;
		// Any value outside 1 to 9, such as 0 or 10, gives the same top-centre placement as 2.
		default:
			rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			rlp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			break;
		}
		return rlp;
	}

}
