/*
 * The answer travels from a worker thread to show through the volatile mAnswer. sendRequest clears
 * it and fetches anew; show takes it, clears it and opens the page, so each answer is shown at
 * most once. show(sec) hands the wait to DelayedShowTask on its own thread.
 */
package app.ads;

import android.app.Activity;
import android.content.res.Configuration;

import org.json.JSONObject;

/**
 * Self-promotion ("zt"): asks the server for a game to promote and shows its page in
 * OrientationWebActivity. The answer is {"topackname":..., "lan":...}, with an optional "message"
 * shown in a dialog; "0" means nothing to promote.
 */
public class InterstitialHelper {
	static Activity mActivity = null;
	static PopularizeListener mListener = null;
	static final int ACT_SELFPUSH = 1;
	private static volatile JSONObject mAnswer = null;// 可展示的推广

	public static void init(Activity activity) {
		mActivity = activity;
		sendRequest();
	}

	public static void initTestMode(Activity activity) {
		init(activity);
	}

	public static void setListener(PopularizeListener listener) {
		mListener = listener;
	}

	public static void sendRequest() {
		// Cleared before the request so an older answer can't be shown while the new one is
		// pending.
		mAnswer = null;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject param = new JSONObject();
					param.put("packname", mActivity.getPackageName());
					param.put("lan", LocaleStrings.getLanguage());
					JSONObject answer = GatewayClient.getJSONObjectForInputStream(GatewayClient
							.getInputStreamFromUrl(GatewayClient.getUrlFromParameter(ACT_SELFPUSH, param)));
					if (answer != null) {
						mAnswer = answer;
						if (answer.has("message")) {
							// The dialog must be built on the UI thread, so it is posted there
							// from the worker.
							mActivity.runOnUiThread(new MessageDialogRunnable(answer.getString("message")));
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	private static String getDirection() {
		int orientation = mActivity.getResources().getConfiguration().orientation;
		// Any orientation other than landscape, undefined included, counts as portrait "shu".
		return orientation == Configuration.ORIENTATION_LANDSCAPE ? "heng" : "shu";
	}

	/**
	 * Opens the promotion once; the page's close asks for the next one.
	 */
	public static void show() {
		// Read once into a local so the check and the use see the same answer even if the worker
		// writes meanwhile.
		JSONObject answer = mAnswer;
		if (answer != null) {
			mAnswer = null;
			String direction = getDirection();
			GatewayClient.setUrlHtml(mActivity.getPackageName(), answer.optString("topackname"), answer.optInt("lan"),
					direction);
			mActivity.runOnUiThread(new GifWebLauncher(direction));
		}
	}

	public static void show(int sec) {
		show((float) sec);
	}

	public static void show(float sec) {
		new Thread(new DelayedShowTask(sec)).start();
	}
}
