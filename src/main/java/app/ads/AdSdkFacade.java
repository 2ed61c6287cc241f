/*
 * Static facade that game code calls to start and drive the ad, analytics, logo and billing
 * helpers. The public init stores the activity and test flag, names the RandomSource data with a
 * test_ or online_ prefix plus the sdk id, and runs either the normal or the test setup of each
 * helper. It then records whether AdColony is used and saves the data. initAllSDK later loads ad
 * data, starts AdManager and marks the SDK ready. Banner, self-promotion and positioned-ad calls
 * first ask BillingManager.isPayer, so a paying user gets none of those ads. init must run before
 * onResume, which dereferences mActivity.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

public class AdSdkFacade {
    /**
     * Set by every init variant and read by init(), initTest() and onResume, so it stays null
     * until some init has run.
     */
    protected static Activity mActivity = null;
    public static boolean mIsTest = false; // 是否是测试模式
    /**
     * Becomes true only after initAllSDK has loaded ad data and started AdManager.
     */
    private static boolean isInitSDK = false;// sdk初始化是否完成

    /**
     * Test setup that turns logging on and forces AdColony off; unlike the public init, it leaves
     * RandomSource.mXmlName as it was.
     */
    private static void initTestRemoveAdColony(Activity activity) {
        mActivity = activity;
        mIsTest = true;
        AppUtils.isLog = true;
        initTest();
        AdManager.setIsInitAdColony(false);
        RandomSource.saveData();
    }

    /**
     * Production setup with logging off and AdColony forced off, keeping the current
     * RandomSource.mXmlName.
     */
    private static void initRemoveAdColony(Activity activity) {
        mActivity = activity;
        mIsTest = false;
        AppUtils.isLog = false;
        init();
        AdManager.setIsInitAdColony(false);
        RandomSource.saveData();
    }

    /**
     * Production setup that leaves both the AdColony flag and RandomSource.mXmlName untouched.
     */
    private static void init(Activity activity) {
        mActivity = activity;
        mIsTest = false;
        AppUtils.isLog = false;
        init();
        RandomSource.saveData();
    }

    private static void initTest(Activity activity) {
        mActivity = activity;
        mIsTest = true;
        AppUtils.isLog = true;
        initTest();
        RandomSource.saveData();
    }

    // 准备sdk
    public static void init(Activity activity, String sdkId, boolean isAdColony, boolean isTest) {
        mActivity = activity;
        mIsTest = isTest;
        AppUtils.isLog = isTest;
        // Example: sdkId "42" with isTest true sets mXmlName to test_42, while false gives
        // online_42, so test and live data stay apart.
        if (mIsTest) {
            RandomSource.mXmlName = "test_" + sdkId;
            initTest();
        } else {
            RandomSource.mXmlName = "online_" + sdkId;
            init();
        }
        // The AdColony flag is recorded only after every helper has run its init.
        AdManager.setIsInitAdColony(isAdColony);
        RandomSource.saveData();
    }

    // 初始化任务
    protected static void initAllSDK() {
        RandomSource.setAdData();
        AdManager.initAd();
        isInitSDK = true;
    }

    /**
     * Uses the stored mActivity, so it must follow the assignment in the calling init.
     */
    private static void init() {
        LogoHelper.init(mActivity);
        InterstitialHelper.init(mActivity);
        AppForegroundMonitor.init(mActivity);
        GameAnalytics.init(mActivity);
        SdkInitializer.init(mActivity);
        AdManager.init(mActivity);
        BillingManager.init(mActivity);
        AppForegroundMonitor.setBackgroundListener(new BackgroundLifecycleListener());

        // A paying user has the banner hidden as soon as setup finishes.
        if (isPayer()) {
            isADViewShow(false);
        }
    }

    /**
     * InterstitialHelper, SdkInitializer, AdManager and BillingManager use their test-mode init
     * here. It registers a ForegroundLifecycleListener instead of a BackgroundLifecycleListener
     * and skips the payer banner check.
     */
    private static void initTest() {
        LogoHelper.init(mActivity);
        InterstitialHelper.initTestMode(mActivity);
        AppForegroundMonitor.init(mActivity);
        GameAnalytics.init(mActivity);
        SdkInitializer.initTestMode(mActivity);
        AdManager.initTestMode(mActivity);
        BillingManager.initTestMode(mActivity);
        AppForegroundMonitor.setBackgroundListener(new ForegroundLifecycleListener());
    }

    ///////////////////////////////////////////////////////////////////////
    //////////////////////     sdk生命周期管理     /////////////////////////
    ///////////////////////////////////////////////////////////////////////
    public static void onPause() {
        GameAnalytics.onPause();
    }

    public static void onStop() {
        AppForegroundMonitor.onStop();
    }

    public static void onResume() {
        AppForegroundMonitor.onResume();
        // equals is called on the result, so getUmId must not return null; an empty id skips the
        // analytics resume.
        String umId = RandomSource.getUmId();
        if (!umId.equals("")) {
            GameAnalytics.onResume(umId, mActivity.getPackageName());
        }
    }

    public static boolean onBackPressed() {
        return AdManager.onBackPressed();
    }

    ///////////////////////////////////////////////////////////////////////
    //////////////////////     广告            /////////////////////////
    ///////////////////////////////////////////////////////////////////////
    private static void showVideoButton() {
        AppUtils.log_v("tao", "显示视频按钮");
        AdManager.setIsVideoButton(true);
    }

    private static void hideVideoButton() {
        AppUtils.log_v("tao", "关闭视频按钮");
        AdManager.setIsVideoButton(false);
    }

    // 开关展示条幅
    public static void isADViewShow(boolean isShow) {
        if (isPayer()) {
            AdManager.isBananaADViewShow(false);
        } else {
            AdManager.isBananaADViewShow(isShow);
        }
    }

    public static void setBananaADViewBottomOffset(int dp, int bgW, int bgH) {
        AdManager.setBananaADViewBottomOffset(dp, bgW, bgH);
    }

    public static void setBananaADViewTopOffset(int dp, int bgW, int bgH) {
        AdManager.setBananaADViewTopOffset(dp, bgW, bgH);
    }

    public static void setPopularizeListener(PopularizeListener listener) {
        InterstitialHelper.setListener(listener);
    }

    // 设置监听器
    public static void setAdmobListener(VideoAdHandler listener) {
        AdManager.setAdmobListener(listener);
    }

    // 播放视频;
    public static boolean showVideo() {
        // Unlike the banner and positioned-ad calls, this one does not check isPayer.
        return AdManager.playColonyVideoAd();
    }

    // 展示插屏
    private static void showSelfPush() {
        if (!isPayer()) {
            InterstitialHelper.show();
            AppUtils.log_v("tao", "显示内推广");
        }
    }

    // 展示插屏
    private static void showSelfPush(int sec) {
        if (!isPayer()) {
            InterstitialHelper.show(sec);
            AppUtils.log_v("tao", "显示内推广");
        }
    }

    private static void showGameOverAd(int gameOverNum, float delayTime) {
        isPayer();
    }

    // 通过广告位置和延迟时间来展示广告
    static void showAdForPosition(String position, float sec) {
        if (!isPayer()) {
            Thread newThread = new Thread(new DelayedAdRunnable(sec, position));
            newThread.start();
        }
    }

    // 按钮点击后尝试播放广告
    public static boolean showAdForPosition(String position) {
        if (isPayer()) {
            AppUtils.log_v("RedSDK", "vip");
            return true;
        } else {
            AppUtils.log_v("RedSDK", "按钮有效");
            if (RandomSource.isAdIntervalTimeFinished(position)) {
                AppUtils.log_v("RedSDK", "广告有效");
                Thread newPlayerThread = new Thread(new AdShowRunnable(position));
                newPlayerThread.start();
            }
            return RandomSource.isButtonIntervalTimeFinished(position);
        }
    }

    // chartboost相关
    public static boolean showChartBoost(String patternId, int showNum, String showUnit) {
        return AdManager.showChartBoost(patternId, showNum, showUnit);
    }

    // 好评弹框接口
    public static void showEvaluateDialog(int num) {
        AppHelper.evaluateDialog(num);
    }

    ///////////////////////////////////////////////////////////////////////
    //////////////////////      统计        /////////////////////////
    ///////////////////////////////////////////////////////////////////////
    public static void statistics(int level, boolean isSuccess) {
        SdkInitializer.onEvent(level, isSuccess);
    }

    ///////////////////////////////////////////////////////////////////////
    //////////////////////    logo展示        /////////////////////////
    ///////////////////////////////////////////////////////////////////////
    // logo展示
    public static void logoShow(String defaultLogoName) {
        LogoHelper.show(defaultLogoName);
    }

    public static void setLogoByte(byte[] bytes){LogoHelper.setLogoByte(bytes);}

    public static void logoClose() {
        LogoHelper.close();
    }

    ///////////////////////////////////////////////////////////////////////
    //////////////////////     支付        /////////////////////////
    ///////////////////////////////////////////////////////////////////////
    // 发起支付请求
    public static void pay(int id) {
        BillingManager.pay(id);
    }

    // 谷歌支付监听器
    public static void setGooglePayListener(GooglePayListener listener) {
        BillingManager.setGooglePayListener(listener);
    }

    // 响应支付结果
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return BillingManager.onActivityResult(requestCode, resultCode, data);
    }

    // 判断是否付费
    private static boolean isPayer() {
        return BillingManager.isPayer();
    }
}
