/*
 * Answers ActionScript with the pixel size of the display that the activity's resources report.
 */
package so.cuo.platform.admob.fun;

import android.util.DisplayMetrics;

import com.adobe.fre.FREObject;

import so.cuo.platform.admob.AdmobContext;

public class GetScreenSize extends AdmobFun {

	/**
	 * The display's size in px as "width_height", the format of onBannerReceive.
	 */
	@Override
	protected FREObject doCall(AdmobContext ctx, FREObject[] ps) {
		super.doCall(ctx, ps);
		DisplayMetrics dm = ctx.getActivity().getResources().getDisplayMetrics();
		try {
			// A 1080 by 1920 display gives the string 1080_1920; if wrapping fails, ActionScript
			// gets null.
			return FREObject.newObject(dm.widthPixels + "_" + dm.heightPixels);
		} catch (Exception e) {
			return null;
		}
	}

}
