/*
 * Keeps string sets and timestamps in the shared settings file. Each set change reads a copy of
 * the stored set, edits it and commits it back, so every call is a synchronous write. Timestamps
 * live under the key plus "_time", which is how RandomSource's check for "ad_7" ends up stored as
 * "ad_7_time".
 */
package app.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Sets of package names and ad positions, and the times of events, kept in the settings file.
 */
public class AppSetStore {
	public static final String key_waitAppSet = "waitAppSet";// 等待安装的应用
	static final String key_positionClickSet = "positionClickSet";
	static final String key_positionDownloadSet = "positionDownloadSet";

	public static Set<String> getAppSet(String key) {
		// A copy, because the set returned by getStringSet must not be modified; a missing key
		// gives an empty set.
		return new HashSet<String>(AppUtils.getSettings().getStringSet(key, new HashSet<String>()));
	}

	public static void addPackNameForAppSet(String key, String packName) {
		Set<String> set = getAppSet(key);
		set.add(packName);
		AppUtils.getSettings().edit().putStringSet(key, set).commit();
	}

	public static void removePackNameForAppSet(String key, String packName) {
		Set<String> set = getAppSet(key);
		set.remove(packName);
		AppUtils.getSettings().edit().putStringSet(key, set).commit();
	}

	public static void addPositionClickSet(String position) {
		addPackNameForAppSet(key_positionClickSet, position);
	}

	public static void addPositionDownloadSet(String position) {
		addPackNameForAppSet(key_positionDownloadSet, position);
	}

	/**
	 * True when no time is stored under key, or at least seconds have passed since it.
	 */
	public static boolean isOverdueForString(String key, int seconds) {
		long time = AppUtils.getSettings().getLong(key + "_time", 0);
		// The multiplication is done in long so large second counts can't overflow int. A key
		// never stored reads as 0, so the difference is the whole current time and the check
		// passes.
		return System.currentTimeMillis() - time >= seconds * 1000L;
	}

	public static void putTimeForString(String key) {
		AppUtils.getSettings().edit().putLong(key + "_time", System.currentTimeMillis()).commit();
	}
}
