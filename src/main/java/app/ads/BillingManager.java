/*
 * Thin static front over InAppBilling: init keeps the activity that later pay calls launch from,
 * and isPayer reads back the flag saved when a purchase is consumed.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

public class BillingManager {
	private static Activity mActivity = null;
	static GooglePayListener mGooglePayListener = null;

	public static void init(Activity activity) {
		mActivity = activity;
		InAppBilling.init(activity);
	}

	public static void initTestMode(Activity activity) {
		init(activity);
	}

	public static void pay(int id) {
		InAppBilling.pay(mActivity, id);
	}

	public static void setGooglePayListener(GooglePayListener listener) {
		mGooglePayListener = listener;
	}

	// True when the result belongs to billing.
	public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		// Before init mHelper is null and every result is left to the caller.
		return InAppBilling.mHelper != null && InAppBilling.mHelper.handleActivityResult(requestCode, resultCode, data);
	}

	public static boolean isPayer() {
		return AppUtils.getBooleanForKey("isPayer");
	}
}
