// Stand-in for the Chartboost SDK (com.chartboost.sdk): no ad service here. Once started with an
// app id it always has an interstitial; clickInterstitial is the user's click on the one showing.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {
	private static String appId = "";
	private static ChartboostDelegate delegate = null;
	private static String showing = null;

	public static void startWithAppId(Activity activity, String id, String appSignature) {
		appId = id;
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static boolean hasInterstitial(String location) {
		// True whenever an app id was set; the real SDK returns true only once an ad for this
		// location is cached.
		return !appId.isEmpty();
	}

	public static void showInterstitial(String location) {
		if (hasInterstitial(location)) {
			showing = location;
			Log.i("Chartboost", "interstitial shown at " + location);
		}
	}

	public static String getShowingLocation() {
		return showing;
	}

	// Stand-in only: the user clicks the interstitial on screen, whose ad leads to url.
	public static boolean clickInterstitial(String url) {
		if (showing == null || delegate == null) {
			return false;
		}
		String location = showing;
		showing = null;
		delegate.didClickInterstitial(location, url);
		return true;
	}
}
