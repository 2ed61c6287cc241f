/*
 * Shared setup for these tests: each test starts GameActivity through Robolectric after resetting
 * the AdServer's data and request log, then waits until the banner view exists. The server is
 * created only while the static field is null and then reused. Its url reaches the game through
 * the adsdk.server system property. Tests may edit server.data freely, since the next setup
 * reloads it from the file. Helpers set the device's task and process state and let background
 * work finish on the main looper.
 */
package app.ads;

import static org.robolectric.Shadows.shadowOf;

import adserver.AdServer;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.Callable;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts GameActivity as a device would, against the ad-server stand-in, and waits for initAd. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	/**
	 * The data file can be chosen with the data system property.
	 */
	static final String DATA = System.getProperty("data", "stubs/host/adserver/data.json");
	static AdServer server;
	ActivityController<GameActivity> controller;
	GameActivity activity;

	@Before
	public void startGame() throws Exception {
		if (server == null) {
			server = new AdServer(AdServer.readData(DATA));
			System.setProperty("adsdk.server", server.url());
		}
		server.data = AdServer.readData(DATA);
		server.requests.clear();
		// Clearing adView lets the wait below detect the banner made by this start, not one left
		// by an earlier test.
		AdManager.adView = null;
		// Set before building, so the game sees itself as the top activity from its first start.
		setTopActivity(GameActivity.class.getName());
		beforeStart();
		// setup drives the activity through create, start, resume and becoming visible.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		pumpUntil(() -> AdManager.adView != null);
	}

	/**
	 * Subclass hook, run after the server reset and just before the activity is built.
	 */
	void beforeStart() {
	}

	// The running tasks a device reports; AppForegroundMonitor reads the top one.
	static void setTopActivity(String className) {
		Application app = RuntimeEnvironment.getApplication();
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(app, className);
		shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
	}

	// The importance a device gives the app's process; AppForegroundMonitor reads it at onStop.
	static void setImportance(int importance) {
		Application app = RuntimeEnvironment.getApplication();
		ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
		process.importance = importance;
		shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
	}

	static String decode(String request) {
		return URLDecoder.decode(request, StandardCharsets.UTF_8);
	}

	/** Lets worker threads run and the main looper handle what they post, until done (5 s at most). */
	static void pumpUntil(Callable<Boolean> done) throws Exception {
		// The condition is checked before any sleep, so one that is already true costs nothing.
		// The final idle runs whatever the last step posted, even when the loop timed out.
		for (int i = 0; i < 250 && !done.call(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
