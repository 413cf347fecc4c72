/** Stand-in for the banner view of another ad SDK; an ad service, not rebuilt here. */
package mobi.shoumeng.sdk.ad.banner;

import android.content.Context;
import android.view.View;

public class BannerView extends View {
	public BannerView(Context context) {
		super(context);
	}
}
