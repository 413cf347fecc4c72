/*
 * Runs one scripted session: banner, then interstitial, then screen size. It prints each call with
 * its result, and each status event, as a readable trace. It asserts nothing, so it fails only if
 * a call throws.
 */
package so.cuo.platform.admob;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.fre.FREObject;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the AIR runtime's part under Robolectric: starts the extension, hands it an activity and calls
 * the functions by name as an ActionScript app would. Run: mvn -B test -Dtest=AirHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {
	private AdmobContext ctx;
	private int printed;

	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdmobExtension extension = new AdmobExtension();
		// Called as the runtime would call it, though it does nothing in this extension.
		extension.initialize();
		ctx = (AdmobContext) extension.createContext("");
		ctx.setActivity(activity);
		call("admobInitBanner", 320, 50, "banner-unit");
		call("admobShowBanner", 8);
		// Waits for the first banner event before hiding the banner. Events accumulate, so the
		// counts are running totals.
		awaitEvents(1);
		call("admobHideBanner");
		// Shown again at absolute coordinates after the hide; its event is the second overall.
		call("admobShowBannerAbsolute", 10, 20);
		awaitEvents(2);
		call("admobInitInterstitial", "interstitial-unit");
		call("admobIsInterstitialReady");
		call("admobCacheInterstitial");
		call("admobIsInterstitialReady");
		call("admobShowInterstitial");
		call("getScreenSize");
		ctx.dispose();
		extension.dispose();
	}

	private void call(String name, Object... args) throws Exception {
		FREObject result = AdmobContextTest.call(ctx, name, args);
		// A null result prints as empty. getScreenSize's result is read as a string, and any other
		// result as a Boolean.
		String shown = result == null ? "" : name.equals("getScreenSize") ? result.getAsString() : String.valueOf(result.getAsBool());
		System.out.println(name + Arrays.toString(args) + " -> " + shown);
	}

	/** Runs the pending layout, then waits for the status events that the banner's Timer sends, and prints them. */
	private void awaitEvents(int count) throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idle();
		while (ctx.statusEvents.size() < count) {
			Thread.sleep(50);
		}
		// printed persists across calls, so each event is printed once even as later awaits raise
		// the count.
		for (; printed < count; printed++) {
			System.out.println("  status event: " + ctx.statusEvents.get(printed));
		}
	}
}
