/*
 * Holds process-wide mutable static settings for the ad SDK: per-network ids and keys, the default
 * banner network, launch-count targets, and the preference name and keys used for the launch count
 * and the evaluate flag.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

public class AdConfig {
    // AdMob广告平台
    public static String id_adMobId = "";// banner广告id
    public static String id_InterstitialId = "";// 插屏广告id
    /**
     * Keyed by ad position, so each placement can carry its own interstitial id.
     */
    public static Map<String, String> interstitialIdMap = new HashMap<String, String>();// 插屏广告id(用于多个广告位置之间的播放控制)

    // Facebook广告平台
    public static String id_facebookId = "";
    public static String id_facebookKey = "";

    // ChartBoost广告平台
    public static String id_chartBoostAppId = "";
    public static String id_chartBoostAppSignature = "";

    // AdColony广告平台
    public static String id_adColonyAppId = "";
    public static String id_adColonyZoneId = "";

    // 是否游戏开始就弹广告了
    public static boolean isInterstitial_startGame = false;

    // 广告类型选择
    public static AdPlatform bannerType = AdPlatform.am;

    public static int targetLaunchNum_recommend = 0;

    public static int targetLaunchNum_evaluate = 0;

    public static int targetLaunchNum_ad = 0;

    public static String settingName = "redAdSdk_settings";// 配置文件文件名

    public static String key_launchNum = "launchNum";// 记录启动次数的键

    public static String key_isEvaluate = "isEvaluate";

    public static int intervalTime_chartboostInfo = 60 * 60;
}
