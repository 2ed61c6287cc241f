/*
 * Sleeps the given seconds, then asks RandomSource which network serves the position and shows
 * from it: Chartboost for cb, AdMob for am, AdColony video for ac, and InterstitialHelper for zt.
 */
package app.ads;

// 延迟后按广告位置展示广告
class DelayedAdRunnable implements Runnable {

    private final float sec;

    private final String position;

    DelayedAdRunnable(float delayTime, String adIndex) {
        sec = delayTime;
        position = adIndex;
    }

    @Override
    public void run() {

        // 间隔一段时间后弹窗
        try {
            Thread.sleep((long) (1000 * sec));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Any other value, including null, matches no branch, so no ad is shown.
        AdPlatform type = RandomSource.getAdForPosition(position);
        if (type == AdPlatform.cb) {
            AdManager.showChartBoost(position);
        } else if (type == AdPlatform.am) {
            AdManager.showAdmob(position);
        } else if (type == AdPlatform.ac) {
            AdManager.playColonyVideoAd();
        } else if (type == AdPlatform.zt) {
            InterstitialHelper.show(0.0F);
        }
    }
}
