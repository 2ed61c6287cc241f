/*
 * Checks the self-promotion path. InterstitialHelper asks the server for a promotion, and show
 * starts OrientationWebActivity with the page url and screen direction. The page closes on back or
 * after a load timeout, then asks for the next promotion. Other tests cover an empty answer and an
 * answer carrying a message. The screen direction follows the Robolectric qualifiers set on
 * RuntimeEnvironment.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.io.ByteArrayInputStream;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class PromotionTest extends GameTestBase {
	private Intent showPromotion() throws Exception {
		// The page may be started from a worker thread, so the helper pumps until an intent is
		// queued, then takes it off the queue.
		InterstitialHelper.show(0.2f);
		pumpUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	private void request() throws Exception {
		int before = server.requests.size();
		InterstitialHelper.sendRequest();
		// The pump returns once the request is recorded; the extra 200 ms gives the game time to
		// read and keep the answer.
		pumpUntil(() -> server.requests.size() > before);
		Thread.sleep(200);
	}

	@Test
	public void promotionOpensInScreenDirectionAndCloses() throws Exception {
		Intent intent = showPromotion();
		assertEquals("shu", intent.getStringExtra("direction"));
		// The page url ends with the promoted package from the server data and the screen
		// direction.
		assertTrue(intent.getStringExtra("urlHtml").endsWith("topackname=com.example.othergame&lan=1&screen=shu"));
		ActivityController<OrientationWebActivity> page = Robolectric.buildActivity(OrientationWebActivity.class, intent)
				.setup();
		ViewGroup content = page.get().findViewById(android.R.id.content);
		WebView web = ((GifWebView) content.getChildAt(0)).webView;
		assertEquals(intent.getStringExtra("urlHtml"), shadowOf(web).getLastLoadedUrl());
		// A portrait promotion leaves the orientation unspecified, unlike the landscape case
		// below.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, page.get().getRequestedOrientation());
		shadowOf(web).getWebViewClient().onPageFinished(web, intent.getStringExtra("urlHtml"));
		// After onPageFinished, idling past 20 s must not close the page, so a finished load stops
		// the timeout.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
		assertFalse(page.get().isFinishing());// loaded: no timeout
		assertNull(shadowOf(activity).peekNextStartedActivity());// shown once per answer

		// back records the close; the page's end asks for the next promotion
		int before = server.requests.size();
		page.get().onBackPressed();
		assertTrue(page.get().isFinishing());
		// Closing stamps onCreateShow, which reads as not overdue at 60 right afterwards.
		assertFalse(AppSetStore.isOverdueForString("onCreateShow", 60));
		// Destroying the page is what sends the act=1 request for the next promotion.
		page.pause().stop().destroy();
		pumpUntil(() -> server.requests.size() > before);
		assertTrue(server.requests.get(before).contains("act=1"));

		// With the landscape qualifier, the request and the page url carry heng instead of shu.
		RuntimeEnvironment.setQualifiers("+land");
		request();
		intent = showPromotion();
		assertEquals("heng", intent.getStringExtra("direction"));
		assertTrue(intent.getStringExtra("urlHtml").endsWith("screen=heng"));
		// The device is back in portrait when the page opens, so the page must request landscape
		// itself to match heng.
		RuntimeEnvironment.setQualifiers("+port");
		page = Robolectric.buildActivity(OrientationWebActivity.class, intent).setup();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.get().getRequestedOrientation());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
		// This page never gets onPageFinished, so the 20 s timeout finishes it.
		assertTrue(page.get().isFinishing());// still loading after 20 s
	}

	@Test
	public void noPromotionOpensNothing() throws Exception {
		server.data.remove("selfpush");// the answer is "0"
		request();
		// With no promotion kept from the answer, show starts no activity.
		InterstitialHelper.show();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(activity).peekNextStartedActivity());
		// A body that is not JSON parses to null instead of throwing.
		assertNull(GatewayClient.getJSONObjectForInputStream(new ByteArrayInputStream("<html>".getBytes())));
	}

	@Test
	public void serverMessageShowsDialog() throws Exception {
		// An answer carrying a message shows it in an alert instead of opening a page.
		server.data.getJSONObject("selfpush").put("app.ads", new JSONObject("{\"topackname\":\"g\",\"message\":\"Hi\"}"));
		request();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Hi", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
