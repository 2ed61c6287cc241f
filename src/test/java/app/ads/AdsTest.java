/*
 * Robolectric tests of the ad layer, driven by the server data and activity that GameTestBase
 * supplies. They cover the configuration fallback, position intervals and weights, the promotion
 * on return to the foreground, banner placement and the video button. Most steps run the main
 * looper by hand or wait with pumpUntil.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.ads.InterstitialAd;
import java.time.Duration;
import java.util.Random;
import org.json.JSONObject;
import org.junit.Test;

public class AdsTest extends GameTestBase {
	private void restart(boolean isAdColony, boolean isTest) throws Exception {
		// Cleared so pumpUntil can tell when the new init has built a banner again.
		AdManager.adView = null;
		AdSdkFacade.init(activity, "pop", isAdColony, isTest);
		pumpUntil(() -> AdManager.adView != null);
	}

	@Test
	public void configurationComesFromServerAndStoredDataServesWhenItFails() throws Exception {
		assertEquals("inter-default", AdConfig.id_InterstitialId);
		assertEquals("inter-back", AdConfig.interstitialIdMap.get("7"));
		assertTrue(AdManager.InterstitialAdMap.get("7").isLoaded());
		assertEquals(AdPlatform.am, AdConfig.bannerType);

		server.data = new JSONObject();// every answer is "0"
		// Cleared so the value seen after restart must come from the stored copy, since the server
		// no longer gives one.
		AdConfig.id_adMobId = "";
		restart(false, false);
		assertEquals("banner-main", AdConfig.id_adMobId);
		assertEquals("um-key", RandomSource.getUmId());

		// test runs keep their own file, which is empty until the server answers
		restart(false, true);
		assertEquals("", RandomSource.getUmId());
		assertFalse(activity.getSharedPreferences("test_pop", Context.MODE_PRIVATE).contains("account"));
	}

	@Test
	public void adAtPositionFollowsIntervalsAndPayer() throws Exception {
		InterstitialAd back = AdManager.InterstitialAdMap.get("7");
		assertTrue(back.isLoaded());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		pumpUntil(() -> back.showCount == 1);
		assertEquals(1, back.showCount);
		assertEquals(2, back.loadCount);// closed, so requested again

		// within the ad interval (30 s) and the button interval (5 s): no ad, button not ready
		assertFalse(AdSdkFacade.showAdForPosition("7"));
		// The sleep and idle give any delayed show time to run, so the unchanged count shows none
		// was scheduled.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, back.showCount);

		// a position the server does not know: the button works, no ad
		assertTrue(AdSdkFacade.showAdForPosition("99"));
		// Unknown positions have no weights, so no platform is chosen; their button interval reads
		// as 0.
		assertNull(RandomSource.getAdForPosition("99"));

		// an unloaded interstitial is requested (2 s later) instead of shown
		back.setAdUnitId("");
		back.loadAd(null);
		// Removing the stored time makes the 30 s ad interval read as passed.
		AppUtils.getSettings().edit().remove("ad_7_time").commit();
		AdSdkFacade.showAdForPosition("7");
		// Up to 100 rounds of 20 ms of real sleep plus 100 ms of looper time, enough to pass the 2
		// s delay before the fourth load.
		for (int i = 0; i < 100 && back.loadCount < 4; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		assertEquals(4, back.loadCount);
		assertEquals(1, back.showCount);

		AppUtils.putBooleanForKey("isPayer", true);
		assertTrue(AdSdkFacade.showAdForPosition("7"));
	}

	@Test
	public void intervalsAndWeightedChoice() throws Exception {
		// The first check starts the 5 s button timer, so the very next one fails.
		assertTrue(RandomSource.isButtonIntervalTimeFinished("7"));
		assertFalse(RandomSource.isButtonIntervalTimeFinished("7"));
		// Backdating by exactly 5000 ms passes, since the check is at least, not more than.
		AppUtils.getSettings().edit().putLong("button_7_time", System.currentTimeMillis() - 5000).commit();
		assertTrue(RandomSource.isButtonIntervalTimeFinished("7"));
		assertTrue(RandomSource.isAdIntervalTimeFinished("6"));// interval 0
		assertTrue(RandomSource.isAdIntervalTimeFinished("6"));

		// Position 8 weighs cb 1, am 3 and ac 0; position 9 has only a zero weight, so its total
		// is 0 and the pick is null.
		server.data.getJSONObject("adpos").getJSONObject("app.ads").put("8",
				new JSONObject("{\"weight\":{\"cb\":1,\"am\":3,\"ac\":0}}")).put("9", new JSONObject("{\"weight\":{\"am\":0}}"));
		restart(false, false);
		// A fixed seed makes the 400 draws repeatable.
		RandomSource.mRandom = new Random(7);
		int am = 0;
		for (int i = 0; i < 400; i++) {
			AdPlatform platform = RandomSource.getAdForPosition("8");
			assertTrue(platform == AdPlatform.am || platform == AdPlatform.cb);
			am += platform == AdPlatform.am ? 1 : 0;
		}
		// The expected am count is 400 × 3/4 = 300; the bounds allow 40 either way.
		assertTrue(am > 260 && am < 340);
		assertNull(RandomSource.getAdForPosition("9"));
	}

	@Test
	public void returnToForegroundShowsPositionSixLater() throws Exception {
		// Covered by another activity of the app, such as an ad, the app stays in front: no return.
		setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
		controller.pause().stop();
		controller.restart().resume();
		// Gives a start the same chance as below, then confirms none happened.
		pumpUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
		assertNull(shadowOf(activity).peekNextStartedActivity());

		setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);// home
		controller.pause().stop();
		controller.restart().resume();
		// Checked right after resume: the promotion is delayed, not started at once.
		assertNull(shadowOf(activity).peekNextStartedActivity());
		pumpUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);// zt after 0.5 to 3 s
		assertEquals(OrientationWebActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertFalse(AdSdkFacade.onBackPressed());
	}

	@Test
	public void bannerShowsHidesAndMoves() throws Exception {
		AdSdkFacade.isADViewShow(false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.INVISIBLE, AdManager.adView.getVisibility());
		AdSdkFacade.isADViewShow(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, AdManager.adView.getVisibility());
		// Offset 0 places the banner at the top, centred, with no bottom margin.
		AdSdkFacade.setBananaADViewTopOffset(0, 640, 960);
		shadowOf(Looper.getMainLooper()).idle();
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) AdManager.adView.getLayoutParams();
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);
		assertEquals(0, params.bottomMargin);

		// Once the payer flag is set, asking to show the banner leaves it hidden.
		AppUtils.putBooleanForKey("isPayer", true);
		AdSdkFacade.isADViewShow(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.INVISIBLE, AdManager.adView.getVisibility());
	}

	@Test
	public void videoPlaysOnlyWhenAdColonyHasOne() throws Exception {
		assertFalse(AdSdkFacade.showVideo());// AdColony is off in GameActivity
		final StringBuilder calls = new StringBuilder();
		AdSdkFacade.setAdmobListener(new VideoAdHandler() {
			public void downloadFinished(int n) {
			}

			public void endVideo() {
				calls.append("end");
			}

			public void playVideo() {
				calls.append("play,");
			}

			public void clickChartboostButton(String position) {
			}
		});
		restart(true, false);
		assertEquals(View.VISIBLE, AdManager.video_button.getVisibility());
		assertTrue(AdSdkFacade.showVideo());
		// Both callbacks ran before showVideo returned, play first and end second.
		assertEquals("play,end", calls.toString());
	}
}
