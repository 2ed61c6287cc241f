/*
 * Checks that engine input and output reach the native side: multi-touch events, pause,
 * accelerometer readings, effects loaded on demand, alert and text dialogs, and the download
 * award. Native calls show up as lines under the cocos2dlua log tag and may arrive after the call
 * that caused them. Each check therefore polls the log with awaitLog instead of asserting at once.
 * The accelerometer is added to the shadow SensorManager in beforeStart, so it exists when the
 * activity starts.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.inputmethod.EditorInfo;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

public class EngineTest extends GameTestBase {
	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	private SensorManager sensorManager;

	@Override
	void beforeStart() {
		sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensorManager).addSensor(accelerometer);
	}

	@Test
	public void touchesAndPauseReachNativeByPointerId() throws Exception {
		Cocos2dxView view = activity.mGLSurfaceView;
		// Pointer index 1 shifted into the action's index bits. Combined with POINTER_DOWN or
		// POINTER_UP, it marks the second pointer as the one that changed.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 1));
		view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | second, 2));
		view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | second, 2));
		view.onTouchEvent(touch(MotionEvent.ACTION_UP, 1));
		// Cancel reports every pointer in the event, so both ids appear in one native line.
		view.onTouchEvent(touch(MotionEvent.ACTION_CANCEL, 2));
		// Positions are reported under pointer ids 3 and 5, never under the indexes 0 and 1, which
		// shows the view maps pointers by id.
		awaitLog("nativeTouchesBegin 3:10.0,20.0");
		awaitLog("nativeTouchesBegin 5:30.5,40.0");
		awaitLog("nativeTouchesEnd 5:30.5,40.0");
		awaitLog("nativeTouchesEnd 3:10.0,20.0");
		awaitLog("nativeTouchesCancel 3:10.0,20.0 5:30.5,40.0");
		controller.pause();
		awaitLog("nativeOnPause");
	}

	@Test
	public void sensorReadingReachesNativeWhileResumed() throws Exception {
		shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] { 1.5f, -2f, 9.8f })
				.setTimestamp(123L).build());
		awaitLog("onSensorChanged 1.5 -2.0 9.8 123");
		// Pausing must unregister the sensor handler, so readings stop while the game is paused.
		controller.pause();
		assertFalse(shadowOf(sensorManager).hasListener(activity.mSensorHandler));
	}

	@Test
	public void effectAskedBeforeLoadPlaysWhenLoaded() throws Exception {
		SoundManager sound = CocosBaseActivity.mSoundManager;
		ShadowSoundPool pool = shadowOf(sound.mSoundPool);
		// The engine's thread waits for the load; the effect plays once loaded.
		assertEquals(1, playFromOtherThread(sound, pool, "b.ogg", true));
		assertTrue(pool.wasPathPlayed("b.ogg"));
		// The test expects stream id 1 after a successful load and -1 when the load fails.
		assertEquals(-1, playFromOtherThread(sound, pool, "c.ogg", false));
	}

	@Test
	public void showDialogShowsTitledAlert() {
		activity.showDialog("Title", "Message");
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Title", shadowOf(dialog).getTitle().toString());
		assertEquals("Message", shadowOf(dialog).getMessage().toString());
		// The positive button is labeled with LocaleStrings.confirm, the same static text that the
		// locale test in HelpersTest switches.
		assertEquals(LocaleStrings.confirm,
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void editTextDialogSubmitsOnDoneOrKeyDownOnly() throws Exception {
		EditTextDialog dialog = showEditTextDialog("abc");
		// IME_NULL key up must not submit; key down does.
		assertFalse(new EditorDoneActionListener(dialog).onEditorAction(dialog.mInputEditText,
				EditorInfo.IME_NULL, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)));
		assertTrue(dialog.isShowing());
		// A real Enter key down on the field goes through the editor action path, submits the text
		// and closes the dialog.
		dialog.mInputEditText.dispatchKeyEvent(
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		awaitLog("nativeSetEditTextDialogResult abc");
		assertFalse(dialog.isShowing());

		dialog = showEditTextDialog("hello");
		dialog.mInputEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
		awaitLog("nativeSetEditTextDialogResult hello");
		assertFalse(dialog.isShowing());
	}

	@Test
	public void downloadFinishedReachesNative() throws Exception {
		NativeBridge.nativeDownloadFinished(180);
		awaitLog("nativeDownloadFinished 180");
	}

	private EditTextDialog showEditTextDialog(String text) {
		// Showing the dialog is posted to the main looper, so the looper is idled before the
		// latest dialog is read.
		activity.showEditTextDialog("Name", text, 0, 0, 0, 20);
		shadowOf(Looper.getMainLooper()).idle();
		EditTextDialog dialog = (EditTextDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private static int playFromOtherThread(SoundManager sound, ShadowSoundPool pool, String path,
			boolean loads) throws Exception {
		// playEffect runs on its own thread because it blocks on the SoundManager semaphore until
		// the load finishes. On the test thread it would block the load notice as well.
		FutureTask<Integer> play = new FutureTask<>(() -> sound.playEffect(path, false));
		new Thread(play).start();
		// Waits up to 5 s (500 × 10 ms) for the player to block on the semaphore, so the load
		// notice comes after playEffect starts waiting.
		for (int i = 0; i < 500 && !sound.mSemaphore.hasQueuedThreads(); i++) {
			Thread.sleep(10);
		}
		pool.notifyPathLoaded(path, loads);
		// The five-second limit turns a play that never wakes into a TimeoutException instead of a
		// hung test.
		return play.get(5, TimeUnit.SECONDS);
	}

	// Pointer ids 3 and 5 differ from their indexes 0 and 1.
	private static MotionEvent touch(int action, int count) {
		PointerProperties[] props = new PointerProperties[count];
		PointerCoords[] coords = new PointerCoords[count];
		for (int i = 0; i < count; i++) {
			props[i] = new PointerProperties();
			props[i].id = 3 + 2 * i;
			coords[i] = new PointerCoords();
			coords[i].x = i == 0 ? 10f : 30.5f;
			coords[i].y = i == 0 ? 20f : 40f;
		}
		// Pointer 0 sits at (10, 20) and pointer 1 at (30.5, 40), matching the text the touch test
		// awaits; the event uses count pointers.
		return MotionEvent.obtain(0, 0, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	// The GL thread runs queued work, so native reports may arrive a little later.
	private static void awaitLog(String message) throws InterruptedException {
		// Polls for up to 3 s (300 × 10 ms). On timeout, the failure message lists every
		// cocos2dlua line seen.
		for (int i = 0; i < 300; i++) {
			if (ShadowLog.getLogsForTag("cocos2dlua").stream().anyMatch(l -> l.msg.equals(message))) {
				return;
			}
			Thread.sleep(10);
		}
		fail(message + " not in " + ShadowLog.getLogsForTag("cocos2dlua"));
	}
}
