/*
 * Static entry points that store the given activity in mActivity and AppHelper.activity and set
 * StatisticsConfig.isLog, which is true only through initTestMode. onEvent sends a level state on
 * a new thread for each call.
 */
package app.ads;

import android.app.Activity;

public class SdkInitializer {
	static Activity mActivity = null;

	public static void initTestMode(Activity activity) {
		initData(activity);
		setTestMode(true);
		init();
	}

	public static void init(Activity activity) {
		initData(activity);
		setTestMode(false);
		init();
	}

	private static void init() {
	}

	public static void onEvent(final int level, final boolean isEnd) {
		request_sendLevelState(level, isEnd);
	}
	private static void setTestMode(boolean isTest) {
		StatisticsConfig.isLog = isTest;
	}

	private static void initData(Activity activity) {
		mActivity = activity;
		// The same activity is also published through AppHelper.activity.
		AppHelper.activity = mActivity;
	}

	private static void request_sendLevelState(final int level, final boolean isEnd) {
		// Each event gets its own thread, so the caller does not wait, and events sent close
		// together may be handled in any order.
		Thread thread = new Thread(new SendLevelStateTask(level, isEnd));
		thread.start();
	}
}
