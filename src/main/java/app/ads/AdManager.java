/*
 * Central static ad layer for a game Activity. setID and setbannerType put the ids into AdConfig,
 * and init(Activity) records the Activity. initAd then builds, from that configuration, the
 * banner, the default and per-position AdMob interstitials, the Facebook interstitial, Chartboost,
 * AdColony when enabled, and the video button. Calls that touch views are posted to the UI thread
 * with runOnUiThread or a main-looper Handler. For rewards, showChartBoost(patternId, showNum,
 * showUnit) stores position, amount and unit; a Chartboost click saves them per package name, and
 * awardCallBack reads them back, pays the listener and moves the package out of the waiting set.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Takes the ad ids, creates and shows the ads of every platform once the configuration is in
 * (initAd), and tracks the games downloaded from a Chartboost ad until their award is paid.
 */
public class AdManager {

	public static Activity mActivity = null;
	public static Activity activity = null;
	public static AlertDialog dialog = null;// chartboost奖励弹框
	public static View adView = null;// 条幅
	public static boolean isSetAdViewShow = true;
	/**
	 * Only index 0 is used, and init() sets it to true.
	 */
	public static boolean[] isAdDeploy = new boolean[1];
	/**
	 * initAd configures AdColony only if this is true at the moment it runs, and playColonyVideoAd
	 * returns false while it is false, so setIsInitAdColony(true) has to come before initAd.
	 */
	static boolean isInitAdColony = false;

	// AdColony availability: a handler the game may set, and the video button
	public static Handler handler = null;
	public static int handlerId = 0;
	static Handler button_video_handler = null;
	static Runnable button_video_runnable = null;
	static Button video_button = null;
	static boolean isInitVideo = false;
	static boolean isSetVideoShow = false;

	public static InterstitialAd interstitial = null;// 默认插屏 (position "0")
	public static Map<String, InterstitialAd> InterstitialAdMap = new HashMap<String, InterstitialAd>();
	public static com.facebook.ads.InterstitialAd interstitial_facebook = null;
	/**
	 * Receives video start and end plus award callbacks. Every use checks for null, so leaving it
	 * unset silences those callbacks and, in awardCallBack, also skips the award dialog.
	 */
	static VideoAdHandler mAdmobListener = null;

	private static String adPosition = "";
	private static int adAwardNum = -1;// -1: no award dialog has been shown
	private static String adAwardUnit = "";
	/**
	 * Banner edge and pixel margin, written by the offset setters and applied by placeAdView. They
	 * are kept even when no banner exists yet, so an offset set before initAd still takes effect
	 * when the banner is placed there.
	 */
	private static int adViewGravity = Gravity.BOTTOM;
	private static int adViewOffset = 0;

	public static void init() {
		isAdDeploy[0] = true;
	}

	/**
	 * Matching ignores case. Any value other than "fb" or "am" leaves AdConfig.bannerType as it
	 * was. initAd reads the type once when it builds the banner, so this must be called before it.
	 */
	public static void setbannerType(String bannerType) {
		if (bannerType.equalsIgnoreCase("fb")) {
			AdConfig.bannerType = AdPlatform.fb;
		} else if (bannerType.equalsIgnoreCase("am")) {
			AdConfig.bannerType = AdPlatform.am;
		}
	}

