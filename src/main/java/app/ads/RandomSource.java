/*
 * Configuration arrives as two JSON objects, account ids and per-position settings, fetched
 * together by requestData on a worker thread. While the volatile fields are null, every reader
 * falls back through getStored to the copies in the preferences file, then to an empty object.
 * setAdData pushes the ids to AdManager; position lookups drive the interval checks, which restart
 * their timers, and the weighted choice of a platform.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The ad configuration of this run: the account ids and, per position, the weights of the ad
 * platforms and the ad and button intervals in seconds, e.g. {"7":{"weight":{"am":3,"cb":1},
 * "adTime":30,"buttonTime":5}}. It comes from the ad server and is kept in the preferences file
 * mXmlName, which serves when the server fails.
 */
public class RandomSource {
	public static String mXmlName = "online_";
	/**
	 * Public and replaceable, so a seeded Random can make choices repeatable, as the tests do.
	 */
	public static Random mRandom = new Random();
	private static final int VERSION = 1;
	private static volatile JSONObject mAccount = null;
	private static volatile JSONObject mAdPos = null;

	private static SharedPreferences getData() {
		return AdSdkFacade.mActivity.getSharedPreferences(mXmlName, Context.MODE_PRIVATE);
	}

	/**
	 * Fetches the configuration on a worker thread, saves it, then runs AdSdkFacade.initAllSDK on
	 * the UI thread. A failed request leaves the stored data in use.
	 */
	static void requestData(final Activity activity) {
		// Cleared first, so while this fetch is pending readers fall back to stored data rather
		// than an earlier fetch.
		mAccount = null;
		mAdPos = null;
		new Thread(new Runnable() {
			@Override
			public void run() {
				String packName = activity.getPackageName();
				SharedPreferences data = getData();
				// 1 on the very first run, when no uuid is stored yet; the uuid is then created
				// once and kept for later runs.
				int isFirst = data.contains("uuid") ? 0 : 1;
				if (isFirst == 1) {
					data.edit().putString("uuid", UUID.randomUUID().toString()).commit();
				}
				JSONObject account = GatewayClient.getJSONObjectForInputStream(GatewayClient.getInputStreamFromUrl(
						AccountUrlBuilder.getUrlFromParameter(packName, data.getString("uuid", ""), isFirst)));
				JSONObject adPos = GatewayClient.getJSONObjectForInputStream(GatewayClient.getInputStreamFromUrl(
						AccountUrlBuilder.getAdWeightUrlFromParameter(packName, mXmlName, VERSION)));
				// A failed request leaves its field null, so saveData skips it and the earlier
				// stored string stays.
				if (account != null) {
					mAccount = account;
				}
				if (adPos != null) {
					mAdPos = adPos;
				}
				saveData();
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Runs on the UI thread only after saveData has committed.
						AdSdkFacade.initAllSDK();
					}
				});
			}
		}).start();
	}

	public static void saveData() {
		SharedPreferences.Editor editor = getData().edit();
		if (mAccount != null) {
			editor.putString("account", mAccount.toString());
		}
		if (mAdPos != null) {
			editor.putString("adpos", mAdPos.toString());
		}
		editor.putBoolean("isInitAdColony", AdManager.isInitAdColony);
		editor.commit();
	}

	// The fetched data, else the stored data, else an empty object.
	private static JSONObject getStored(JSONObject fetched, String key) {
		if (fetched != null) {
			return fetched;
		}
		try {
			// A missing key parses as "{}", and a stored string that won't parse also ends as an
			// empty object, so callers never get null.
			return new JSONObject(getData().getString(key, "{}"));
		} catch (JSONException e) {
			return new JSONObject();
		}
	}

	static void setAdData() {
		JSONObject account = getStored(mAccount, "account");
		Map<String, String> interstitialIdMap = new HashMap<String, String>();
		JSONObject ids = account.optJSONObject("interstitialIds");
		if (ids != null) {
			// Copies each position's interstitial id, e.g. {"7":"inter-back"} maps "7" to
			// "inter-back".
			for (Iterator<String> it = ids.keys(); it.hasNext();) {
				String position = it.next();
				interstitialIdMap.put(position, ids.optString(position));
			}
		}
		AdManager.setID(account.optString("bannerId"), account.optString("interstitialId"),
				interstitialIdMap, account.optString("adColonyAppId"), account.optString("adColonyZoneId"),
				account.optString("chartBoostAppId"), account.optString("chartBoostAppSignature"),
				account.optString("facebookId"), account.optString("facebookKey"));
		AdManager.setbannerType(account.optString("bannerType"));
	}

	public static String getUmId() {
		return getStored(mAccount, "account").optString("umId");
	}

	private static JSONObject getPosition(String position) {
		JSONObject item = getStored(mAdPos, "adpos").optJSONObject(position);
		// An unknown position, such as "99", gets an empty object, so its intervals read as 0 and
		// it has no weights.
		return item == null ? new JSONObject() : item;
	}

	public static boolean isAdIntervalTimeFinished(String position) {
		return isIntervalFinished("ad_" + position, getPosition(position).optInt("adTime"));
	}

	public static boolean isButtonIntervalTimeFinished(String position) {
		return isIntervalFinished("button_" + position, getPosition(position).optInt("buttonTime"));
	}

	// True, and the time restarts, when seconds have passed since the last time it was true.
	private static boolean isIntervalFinished(String key, int seconds) {
		// The time is reset only on success; a call that comes too early leaves the old time, so
		// the wait is measured from the last success.
		if (!AppSetStore.isOverdueForString(key, seconds)) {
			return false;
		}
		AppSetStore.putTimeForString(key);
		return true;
	}

	/**
	 * Picks a platform at random with the position's weights; null when the position has none.
	 */
	public static AdPlatform getAdForPosition(String position) {
		JSONObject weight = getPosition(position).optJSONObject("weight");
		if (weight == null) {
			return null;
		}
		int total = 0;
		for (AdPlatform platform : AdPlatform.values()) {
			total += weight.optInt(platform.name());
		}
		if (total <= 0) {
			return null;
		}
		// Each platform owns a run of r values as long as its weight: with am 3 and cb 1 the total
		// is 4, and am gets three of the four values whatever the order of values(). A zero weight
		// owns no values and is never picked.
		int r = mRandom.nextInt(total);
		for (AdPlatform platform : AdPlatform.values()) {
			r -= weight.optInt(platform.name());
			if (r < 0) {
				return platform;
			}
		}
		return null;
	}
}
