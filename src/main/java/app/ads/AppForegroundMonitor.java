package app.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import java.util.List;

public class AppForegroundMonitor {
	private static Activity mActivity = null;
	private static boolean mIsBackground = false;
	private static AppLifecycleListener mBackgroundListener = null;

	public static void init(Activity activity) {
		mActivity = activity;
	}

	/**
	 * setBackgroundListener must be called first, or this throws NullPointerException.
	 */
	public static void onStop() {
		mIsBackground = isAppOnBackground();
		if (mIsBackground) {
			mBackgroundListener.enterBackground();
		}
	}

	/**
	 * Reports a return only if onStop ran earlier and this activity is the top activity; init and
	 * a listener must be set first.
	 */
	public static void onResume() {

		String myClassName = mActivity.getComponentName().getClassName();
		String curClassName = getCurClassName(mActivity.getApplicationContext());
		if(myClassName.equals(curClassName)) {
			if(mIsBackground) {
				mIsBackground = false;
				mBackgroundListener.enterForeground();
				//send app to foreground
			}
		}
	}

	public static void setBackgroundListener(AppLifecycleListener lifecycleListener) {
		mBackgroundListener = lifecycleListener;
	}

	private static void onUserLeaveHint() {
	}

	private static String getCurClassName(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the front task is fetched; get(0) throws if the list is empty.
		ActivityManager.RunningTaskInfo rti = am.getRunningTasks(1).get(0);
		ComponentName component = rti.topActivity;
		return component.getClassName();
	}

	/**
	 * Returns true unless a process named after the package is in the foreground, as it is while
	 * another activity of this app covers this one; a null process list counts as background.
	 */
	private static boolean isAppOnBackground() {
		boolean isAppOnBackground = true;
		ActivityManager activityManager = (ActivityManager) mActivity.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = mActivity.getApplicationContext().getPackageName();
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		if (appProcesses != null) {
			for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
				// The name of the process that this object is associated with.
				if (appProcess.processName.equals(packageName) && (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)) {
					Log.v("tao1","IMPORTANCE_VISIBLE:"+packageName);
					isAppOnBackground = false;
					break;
				}
			}
		}
		return isAppOnBackground;
	}

}
