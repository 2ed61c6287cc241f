/*
 * Covers the smaller helpers reached through AdSdkFacade: the rating prompt and its counter,
 * analytics calls with the stored umId, level events sent to the server, the logo overlay, and
 * strings chosen by device language. Results are read through Robolectric shadows of dialogs,
 * started intents, logs and views.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Locale;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class HelpersTest extends GameTestBase {
	/**
	 * Calls showEvaluateDialog times times with the same interval, then returns the latest alert,
	 * or null when none has been shown in this test.
	 */
	private AlertDialog rate(int times, int every) {
		for (int i = 0; i < times; i++) {
			AdSdkFacade.showEvaluateDialog(every);
		}
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void ratingAsksEveryNthCallUntilConfirmed() {
		// With an interval of 3, calls 1 and 2 show nothing, and call 3 shows the prompt.
		assertNull(rate(2, 3));
		AlertDialog dialog = rate(1, 3);
		assertEquals(LocaleStrings.evaluateContent, shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Two more calls keep the declined dialog as the latest, so no new prompt appears before
		// the third.
		assertEquals(dialog, rate(2, 3));// counted from 0 again
		dialog = rate(1, 3);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(activity).getNextStartedActivity();
		// Confirming opens the store page for the app's own package.
		assertEquals("market://details?id=app.ads", store.getDataString());
		// Six calls with interval 3 would reach the count twice, yet no new dialog follows a
		// confirmed rating.
		assertEquals(dialog, rate(6, 3));// not asked again
	}

	@Test
	public void analyticsGetsStoredUmIdOnlyWhenSet() throws Exception {
		AdSdkFacade.onResume();
		AdSdkFacade.onPause();
		String calls = ShadowLog.getLogsForTag("UMGameAgent").stream().map(l -> l.msg).collect(Collectors.joining(","));
		// Resume logs the umId from the server's account followed by the package name, then the
		// pause call follows.
		assertTrue(calls, calls.endsWith("onResume um-key app.ads,onPause"));

		// Removing umId from the server's account and running init again gives the game an account
		// without it, so resume must skip the analytics call.
		server.data.getJSONObject("accounts").getJSONObject("app.ads").remove("umId");
		AdManager.adView = null;
		AdSdkFacade.init(activity, "other", false, false);
		pumpUntil(() -> AdManager.adView != null);
		// Earlier UMGameAgent lines are cleared, so only calls after the second init are checked.
		ShadowLog.clear();
		AdSdkFacade.onResume();
		assertTrue(ShadowLog.getLogsForTag("UMGameAgent").isEmpty());
	}

	@Test
	public void levelEventReachesServer() throws Exception {
		AdSdkFacade.statistics(5, true);
		pumpUntil(() -> server.requests.stream().anyMatch(r -> r.contains("act=2")));
		// act=2 carries the level event, with level 5 and the true flag sent as isEnd 1.
		assertTrue(server.requests.stream().anyMatch(r -> decode(r).contains("act=2&data=[{\"packname\":\"app.ads\",\"level\":5,\"isEnd\":1}]")));
	}

	@Test
	public void logoShowsBytesOrDefaultAndCloses() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		int views = content.getChildCount();
		AdSdkFacade.logoShow("logo");
		shadowOf(Looper.getMainLooper()).idle();
		// The overlay is added as the next child of the content view, after the views already
		// there.
		ImageView logo = (ImageView) content.getChildAt(views);
		// Without logo bytes, the bundled R.drawable.logo is shown.
		assertEquals(R.drawable.logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
		AdSdkFacade.logoClose();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(views, content.getChildCount());

		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		// Once bytes are set, logoShow uses them; the width of 8 proves the image came from this
		// PNG.
		AdSdkFacade.setLogoByte(png.toByteArray());
		AdSdkFacade.logoShow("logo");
		shadowOf(Looper.getMainLooper()).idle();
		logo = (ImageView) content.getChildAt(views);
		assertEquals(8, ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void stringsFollowDeviceLanguage() throws Exception {
		assertEquals("Game", AppHelper.getStringForId(R.string.app_name));
		Locale locale = Locale.getDefault();
		Map<Field, Object> english = new HashMap<Field, Object>();
		// LocaleStrings keeps its texts in static fields, so every public field is saved here and
		// restored in finally, leaving later tests with the English texts.
		for (Field field : LocaleStrings.class.getFields()) {
			// Arrays are cloned because init may write into the same array object, which would
			// also change a saved reference.
			english.put(field, field.get(null) instanceof String[] ? ((String[]) field.get(null)).clone() : field.get(null));
		}
		try {
			Locale.setDefault(Locale.CHINA);
			LocaleStrings.init(activity);
			assertEquals("确定", LocaleStrings.confirm);
			assertEquals("钻石", LocaleStrings.getAdAwardUnit("Diamond"));
			Locale.setDefault(new Locale("sw"));// no branch: the strings stay
			LocaleStrings.init(activity);
			assertEquals("确定", LocaleStrings.confirm);
		} finally {
			Locale.setDefault(locale);
			for (Map.Entry<Field, Object> entry : english.entrySet()) {
				if (entry.getValue() instanceof String[]) {
					// Array values are copied back into cbUnitList's first three entries in place,
					// rather than replacing the field.
					System.arraycopy(entry.getValue(), 0, LocaleStrings.cbUnitList, 0, 3);
				} else {
					entry.getKey().set(null, entry.getValue());
				}
			}
		}
	}
}
