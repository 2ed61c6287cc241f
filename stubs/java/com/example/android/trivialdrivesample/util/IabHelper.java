// Stand-in for the Play billing helper (com.example.android.trivialdrivesample.util). There is no
// store here: a purchase flow ends at once, unpaid (the user cancelled), unless a test's own call
// to setTestPurchaseSucceeds(true) lets it succeed.
package com.example.android.trivialdrivesample.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class IabHelper {
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int IABHELPER_USER_CANCELLED = -1005;
	private static boolean testPurchaseSucceeds = false;
	private int requestCode = -1;
	private OnIabPurchaseFinishedListener purchaseListener = null;
	private String sku;
	private String payload;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public IabHelper(Context context, String base64PublicKey) {
	}

	public static void setTestPurchaseSucceeds(boolean succeeds) {
		testPurchaseSucceeds = succeeds;
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		// Reports success at once, without binding to a billing service as the real helper does.
		listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener,
			String extraData) {
		this.requestCode = requestCode;
		this.purchaseListener = listener;
		this.sku = sku;
		this.payload = extraData;
		// No store screen to wait for: its result comes back at once.
		handleActivityResult(requestCode, Activity.RESULT_CANCELED, null);
	}

	// True for the request code of a purchase flow this helper launched.
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != this.requestCode) {
			return false;
		}
		OnIabPurchaseFinishedListener listener = purchaseListener;
		purchaseListener = null;
		if (listener != null) {
			if (testPurchaseSucceeds) {
				listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"),
						new Purchase(sku, payload));
			} else {
				listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
			}
		}
		return true;
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		// Calls the listener straight away on the caller's thread; the real helper consumes on a
		// background thread first.
		listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume"));
	}
}
