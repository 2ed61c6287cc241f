/*
 * Mutable static settings for the statistics SDK: launch-count targets, its own preference name
 * and keys, close-button state and a logging switch.
 */
package app.ads;

public class StatisticsConfig {

	public static int targetLaunchNum_recommend = 0;

	public static int targetLaunchNum_evaluate = 0;

	public static int targetLaunchNum_ad = 0;
	
	public static String settingName = "redStatisticsSdk_settings";// 配置文件文件名

	public static String key_launchNum = "launchNum";// 记录启动次数的键

	public static String key_isEvaluate = "isEvaluate";
	
	public static int viewCloseButton = 0;// 视图关闭按钮显示状态
	
	/**
	 * Defaults to true, unlike AppUtils.isLog, which the facade sets from the test flag.
	 */
	public static boolean isLog = true;//是否在logcat中显示log
}
