/*
 * Robolectric tests that call AdmobContext's functions by name, as ActionScript does, over the
 * stub SDKs. They check the view tree, the ad state and the recorded status events. setUp gives
 * each test a fresh activity and context. Banner size events arrive from another thread, so the
 * tests poll statusEvents through awaitEvent.
 */
package so.cuo.platform.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;

import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobContextTest {
	private Activity activity;
	private AdmobContext ctx;

	@Before
	public void setUp() {
		// setup() runs create, start and resume, so the content view exists to hold the banner.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Built through the extension as the runtime does; the type string is ignored.
		ctx = (AdmobContext) new AdmobExtension().createContext("");
		// Needed before any call, because the functions read their activity from the context.
		ctx.setActivity(activity);
	}

	/** Calls a function by name as ActionScript does; Integer and String arguments. */
	static FREObject call(AdmobContext ctx, String name, Object... args) throws Exception {
		FREObject[] ps = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			// Any other argument type fails the String cast with ClassCastException.
			ps[i] = args[i] instanceof Integer ? FREObject.newObject((Integer) args[i]) : FREObject.newObject((String) args[i]);
		}
		return ctx.getFunctions().get(name).call(ctx, ps);
	}

	private void awaitEvent(String event) throws InterruptedException {
		// Polls every 50 ms for up to 100 tries, about five seconds; the failure message lists the
		// events seen.
		for (int i = 0; i < 100 && !ctx.statusEvents.contains(event); i++) {
			Thread.sleep(50);
		}
		assertTrue(ctx.statusEvents.toString(), ctx.statusEvents.contains(event));
	}

	@Test
	public void showBannerPlacesItOnTheGridAndReportsItsSize() throws Exception {
		call(ctx, "admobInitBanner", 320, 50, "unit");
		// Position code 8, which the assertions below tie to bottom centre.
		call(ctx, "admobShowBanner", 8);
		// Runs the main-looper tasks still pending, so work posted there, such as layout, is done.
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(ctx.relativeLayout, ctx.adView.getParent());
		// A shown banner must be resumed, not left paused.
		assertFalse(ctx.adView.paused);
		assertSame(activity.findViewById(android.R.id.content), ctx.relativeLayout.getParent());
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ctx.banner.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
		assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.CENTER_HORIZONTAL));
		// Awaited rather than asserted directly, because the size event comes asynchronously.
		awaitEvent("onBannerReceive 320_100");
	}

	@Test
	public void showBannerAbsoluteMovesItOutOfTheGridToXY() throws Exception {
		call(ctx, "admobInitBanner", 320, 50, "unit");
		call(ctx, "admobShowBanner", 1);
		// Must move the banner out of the relative layout, which becomes detached, and into the
		// absolute one.
		call(ctx, "admobShowBannerAbsolute", 30, 40);
		assertNull(ctx.relativeLayout.getParent());
		assertSame(ctx.absoluteLayout, ctx.banner.getParent());
		AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) ctx.banner.getLayoutParams();
		// The x and y arguments reach the layout params unchanged.
		assertEquals(30, params.x);
		assertEquals(40, params.y);
	}

	@Test
	public void missingArgumentsPlaceAtTopCentreAndFailTheLoad() throws Exception {
		// AdmobFun's getters turn each missing argument into 0 or null.
		call(ctx, "admobInitBanner");
		call(ctx, "admobShowBanner");
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ctx.banner.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_TOP));
		assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.CENTER_HORIZONTAL));
		// Exactly one event is expected, and it is recorded during the call, so no wait is needed.
		assertEquals("[onBannerFailedReceive 1]", ctx.statusEvents.toString());
	}

	@Test
	public void sizeIsStillReportedWhenDisposedRightAfterTheLoad() throws Exception {
		call(ctx, "admobInitBanner", 320, 50, "unit");
		call(ctx, "admobShowBanner", 1);
		shadowOf(Looper.getMainLooper()).idle();
		// Disposing right after the load must not cancel the pending size report.
		ctx.dispose();
		awaitEvent("onBannerReceive 320_100");
	}

	@Test
	public void hideBannerDetachesBannerAndLayout() throws Exception {
		call(ctx, "admobInitBanner", 320, 50, "");
		call(ctx, "admobShowBanner", 5);
		call(ctx, "admobHideBanner");
		assertNull(ctx.banner.getParent());
		assertNull(ctx.relativeLayout.getParent());
	}

	@Test
	public void emptyAdUnitFailsAndDisposeClearsTheViews() throws Exception {
		call(ctx, "admobInitBanner", 320, 50, "");
		call(ctx, "admobShowBanner", 2);
		assertTrue(ctx.statusEvents.contains("onBannerFailedReceive 1"));
		ctx.dispose();
		// dispose must drop its view references and detach the layout from the content view.
		assertNull(ctx.adView);
		assertNull(ctx.banner);
		assertNull(ctx.relativeLayout.getParent());
	}

	@Test
	public void interstitialIsReadyOnlyBetweenCacheAndShow() throws Exception {
		call(ctx, "admobInitInterstitial", "unit");
		assertFalse(call(ctx, "admobIsInterstitialReady").getAsBool());
		call(ctx, "admobCacheInterstitial");
		assertTrue(call(ctx, "admobIsInterstitialReady").getAsBool());
		call(ctx, "admobShowInterstitial");
		// Showing uses the ad up, so it must be cached again before the next show.
		assertFalse(call(ctx, "admobIsInterstitialReady").getAsBool());
	}

	@Test
	public void interstitialWithEmptyAdUnitNeverGetsReady() throws Exception {
		call(ctx, "admobInitInterstitial", "");
		call(ctx, "admobCacheInterstitial");
		// The stub loads only for a non-empty ad unit id.
		assertFalse(call(ctx, "admobIsInterstitialReady").getAsBool());
	}

	@Test
	public void getScreenSizeGivesTheDisplaySize() throws Exception {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		// Compares with the same metrics the function reads, so any emulated screen size passes.
		assertEquals(dm.widthPixels + "_" + dm.heightPixels, call(ctx, "getScreenSize").getAsString());
	}
}
