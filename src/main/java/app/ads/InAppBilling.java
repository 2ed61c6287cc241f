/*
 * init sets up IabHelper; pay starts a purchase for sku "pay_" plus the id, with a fresh random
 * payload; the consume listener turns a finished purchase into the payer flag, a hidden banner and
 * a call to the game's GooglePayListener. BillingManager is the public front and forwards activity
 * results to mHelper.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Purchase;

import java.util.UUID;

/**
 * Google Play in-app billing: item id n is sold as sku "pay_n" and consumed at once.
 */
public class InAppBilling {
	static final String TAG = "InAppBilling";
	/**
	 * The request code the purchase result comes back with, matched by
	 * mHelper.handleActivityResult.
	 */
	static final int RC_REQUEST = 10001;
	static final String SKU_PREFIX = "pay_";
	// The app's public key from the Play console belongs here.
	private static final String base64EncodedPublicKey = "";
	static IabHelper mHelper = null;
	private static String mPayload = null;

	static void init(Activity activity) {
		mHelper = new IabHelper(activity, base64EncodedPublicKey);
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			@Override
			public void onIabSetupFinished(IabResult result) {
				Log.d(TAG, "初始化完成: " + result);
			}
		});
	}

	static void pay(Activity activity, int id) {
		// A new payload per purchase; a later pay replaces it, and verifyDeveloperPayload compares
		// against this latest one.
		mPayload = UUID.randomUUID().toString();
		mHelper.launchPurchaseFlow(activity, SKU_PREFIX + id, RC_REQUEST, new PurchaseResultListener(), mPayload);
	}

	// The purchase must carry the payload this app sent with it.
	static boolean verifyDeveloperPayload(Purchase purchase) {
		return purchase.getDeveloperPayload().equals(mPayload);
	}

	static IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		@Override
		public void onConsumeFinished(Purchase purchase, IabResult result) {
			Log.d(TAG, "消耗完成: " + result);
			if (mHelper == null || result.isFailure()) {
				return;
			}
			AppUtils.putBooleanForKey("isPayer", true);
			AdManager.isBananaADViewShow(false);
			if (BillingManager.mGooglePayListener != null) {
				// The item id comes back out of the sku: "pay_12" loses its 4-character prefix and
				// parses as 12.
				BillingManager.mGooglePayListener.googlePayFinished(
						Integer.parseInt(purchase.getSku().substring(SKU_PREFIX.length())));
			}
		}
	};
}
