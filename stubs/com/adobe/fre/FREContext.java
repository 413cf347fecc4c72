/**
 * Stand-in for the Adobe AIR runtime's FREContext. The runtime's part: setActivity hands the app's
 * activity in, and statusEvents keeps each status event, in order, as "code level", which is what
 * the ActionScript side receives.
 */
package com.adobe.fre;

import android.app.Activity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class FREContext {
	public final List<String> statusEvents = new CopyOnWriteArrayList<String>();
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Appends at once; AIR instead delivers it later as an ActionScript StatusEvent.
	 */
	public void dispatchStatusEventAsync(String code, String level) {
		statusEvents.add(code + " " + level);
	}
}
