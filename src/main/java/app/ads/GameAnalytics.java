/*
 * Sends analytics calls to UMGameAgent through the one Activity that init saves, so init must come
 * first; every later call passes that saved Activity.
 */
package app.ads;

import android.app.Activity;

import com.umeng.analytics.game.UMGameAgent;

public class GameAnalytics {
	static private Activity m_activity = null;

	static public void init(Activity act) {
		m_activity = act;
		UMGameAgent.init(m_activity);
	}

	public static void onResume(String appkey, String channel) {
		UMGameAgent.onResume(m_activity, appkey, channel);
	}

	// The package name is used as the channel.
	public static void onResume(String appkey) {
		// Without init, m_activity is null and this throws NullPointerException before UMGameAgent
		// is reached.
		UMGameAgent.onResume(m_activity, appkey, m_activity.getPackageName());
	}

	public static void onResume() {

		UMGameAgent.onResume(m_activity);
	}

	public static void onPause() {
		UMGameAgent.onPause(m_activity);
	}

	public static void onEvent(String id) {
		UMGameAgent.onEvent(m_activity, id);
	}
}