	/**
	 * Stores every id in AdConfig for initAd to read, so it must run before initAd.
	 * interstitialIdMap maps a position key to its own AdMob unit id and must not be null, because
	 * initAd iterates over it.
	 */
	public static void setID(String id_bannerId, String id_InterstitialId,
			Map<String, String> interstitialIdMap, String id_adColonyAppId,
			String id_adColonyZoneId, String id_chartBoostAppId,
			String id_chartBoostAppSignature, String id_facebookId,
			String id_facebookkey) {
		AdConfig.id_adMobId = id_bannerId;
		AdConfig.id_InterstitialId = id_InterstitialId;
		AdConfig.interstitialIdMap = interstitialIdMap;
		// An empty Facebook id or key is replaced by a fixed non-empty string, so the Facebook
		// banner and interstitial built in initAd are never given an empty one.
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

	/**
	 * Starts PendingAppPoller on a new thread only the first time. thread_checkUserTask is private
	 * and is only assigned here, so later calls start nothing and at most one poller thread
	 * exists.
	 */
	protected static void checkUserTask() {
		AppUtils.log_v("tao", "checkUserTask");
		Runnable task = new PendingAppPoller();
		if (thread_checkUserTask == null) {
			thread_checkUserTask = new Thread(task);
			thread_checkUserTask.start();
		}
	}

	/**
	 * Pays out for a package recorded by setValueForJSONObject. It reads the amount and unit saved
	 * under packName + "_awardNum" and "_awardUnit", and shows the dialog and notifies the
	 * listener only when a listener is set. It then always drops the package from the waiting set
	 * and marks its saved position as downloaded.
	 */
	static void awardCallBack(String packName) {
		if (mAdmobListener != null) {
			int awardNum = AppUtils
					.getIntForKey(packName + "_awardNum");
			String awardUnit = AppUtils
					.getStringForKey(packName + "_awardUnit");

			cb_AwardDialog(LocaleStrings.cbAwardPrefix+" "+awardNum+" "+awardUnit);
			mAdmobListener.downloadFinished(awardNum);
		}
		AppSetStore.removePackNameForAppSet(AppSetStore.key_waitAppSet,
				packName);
		String position = AppUtils.getStringForKey(packName + "_position");
		AppSetStore.addPositionDownloadSet(position);
	}

	/**
	 * Receives the URL of each Chartboost interstitial click through the delegate set in initAd.
	 * It does nothing while adAwardNum is -1, that is, until showChartBoost(patternId, showNum,
	 * showUnit) has stored an award.
	 */
	public static void setValueForJSONObject(String url) {
		if (getAdAwardNum() != -1) {
			AppUtils.log_v("tao", "setValueForJSONObject");
			String packageName = url;
			// Every branch breaks or returns, so the body runs once. A market: link yields its
			// package name, an http: link is handed to a background redirect task instead, and
			// anything else is ignored.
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
			// Only packages for which AppUtils.checkAPP returns false are recorded. The three keys
			// written below, packageName plus _position, _awardNum and _awardUnit, are the ones
			// awardCallBack reads back.
			if (AppUtils.checkAPP(packageName) == false) {
				AppSetStore.addPackNameForAppSet(AppSetStore.key_waitAppSet,
						packageName);
				AppUtils.log_v("tao", "点击chartboot游戏:" + packageName);
				String adPosition = getAdPosition();
				AppSetStore.addPositionClickSet(adPosition);
				AppUtils.log_v("tao", "点击chartboot位置:" + adPosition);
				AppUtils.putStringForKey(packageName + "_position", adPosition);
				int awardNum = getAdAwardNum();
				AppUtils.putIntForKey(packageName + "_awardNum", awardNum);

				String awardUnit = getAdAwardUnit();
				AppUtils.putStringForKey(packageName + "_awardUnit", awardUnit);
				// Position info is re-requested only when AppSetStore reports the "position"
				// timestamp as overdue for AdConfig.intervalTime_chartboostInfo. The timestamp is
				// renewed before the request thread is started.
				boolean isOverDue = AppSetStore.isOverdueForString(
						"position", AdConfig.intervalTime_chartboostInfo);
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
		Thread thread_redirect = new Thread(task);
		thread_redirect.start();
	}

	private static void request_positionInfo() {
		Runnable task = new PositionInfoTask();
		Thread thread_positionInfo = new Thread(task);
		thread_positionInfo.start();
	}

	/**
	 * Must run before initAd and every show call, since they all use activity. It also localizes
	 * LocaleStrings from the device language.
	 */
	public static void init(Activity act) {
		activity = act;
		LocaleStrings.init(act);
		RandomSource.requestData(act);
	}

	public static void initTestMode(Activity act) {
		init(act);
	}

	public static void setIsInitAdColony(boolean isInit) {
		isInitAdColony = isInit;
	}

	/**
	 * Runs on the UI thread once AdSdkFacade.initAllSDK has set the ids.
	 */
	static void initAd() {
		// 条幅
		if (AdConfig.bannerType == AdPlatform.fb) {
			com.facebook.ads.AdView banner = new com.facebook.ads.AdView(activity, AdConfig.id_facebookId);
			banner.loadAd();
			adView = banner;
		} else {
			AdView banner = new AdView(activity);
			banner.setAdUnitId(AdConfig.id_adMobId);
			banner.loadAd(new AdRequest.Builder().build());
			adView = banner;
		}
		// The banner has to be added before placeAdView runs, because placeAdView casts its layout
		// params to FrameLayout.LayoutParams, and the banner only has those once it is added with
		// them here.
		activity.addContentView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		placeAdView();
		// Run inline rather than posted, because initAd already runs on the UI thread.
		new AdVisibilityUpdater().run();

		// 插屏: the default one, then one per position
		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(AdConfig.id_InterstitialId);
		interstitial.setAdListener(new InterstitialAdListener());
		// InterstitialAdMap is only filled by the loop below, so on the first initAd this request
		// resolves to the default interstitial.
		interstitialRequest("0", 0);
		for (Map.Entry<String, String> entry : AdConfig.interstitialIdMap.entrySet()) {
			InterstitialAd item = new InterstitialAd(activity);
			item.setAdUnitId(entry.getValue());
			item.setAdListener(new InterstitialCloseListener(item, entry.getKey()));
			// The item goes into the map before its request, because interstitialRequest looks the
			// position up and would otherwise load the default ad instead.
			InterstitialAdMap.put(entry.getKey(), item);
			interstitialRequest(entry.getKey(), 0);
		}
		interstitial_facebook = new com.facebook.ads.InterstitialAd(activity, AdConfig.id_facebookKey);
		interstitial_facebook.loadAd();

		Chartboost.startWithAppId(activity, AdConfig.id_chartBoostAppId, AdConfig.id_chartBoostAppSignature);
		// Every Chartboost interstitial click goes to setValueForJSONObject, which records it only
		// while an award amount other than -1 is stored.
		Chartboost.setDelegate(new ChartboostDelegate() {
			@Override
			public void didClickInterstitial(String location, String url) {
				setValueForJSONObject(url);
			}
		});

		if (isInitAdColony) {
			AdColony.addAdAvailabilityListener(new AdColonyAvailabilityListener());
			AdColony.configure(activity, "version:1.0,store:google", AdConfig.id_adColonyAppId,
					AdConfig.id_adColonyZoneId);
		}

		// 视频按钮: hidden until a video is available
		video_button = new Button(activity);
		video_button.setText(R.string.video);
		video_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				playColonyVideoAd();
			}
		});
		activity.addContentView(video_button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
		isInitVideo = true;
		// The handler targets the main looper, so the stored SetVideoShowTask(true) runs on the UI
		// thread even when it is posted from another thread.
		button_video_handler = new Handler(Looper.getMainLooper());
		button_video_runnable = new SetVideoShowTask(true);
		new SetVideoShowTask(isSetVideoShow).run();

		// Started last, after Chartboost click tracking is in place.
		checkUserTask();
	}

	/**
	 * Stores the flag even when there is no banner yet. The update is only posted once adView
	 * exists, and initAd runs an AdVisibilityUpdater itself after creating the banner.
	 */
	public static void isBananaADViewShow(boolean isShow) {
		isSetAdViewShow = isShow;
		if (adView != null) {
			activity.runOnUiThread(new AdVisibilityUpdater());
		}
	}

	/**
	 * dp is in the game's design size bgW x bgH, which is scaled to fit the screen.
	 */
	public static void setBananaADViewBottomOffset(int dp, int bgW, int bgH) {
		setBananaADViewOffset(Gravity.BOTTOM, dp, bgW, bgH);
	}

	public static void setBananaADViewTopOffset(int dp, int bgW, int bgH) {
		setBananaADViewOffset(Gravity.TOP, dp, bgW, bgH);
	}

	/**
	 * The scale is the smaller of the two axis ratios. Example: a 1080x2340 screen with a 720x1280
	 * design gives min(1.5, 1.83) = 1.5, so dp 50 becomes a 75-pixel margin. bgW and bgH must be
	 * positive. The values are stored even before the banner exists, and initAd applies them
	 * through placeAdView.
	 */
	private static void setBananaADViewOffset(int gravity, int dp, int bgW, int bgH) {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		float scale = Math.min((float) dm.widthPixels / bgW, (float) dm.heightPixels / bgH);
		adViewGravity = gravity;
		adViewOffset = (int) (dp * scale);
		if (adView != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					placeAdView();
				}
			});
		}
	}

	/**
	 * Centers the banner horizontally on the chosen edge, puts the margin only on that edge and
	 * zeroes the other one. Switching from bottom to top therefore leaves no old margin behind.
	 */
	private static void placeAdView() {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adView.getLayoutParams();
		params.gravity = adViewGravity | Gravity.CENTER_HORIZONTAL;
		params.topMargin = adViewGravity == Gravity.TOP ? adViewOffset : 0;
		params.bottomMargin = adViewGravity == Gravity.BOTTOM ? adViewOffset : 0;
		adView.setLayoutParams(params);
	}

	/**
	 * Posted with runOnUiThread, so it may be called from the game thread.
	 */
	public static void setIsVideoButton(boolean isShow) {
		activity.runOnUiThread(new SetVideoShowTask(isShow));
	}

	public static void setAdmobListener(VideoAdHandler listener) {
		mAdmobListener = listener;
	}

	/**
	 * Plays the AdColony video when one is available; false otherwise.
	 */
	public static boolean playColonyVideoAd() {
		if (!isInitAdColony) {
			return false;
		}
		AdColonyVideoAd ad = new AdColonyVideoAd(AdConfig.id_adColonyZoneId).withListener(new AdColonyAdListener() {
			@Override
			public void onAdColonyAdStarted(AdColonyVideoAd ad) {
				if (mAdmobListener != null) {
					mAdmobListener.playVideo();
				}
			}

			@Override
			public void onAdColonyAdAttemptFinished(AdColonyVideoAd ad) {
				if (mAdmobListener != null) {
					mAdmobListener.endVideo();
				}
			}
		});
		if (!ad.isReady()) {
			return false;
		}
		ad.show();
		return true;
	}

	/**
	 * Shows the award dialog for patternId; true when Chartboost has an ad to show.
	 */
	public static boolean showChartBoost(String patternId, int showNum, String showUnit) {
		adPosition = patternId;
		adAwardNum = showNum;
		adAwardUnit = showUnit;
		boolean isHas = Chartboost.hasInterstitial("Leaderboard");
		activity.runOnUiThread(new AwardDialogRunnable(isHas));
		return isHas;
	}

	/**
	 * Sets only the position used for click records. Award amount and unit keep their earlier
	 * values, so a click is tracked only if an earlier call stored an award.
	 */
	public static void showChartBoost(String position) {
		adPosition = position;
		Chartboost.showInterstitial(position);
	}

	/**
	 * Posted to the UI thread, so it can be called from the game thread.
	 */
	public static void showAdmob(String position) {
		activity.runOnUiThread(new InterstitialShowTask(position));
	}

	public static void displayInterstitial() {
		activity.runOnUiThread(new ShowInterstitialTask());
	}

	/**
	 * Loads the interstitial of position ("0" or one without its own: the default) after delaySec
	 * seconds.
	 */
	public static void interstitialRequest(String position, int delaySec) {
		// Callable from any thread, because the load is posted to the main looper. Example:
		// delaySec 2 schedules the load 2000 ms later, and 0 posts it with no delay.
		InterstitialAd item = InterstitialAdMap.get(position);
		final InterstitialAd ad = item != null ? item : interstitial;
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				ad.loadAd(new AdRequest.Builder().build());
			}
		}, delaySec * 1000L);
	}

	public static void cb_AwardDialog(String msg) {
		activity.runOnUiThread(new AlertDialogTask(msg));
	}

	public static int getAdAwardNum() {
		return adAwardNum;
	}

	/**
	 * Converts the stored unit to the current language through LocaleStrings, for example
	 * "Diamond" becomes "diamant" under a French locale.
	 */
	public static String getAdAwardUnit() {
		return LocaleStrings.getAdAwardUnit(adAwardUnit);
	}

	public static String getAdPosition() {
		return adPosition;
	}

	/**
	 * Closes the award dialog when it is showing; true when it did.
	 */
	public static boolean onBackPressed() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			return true;
		}
		return false;
	}
}
