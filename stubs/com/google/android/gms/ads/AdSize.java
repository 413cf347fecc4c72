/** Stand-in for the Google Mobile Ads SDK's AdSize, in px; -1 x -2 is a smart banner. */
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize(-1, -2);
	final int width;
	final int height;

	/**
	 * Width and height count as px in this stub; the SDK's AdSize takes them in dp.
	 */
	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
