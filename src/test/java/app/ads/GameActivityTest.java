/*
 * Checks what starting GameActivity sets up: the GL view type, RandomSource.mXmlName, the billing
 * and interstitial listeners, and the account data fetched from the AdServer, saved in the
 * online_pop preferences and used to place the banner.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import org.junit.Test;

public class GameActivityTest extends GameTestBase {
	@Test
	public void startSetsUpEngineAdsAndListeners() {
		assertTrue(activity.mGLSurfaceView instanceof GameGLView);
		assertEquals("online_pop", RandomSource.mXmlName);
		assertFalse(AdSdkFacade.mIsTest);
		assertTrue(BillingManager.mGooglePayListener instanceof GooglePayCallback);
		assertTrue(InterstitialHelper.mListener instanceof PopularizeListener);
		// the configuration came from the server, was stored, and initAd placed the banner
		assertEquals("banner-main", AdConfig.id_adMobId);
		assertTrue(activity.getSharedPreferences("online_pop", Context.MODE_PRIVATE).getString("account", "")
				.contains("um-key"));
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) AdManager.adView.getLayoutParams();
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
		int width = activity.getResources().getDisplayMetrics().widthPixels;
		int height = activity.getResources().getDisplayMetrics().heightPixels;
		// The bottom margin is 105 scaled by the smaller of width/640 and height/960. For example,
		// a 480×800 screen gives min(0.75, 0.833) = 0.75, and 78.75 truncates to 78 px.
		assertEquals((int) (105 * Math.min(width / 640f, height / 960f)), params.bottomMargin);
	}
}
