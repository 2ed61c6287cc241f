/*
 * Waits the given seconds on its own thread, then asks AdManager to display the AdMob
 * interstitial.
 */
package app.ads;

class AdmobInterstitialRunnable implements Runnable {

    private final float time;

    AdmobInterstitialRunnable(float time) {
        this.time = time;
    }

    @Override
    public void run() {
        try {
            // Example: time 1.5 sleeps 1500 ms. An interruption is only printed, and the ad still
            // shows.
            Thread.sleep((long) (time * 1000f));
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppUtils.log_v("tao", "播放admob");
        AdManager.displayInterstitial();
    }
}
