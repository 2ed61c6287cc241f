/*
 * Checks the purchase path from AdSdkFacade.pay through the billing result to the
 * GooglePayListener and the native award. A static IabHelper switch makes a purchase succeed. Each
 * test runs on a freshly started GameActivity from GameTestBase, and the paid list collects the
 * ids the listener reports.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Purchase;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class BillingTest extends GameTestBase {
	private final List<Integer> paid = new ArrayList<Integer>();

	/**
	 * Replaces the facade's listener with one that records ids in paid, so a test can see whether
	 * a purchase was reported. The success test skips this and keeps the GooglePayCallback that
	 * the started game set, so it can watch the native log instead.
	 */
	private void listen() {
		AdSdkFacade.setGooglePayListener(new GooglePayListener() {
			public void googlePayFinished(int id) {
				paid.add(id);
			}
		});
	}

	@Test
	public void unpaidPurchaseChangesNothing() {
		listen();
		AdSdkFacade.pay(1);
		assertTrue(paid.isEmpty());
		assertFalse(BillingManager.isPayer());
		// The test expects RC_REQUEST to be claimed as a billing result even with null data, while
		// any other request code is returned as not handled; neither call pays.
		assertTrue(AdSdkFacade.onActivityResult(InAppBilling.RC_REQUEST, Activity.RESULT_OK, null));
		assertFalse(AdSdkFacade.onActivityResult(1, Activity.RESULT_OK, null));
		assertTrue(paid.isEmpty());
	}

	@Test
	public void testSetSuccessPaysGameAndMakesPayer() throws Exception {
		// The switch is static, so the finally block turns it off again before any other test
		// could see a purchase succeed.
		IabHelper.setTestPurchaseSucceeds(true);
		try {
			AdSdkFacade.pay(2);// GameActivity's GooglePayCallback: index 2 is 180
		} finally {
			IabHelper.setTestPurchaseSucceeds(false);
		}
		pumpUntil(() -> ShadowLog.getLogsForTag("cocos2dlua").stream().anyMatch(l -> l.msg.equals("nativeDownloadFinished 180")));
		assertTrue(ShadowLog.getLogsForTag("cocos2dlua").stream().anyMatch(l -> l.msg.equals("nativeDownloadFinished 180")));
		assertTrue(BillingManager.isPayer());
		assertEquals(View.INVISIBLE, AdManager.adView.getVisibility());
		// For a payer the test expects the interstitial call to report true yet never show: after
		// the 200 ms wait and a looper run, the show count stays 0.
		assertTrue(AdSdkFacade.showAdForPosition("7"));
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, AdManager.InterstitialAdMap.get("7").showCount);
	}

	@Test
	public void failedOrForeignPurchasesAndUnknownIndexesPayNothing() {
		listen();
		AdSdkFacade.pay(0);
		PurchaseResultListener result = new PurchaseResultListener();
		// Neither the non-OK result nor the OK result with this Purchase may pay or make the
		// player a payer.
		result.onIabPurchaseFinished(new IabResult(6, "Error"), new Purchase("pay_0", "x"));
		result.onIabPurchaseFinished(new IabResult(IabHelper.BILLING_RESPONSE_RESULT_OK, "OK"), new Purchase("pay_0", "x"));
		assertTrue(paid.isEmpty());
		assertFalse(BillingManager.isPayer());

		// Indexes 4 and -1 are treated as unknown, so no nativeDownloadFinished line may be logged
		// for them.
		new GooglePayCallback(activity).googlePayFinished(4);
		new GooglePayCallback(activity).googlePayFinished(-1);
		assertTrue(ShadowLog.getLogsForTag("cocos2dlua").stream().noneMatch(l -> l.msg.startsWith("nativeDownloadFinished")));
	}
}
