/*
 * Static helpers built around a shared Activity: a once-per-calendar-day gate stored in AppUtils
 * int keys, a counter that opens a rating dialog every Nth call, and launchers that open this
 * app's page in different app stores. The activity field must be set before evaluateDialog or any
 * launcher runs; SdkInitializer.initData sets it.
 */
package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import java.util.Calendar;
import java.util.List;

public class AppHelper {
	public static Activity activity;
	public static int mainPid = 0;

	public static String getStringForId(int id) {
		// This reads through AdManager.activity, not this class's activity field, so that one
		// must be set.
		return (String) AdManager.activity.getResources().getText(id);
	}

	/**
	 * Returns true at most once per calendar day for each sType. The first call stores today's
	 * year, month and day under sType plus "year", "month" and "day" and returns true. Later calls
	 * return true only when today is later than the stored date, and then store today. A stored
	 * year of 0 counts as never run. Example: stored day 10 of the current month, so today 10
	 * returns false and today 11 stores 11 and returns true.
	 */
	public static boolean isOneDayOnce(String sType) {
		boolean result = true;
		Calendar calendar = Calendar.getInstance();
		int newYear = calendar.get(Calendar.YEAR);
		int newMonth = calendar.get(Calendar.MONTH);
		int newDay = calendar.get(Calendar.DAY_OF_MONTH);

		int oldYear = AppUtils.getIntForKey(sType + "year");
		if (oldYear == 0) {
			AppUtils.putIntForKey(sType + "year", newYear);
			AppUtils.putIntForKey(sType + "month", newMonth);
			AppUtils.putIntForKey(sType + "day", newDay);
		} else {
			int oldMonth = AppUtils.getIntForKey(sType + "month");
			int oldDay = AppUtils.getIntForKey(sType + "day");
			// Year, then month, then day are compared. A date earlier than the stored one, as
			// after the clock is moved back, reaches the else branch and returns false until the
			// stored date has passed.
			if (newYear > oldYear) {
				AppUtils.putIntForKey(sType + "year", newYear);
				AppUtils.putIntForKey(sType + "month", newMonth);
				AppUtils.putIntForKey(sType + "day", newDay);
			} else if (newYear == oldYear && newMonth > oldMonth) {
				AppUtils.putIntForKey(sType + "year", newYear);
				AppUtils.putIntForKey(sType + "month", newMonth);
				AppUtils.putIntForKey(sType + "day", newDay);
			} else if (newYear == oldYear && newMonth == oldMonth
					&& newDay > oldDay) {
				AppUtils.putIntForKey(sType + "year", newYear);
				AppUtils.putIntForKey(sType + "month", newMonth);
				AppUtils.putIntForKey(sType + "day", newDay);
			} else {
				result = false;
			}
		}
		return result;

	}

	/**
	 * Counts calls in the persisted key evaluateNum. On the call where the count reaches
	 * intervalNum it resets the count to 0 and posts EvaluateDialogRunnable to the UI thread.
	 * Example: intervalNum 3 shows the dialog on calls 3, 6, 9 and so on. An intervalNum below 1
	 * never matches, and once isEvaluateFinished is true nothing is counted.
	 */
	public static void evaluateDialog(int intervalNum) {
		boolean isEvaluateFinished = AppUtils
				.getBooleanForKey("isEvaluateFinished");
		if (!isEvaluateFinished) {
			int num = AppUtils.getIntForKey("evaluateNum");
			num++;
			AppUtils.putIntForKey("evaluateNum", num);
			if (num == intervalNum) {
				AppUtils.putIntForKey("evaluateNum", 0);
				activity.runOnUiThread(new EvaluateDialogRunnable());
			}
		}
	}

	/**
	 * 去google商店给本游戏加评分
	 */
	public static void evaluateGame() {
		// Starts the Play Store component directly with a market: URI for this package, and falls
		// back to the web details page if no activity handles it.
		String appPackageName = activity.getPackageName();
		try {
			Intent playIntent = activity.getPackageManager()
					.getLaunchIntentForPackage("com.android.vending");
			// Without an installed Play Store the start below fails and the web page is used.
			if (playIntent == null) {
				playIntent = new Intent(Intent.ACTION_VIEW);
			}
			// The explicit component replaces any component the launch intent carried, so the
			// market: URI is sent to this handler activity.
			ComponentName playStore = new ComponentName("com.android.vending",
					"com.google.android.finsky.activities.LaunchUrlHandlerActivity");
			playIntent.setComponent(playStore);
			playIntent.setData(Uri.parse("market://details?id="
					+ appPackageName));
			activity.startActivity(playIntent);
		} catch (ActivityNotFoundException anfe) {
			activity.startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ appPackageName)));
		}
	}

	/**
	 * 去samsung商店给本游戏评分
	 */
	public static void evaluateGame_samsung() {
		// No exception is caught here, so an ActivityNotFoundException reaches the caller when
		// nothing handles the samsungapps: scheme.
		Intent intent = new Intent();
		// 제품정보 바로보기.
		intent.setData(Uri.parse("samsungapps://ProductDetail/"
				+ activity.getPackageName()));
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_INCLUDE_STOPPED_PACKAGES
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}

	/**
	 * 去WISST或T-STORE给本游戏加评分
	 */
	public static void evaluateGame_tStone() {
		// Scans installed applications for a package name that contains the store client's
		// identifier. On the first match it starts that client with a COLLAB_ACTION intent and
		// returns; otherwise it opens the store's web URL.
		List<ApplicationInfo> appList = activity.getPackageManager()
				.getInstalledApplications(0);

		int nSize = appList.size();

		for (int i = 0; i < nSize; i++) {
			ApplicationInfo app = appList.get(i);

			if (app.packageName.indexOf("com.skt.skaf.A000Z00040") != -1) {
				// WISST_trigger_url_scheme
				Intent in = new Intent();
				in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				in.setClassName("com.skt.skaf.A000Z00040",
						"com.skt.skaf.A000Z00040.A000Z00040");
				in.setAction("COLLAB_ACTION");
				// The URI extra is passed as the bytes of the string in the platform default
				// charset, not as a String.
				in.putExtra("com.skt.skaf.COL.URI",
						"PRODUCT_VIEW/00000123456/0".getBytes());
				in.putExtra("com.skt.skaf.COL.REQUESTER", "TSTORE_APP_ID");
				activity.startActivity(in);

				return;
			}
		}

		// T-store web url scheme
		Uri uri = Uri.parse("http://tsto.re/TSTORE_APP_ID");

		Intent i = new Intent(Intent.ACTION_VIEW, uri);

		// Only this web fallback start is wrapped in a catch; the client launch above is not.
		try {
			activity.startActivity(i);
		} catch (ActivityNotFoundException e) {
			// if market is not exist then do nothing.
		}
	}

}
