// The program's start in its host stand-in, Robolectric: GameActivity comes up with the engine
// stand-in (libcocos2dlua) and the ad-server stand-in (adserver.AdServer, data from the property
// "data"), then the actions in the property "actions" run one by one (see README) and each step
// prints what the screen shows. Run with: mvn test -Dtest=GameStart -Dactions="..."
package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import com.chartboost.sdk.Chartboost;
import java.time.Duration;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

public class GameStart extends GameTestBase {
	private Intent promotion = null;

	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

	public GameStart() {
		ShadowLog.stream = System.out;
	}

	@Override
	void beforeStart() {// the device's accelerometer
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class)).addSensor(accelerometer);
	}

	@Test
	public void start() throws Exception {
		screen();
		for (String action : System.getProperty("actions", "").split(";")) {
			if (!action.isEmpty()) {
				System.out.println("> " + action);
				act(action.split(":", 2));
				pump(0.5f);
				screen();
			}
		}
		System.out.println("ad server got:");
		for (String request : server.requests) {
			System.out.println("  " + request);
		}
	}

	private void act(String[] action) throws Exception {
		String arg = action.length > 1 ? action[1] : "";
		String[] args = arg.split(":");
		switch (action[0]) {
		case "wait":// seconds, of the clock and of the main looper
			pump(Float.parseFloat(arg));
			break;
		case "ad":
			System.out.println("showAdForPosition -> " + AdSdkFacade.showAdForPosition(arg));
			break;
		case "back":
			activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			break;
		case "home":// the launcher takes the front, and the app's process leaves it
			setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
			controller.pause().stop();
			break;
		case "return":
			setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
			controller.restart().resume();
			break;
		case "banner":
			AdSdkFacade.isADViewShow(arg.equals("on"));
			break;
		case "video":
			System.out.println("showVideo -> " + AdSdkFacade.showVideo());
			break;
		case "chartboost":// position:count:unit
			System.out.println("showChartBoost -> " + AdSdkFacade.showChartBoost(args[0], Integer.parseInt(args[1]), args[2]));
			break;
		case "click":// the Chartboost ad on screen, leading to this url ($server: the ad server)
			System.out.println("click -> " + Chartboost.clickInterstitial(arg.replace("$server", server.url())));
			break;
		case "install":
			PackageInfo info = new PackageInfo();
			info.packageName = arg;
			shadowOf(activity.getPackageManager()).installPackage(info);
			break;
		case "pay":
			AdSdkFacade.pay(Integer.parseInt(arg));
			break;
		case "rate":
			AdSdkFacade.showEvaluateDialog(Integer.parseInt(arg));
			break;
		case "level":// level:won
			AdSdkFacade.statistics(Integer.parseInt(args[0]), args.length > 1 && args[1].equals("won"));
			break;
		case "logo":
			AdSdkFacade.logoShow(arg);
			break;
		case "logoClose":
			AdSdkFacade.logoClose();
			break;
		case "press":// yes or no, on the dialog showing
			Dialog dialog = ShadowDialog.getLatestDialog();
			((AlertDialog) dialog).getButton(arg.equals("yes") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
			break;
		case "touch":// x:y, down and up
			float x = Float.parseFloat(args[0]), y = Float.parseFloat(args[1]);
			activity.mGLSurfaceView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
			activity.mGLSurfaceView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
			break;
		case "dialog":// title:message, asked by the engine
			activity.showDialog(args[0], args[1]);
			break;
		case "edit":// the engine's edit box, typed into and done
			activity.showEditTextDialog("Name", "", 0, 0, 0, 20);
			pump(0.1f);
			EditTextDialog editBox = (EditTextDialog) ShadowDialog.getLatestDialog();
			editBox.mInputEditText.setText(arg);
			editBox.mInputEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
			break;
		case "tilt":// x:y:z, an accelerometer reading
			shadowOf(activity.getSystemService(SensorManager.class)).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
					.setSensor(accelerometer).setTimestamp(System.nanoTime()).setValues(new float[] {
							Float.parseFloat(args[0]), Float.parseFloat(args[1]), Float.parseFloat(args[2]) }).build());
			break;
		case "sound":// path:loads|fails, played from the engine's thread before the sound is loaded
			FutureTask<Integer> play = new FutureTask<Integer>(() -> CocosBaseActivity.mSoundManager.playEffect(args[0], false));
			new Thread(play).start();
			Thread.sleep(200);
			if (!play.isDone()) {// waiting for the load
				shadowOf(CocosBaseActivity.mSoundManager.mSoundPool).notifyPathLoaded(args[0], args[1].equals("loads"));
			}
			System.out.println("playEffect -> " + play.get() + ", played: "
					+ shadowOf(CocosBaseActivity.mSoundManager.mSoundPool).wasPathPlayed(args[0]));
			break;
		case "turn":// land or port
			RuntimeEnvironment.setQualifiers("+" + arg);
			break;
		case "promotion":// opens the promotion page GameActivity asked for over the game, then closes it with back
			if (promotion != null) {
				ActivityController<OrientationWebActivity> page = Robolectric.buildActivity(OrientationWebActivity.class, promotion);
				System.out.println("page orientation asked: " + page.setup().get().getRequestedOrientation());
				controller.pause().stop();
				print(page.get().findViewById(android.R.id.content), "  ");
				page.get().onBackPressed();
				page.pause().stop().destroy();
				controller.restart().resume();
				promotion = null;
			}
			break;
		case "listen":// the game's video and award listener, printing what it hears
			AdSdkFacade.setAdmobListener(new VideoAdHandler() {
				public void downloadFinished(int count) {
					System.out.println("listener: downloadFinished " + count);
				}

				public void endVideo() {
					System.out.println("listener: endVideo");
				}

				public void playVideo() {
					System.out.println("listener: playVideo");
				}

				public void clickChartboostButton(String position) {
					System.out.println("listener: clickChartboostButton " + position);
				}
			});
			break;
		case "state":
			System.out.println("payer: " + BillingManager.isPayer() + ", waiting for: " + AppSetStore.getAppSet(AppSetStore.key_waitAppSet)
					+ ", clicked at: " + AppSetStore.getAppSet(AppSetStore.key_positionClickSet) + ", downloaded at: "
					+ AppSetStore.getAppSet(AppSetStore.key_positionDownloadSet));
			break;
		default:
			System.out.println("unknown action");
		}
	}

	private static void pump(float seconds) throws Exception {
		for (int i = 0; i < seconds * 10; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	private void screen() {
		for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null;) {
			System.out.println("asked to start: " + intent + " " + intent.getExtras());
			promotion = intent.getComponent() != null ? intent : promotion;
		}
		System.out.println("screen:");
		print((ViewGroup) activity.findViewById(android.R.id.content), "  ");
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("  dialog: " + (dialog instanceof AlertDialog ? shadowOf((AlertDialog) dialog).getTitle()
					+ " / " + shadowOf((AlertDialog) dialog).getMessage() : dialog.getClass().getSimpleName()));
		}
	}

	private static void print(View view, String indent) {
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
		System.out.println(indent + view.getClass().getSimpleName() + text + shown);
		if (view instanceof ViewGroup && !view.getClass().getName().startsWith("android.webkit")) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
