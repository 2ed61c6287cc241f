/*
 * Drives the Chartboost award flow. showChartBoost offers an award in a dialog, and confirming
 * shows an interstitial. A click on a store link puts the package on the wait list and reports the
 * position to the server, and a later install of that package pays the award once. Redirecting
 * http links and already installed packages are fed through AdManager.setValueForJSONObject.
 * Progress is observed through the VideoAdHandler calls, the AppSetStore sets and the requests the
 * AdServer records.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import com.chartboost.sdk.Chartboost;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.Collections;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ChartboostTest extends GameTestBase {
	private final StringBuilder calls = new StringBuilder();

	/**
	 * Records button positions and award amounts in call order, so one string compare checks both
	 * their order and their count.
	 */
	private void listen() {
		AdSdkFacade.setAdmobListener(new VideoAdHandler() {
			public void downloadFinished(int n) {
				calls.append("award " + n + ",");
			}

			public void endVideo() {
			}

			public void playVideo() {
			}

			public void clickChartboostButton(String position) {
				calls.append("button " + position + ",");
			}
		});
	}

	/**
	 * Registers the package with Robolectric's shadow package manager so the install check sees it
	 * as installed.
	 */
	private void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		shadowOf(activity.getPackageManager()).installPackage(info);
	}

	// PendingAppPoller checks every 20 s; an interrupt makes it check now.
	private static void pollInstalls() throws Exception {
		// The poller thread sits in a private static field and is reached by reflection. By now it
		// must hold a started thread, or the cast and interrupt fail.
		Field field = AdManager.class.getDeclaredField("thread_checkUserTask");
		field.setAccessible(true);
		((Thread) field.get(null)).interrupt();
	}

	private int positionRequests() {
		// Counts requests to /appfloor/, the path whose body carries the clicked positions.
		return (int) server.requests.stream().filter(r -> r.startsWith("/appfloor/")).count();
	}

	@Test
	public void clickedGameInstalledPaysAwardOnce() throws Exception {
		listen();
		assertTrue(AdSdkFacade.showChartBoost("3", 50, "Gold"));
		// A second call while the first offer is pending must not open another dialog; exactly one
		// is shown.
		AdSdkFacade.showChartBoost("3", 50, "Gold");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Download games available 50 Gold", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// After confirming, the test expects the Chartboost class to report Leaderboard as the
		// showing location.
		assertEquals("Leaderboard", Chartboost.getShowingLocation());

		// A true result means the click was handled. The package id is taken from the market link,
		// and position 3 is kept for the later award.
		assertTrue(Chartboost.clickInterstitial("market://details?id=com.example.b&referrer=ad"));
		assertEquals(Collections.singleton("com.example.b"), AppSetStore.getAppSet(AppSetStore.key_waitAppSet));
		assertEquals(Collections.singleton("3"), AppSetStore.getAppSet(AppSetStore.key_positionClickSet));
		pumpUntil(() -> positionRequests() == 1);
		// decode undoes the URL encoding so the JSON list of clicked positions can be matched as
		// plain text.
		assertTrue(server.requests.stream().anyMatch(r -> decode(r).contains("\"click\":[\"3\"]")));

		install("com.example.b");
		// The first poll finds com.example.b and pays. The second poll, plus the wait and looper
		// run, gives any extra award a chance to arrive, and calls must still hold exactly one.
		pollInstalls();
		pumpUntil(() -> calls.toString().contains("award"));
		pollInstalls();
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("button 3,award 50,", calls.toString());
		assertEquals("By downloading the game you get 50 Gold",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// Once paid, the package leaves the wait set and its position moves to the download set.
		assertTrue(AppSetStore.getAppSet(AppSetStore.key_waitAppSet).isEmpty());
		assertEquals(Collections.singleton("3"), AppSetStore.getAppSet(AppSetStore.key_positionDownloadSet));
	}

	@Test
	public void httpLinksAreFollowedInstalledGamesSkippedPositionsSentHourly() throws Exception {
		AdSdkFacade.showChartBoost("game over", 2, "Diamond");
		// Back must be consumed while the award dialog is up, so the link steps below run with the
		// dialog closed.
		assertTrue(AdSdkFacade.onBackPressed());// the award dialog closes

		String market = "market://details?id=com.example.c";
		String hop = server.url() + "/go?to=" + URLEncoder.encode(market, "UTF-8");
		// The link passes through /go twice, each time as a 302 to the next target, so the market
		// link is reached only by following both redirects. The award unit and position are then
		// stored under keys built from the package id.
		AdManager.setValueForJSONObject(server.url() + "/go?to=" + URLEncoder.encode(hop, "UTF-8"));
		pumpUntil(() -> !AppUtils.getStringForKey("com.example.c_awardUnit").isEmpty());
		assertTrue(AppSetStore.getAppSet(AppSetStore.key_waitAppSet).contains("com.example.c"));
		assertEquals("Diamond", AppUtils.getStringForKey("com.example.c_awardUnit"));
		assertEquals("game over", AppUtils.getStringForKey("com.example.c_position"));
		pumpUntil(() -> positionRequests() == 1);
		assertTrue(server.requests.stream().anyMatch(r -> decode(r).contains("\"click\":[\"game over\"]")));

		install("com.example.d");
		// com.example.d is installed before its link arrives, so it never joins the wait set.
		// com.example.e joins c, giving a size of 2, and about:blank adds nothing.
		AdManager.setValueForJSONObject("market://details?id=com.example.d");
		AdManager.setValueForJSONObject("market://details?id=com.example.e");
		AdManager.setValueForJSONObject("about:blank");
		assertFalse(AppSetStore.getAppSet(AppSetStore.key_waitAppSet).contains("com.example.d"));
		assertEquals(2, AppSetStore.getAppSet(AppSetStore.key_waitAppSet).size());
		Thread.sleep(500);
		// The half-second wait gives any further position report time to arrive, yet the count
		// stays at the single earlier send.
		assertEquals(1, positionRequests());// within the hour: one request
	}
}
