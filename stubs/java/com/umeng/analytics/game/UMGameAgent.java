// Stand-in for Umeng's game analytics (com.umeng.analytics.game): no analytics service here;
// each call is written to the log under the tag "UMGameAgent".
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
	private static void report(String call) {
		// Only logs; the real agent records and uploads the call's data.
		Log.i("UMGameAgent", call);
	}

	public static void init(Context context) {
		report("init");
	}

	public static void onResume(Context context) {
		report("onResume");
	}

	public static void onResume(Context context, String appkey, String channel) {
		report("onResume " + appkey + " " + channel);
	}

	public static void onPause(Context context) {
		report("onPause");
	}

	public static void onEvent(Context context, String id) {
		report("onEvent " + id);
	}
}
