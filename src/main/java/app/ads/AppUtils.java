/*
 * Central access to the ad code's settings file, plus a log switch and helpers for
 * installed-package checks and reading streams. Every getter and putter opens the preferences
 * through AdSdkFacade.mActivity, and every put commits synchronously; missing keys read back as
 * the defaults passed to the get calls.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Log switch, the settings file (AdConfig.settingName) and small helpers shared by the ad code.
 * AdSdkFacade.mActivity must be set before the settings are used.
 */
public class AppUtils {
	/**
	 * Off by default; log_v writes nothing until this is set.
	 */
	public static boolean isLog = false;

	public static void log_v(String tag, String msg) {
		if (isLog) {
			Log.v(tag, msg);
		}
	}

	static SharedPreferences getSettings() {
		return AdSdkFacade.mActivity.getSharedPreferences(AdConfig.settingName, Context.MODE_PRIVATE);
	}

	public static int getIntForKey(String key) {
		return getSettings().getInt(key, 0);
	}

	public static void putIntForKey(String key, int value) {
		getSettings().edit().putInt(key, value).commit();
	}

	public static boolean getBooleanForKey(String key) {
		return getSettings().getBoolean(key, false);
	}

	public static void putBooleanForKey(String key, boolean value) {
		getSettings().edit().putBoolean(key, value).commit();
	}

	public static String getStringForKey(String key) {
		return getSettings().getString(key, "");
	}

	public static void putStringForKey(String key, String value) {
		getSettings().edit().putString(key, value).commit();
	}

	// 判断应用是否已安装
	public static boolean checkAPP(String packageName) {
		try {
			// getPackageInfo throws NameNotFoundException for a package that is not installed,
			// which is the false case; flags 0 asks for no extra details.
			AdSdkFacade.mActivity.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Reads the whole stream as UTF-8 and closes it. A null stream or a failed read gives "".
	 */
	public static String getStringForInputStream(InputStream in) {
		if (in == null) {
			return "";
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		try {
			// Copies 4096 bytes at a time until read returns -1 at the end of the stream.
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			in.close();
			// Decoded only after the whole stream is read, so multi-byte characters are never
			// split across buffers.
			return out.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
