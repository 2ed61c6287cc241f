package app.ads;

import android.app.Activity;

import java.util.Map;
import java.util.Set;

public class AdManager {

	public static Activity mActivity = null;

	public static void init() {
		AdManager2.isAdDeploy[0] = true;
	}

	/**
	 * The match ignores case. Any value other than "fb" or "am" leaves the current banner platform
	 * unchanged.
	 */
	public static void setbannerType(String bannerType) {
		if (bannerType.equalsIgnoreCase("fb")) {
			AdConfig.bannerType = AdPlatform.fb;
		} else if (bannerType.equalsIgnoreCase("am")) {
			AdConfig.bannerType = AdPlatform.am;
		}
	}

	public static void setID(String id_bannerId, String id_InterstitialId,
			Map<String, String> interstitialIdMap, String id_adColonyAppId,
			String id_adColonyZoneId, String id_chartBoostAppId,
			String id_chartBoostAppSignature, String id_facebookId,
			String id_facebookkey) {
		AdConfig.id_adMobId = id_bannerId;
		AdConfig.id_InterstitialId = id_InterstitialId;
		// The map is stored by reference, so later changes the caller makes to it are seen through
		// AdConfig.
		AdConfig.interstitialIdMap = interstitialIdMap;
		// An empty Facebook id or key is replaced by a fixed non-empty string. A null id or key
		// throws here.
		String facebookId = (id_facebookId.equals("")) ? "ffsfdsfds" : id_facebookId;
		String facebookkey = (id_facebookkey.equals("")) ? "ffsfdsfds" : id_facebookkey;
		AdConfig.id_facebookId = facebookId;
		AdConfig.id_facebookKey = facebookkey;
		AdConfig.id_adColonyAppId = id_adColonyAppId;
		AdConfig.id_adColonyZoneId = id_adColonyZoneId;
		AdConfig.id_chartBoostAppId = id_chartBoostAppId;
		AdConfig.id_chartBoostAppSignature = id_chartBoostAppSignature;
	}

	private static Thread thread_checkUserTask = null;

	protected static void checkUserTask() {
		AppUtils.log_v("tao", "checkUserTask");
		Runnable task = new PendingAppPoller();
		// Only the first call starts a poller. The field is never cleared, so later calls do
		// nothing, even after that thread ends.
		if (thread_checkUserTask == null) {
			thread_checkUserTask = new Thread(task);
			thread_checkUserTask.start();
		}
	}

	/**
	 * Pays out the reward saved at click time under keys built from packName. The dialog and
	 * listener run only when a listener is registered, but the package is always removed from the
	 * wait set.
	 */
	static void awardCallBack(String packName) {
		if (AdManager2.mAdmobListener != null) {
			int awardNum = AppUtils
					.getIntForKey(packName + "_awardNum");
			String awardUnit = AppUtils
					.getStringForKey(packName + "_awardUnit");

			AdManager2.cb_AwardDialog(LocaleStrings.cbAwardPrefix+" "+awardNum+" "+awardUnit);
			AdManager2.mAdmobListener.downloadFinished(awardNum);
		}
		AppSetStore.removePackNameForAppSet(AppSetStore.key_waitAppSet,
				packName);
		String position = AppUtils.getStringForKey(packName + "_position");
		AppSetStore.addPositionDownloadSet(position);
	}

	public static void setValueForJSONObject(String url) {
		if (AdManager2.getAdAwardNum() != -1) {
			AppUtils.log_v("tao", "setValueForJSONObject");
			String packageName = url;
			for (int j = 0; j < 2; j++) {
				if (packageName.contains("market:")) {
					if (packageName.contains("=")) {
						packageName = packageName.split("=")[1];
						if (packageName.contains("&")) {
							packageName = packageName.split("&")[0];
						}
					}
					break;
				} else if (packageName.contains("http:")){
					getUrlForUrl(packageName);
					return;
				} else {
					return;
				}
			}
			AppUtils.log_v("tao", "保存等待列表");
			// Packages that are already installed are not tracked.
			if (AppUtils.checkAPP(packageName) == false) {
				AppSetStore.addPackNameForAppSet(AppSetStore.key_waitAppSet,
						packageName);
				AppUtils.log_v("tao", "点击chartboot游戏:" + packageName);
				String adPosition = AdManager2.getAdPosition();
				AppSetStore.addPositionClickSet(adPosition);
				AppUtils.log_v("tao", "点击chartboot位置:" + adPosition);
				AppUtils.putStringForKey(packageName + "_position", adPosition);
				int awardNum = AdManager2.getAdAwardNum();
				AppUtils.putIntForKey(packageName + "_awardNum", awardNum);

				String awardUnit = AdManager2.getAdAwardUnit();
				AppUtils.putStringForKey(packageName + "_awardUnit", awardUnit);
				boolean isOverDue = AppSetStore.isOverdueForString(
						"position", AdConfig.intervalTime_chartbootInfo);
				// The timestamp is saved before the request, so further clicks within the interval
				// do not start another request.
				if (isOverDue) {
					AppSetStore.putTimeForString("position");
					request_positionInfo();
				}
				Set<String> sSet = AppSetStore.getAppSet(AppSetStore.key_waitAppSet);
				for (String string : sSet) {
					AppUtils.log_v("tao", "app:" + string);
				}
			}
		}
	}
	
	private static void getUrlForUrl(String url){
		Runnable task = new RedirectFollowTask(url);
		Thread thread_positionInfo = new Thread(task);
		thread_positionInfo.start();
	}

	private static void request_positionInfo() {
		Runnable task = new PositionInfoTask();
		Thread thread_positionInfo = new Thread(task);
		thread_positionInfo.start();
	}
}
