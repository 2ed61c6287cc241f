/*
 * Handles a finished in-app purchase. It stops when the helper is gone, the result failed or the
 * payload check rejects the purchase; otherwise it consumes the purchase with InAppBilling's
 * shared listener.
 */
package app.ads;

import android.util.Log;

import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Purchase;

class PurchaseResultListener implements IabHelper.OnIabPurchaseFinishedListener {

	@Override
	public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
		Log.d(InAppBilling.TAG, "支付完成 result: " + result + ", purchase: "
				+ purchase);
		// Checked first because consumeAsync below needs the helper.
		if (InAppBilling.mHelper == null)
			return;

		if (result.isFailure()) {
			return;
		}
		if (!InAppBilling.verifyDeveloperPayload(purchase)) {
			return;
		}

		Log.d(InAppBilling.TAG, "购买成功");
		InAppBilling.mHelper.consumeAsync(purchase, InAppBilling.mConsumeFinishedListener);
	}
}
