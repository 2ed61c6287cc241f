/*
 * Shows the loaded interstitial with a fade transition, or requests an interstitial if none is
 * loaded yet.
 */
package app.ads;

class ShowInterstitialTask implements Runnable {
	public void run() {
		if (AdManager.interstitial.isLoaded()) {
			AppUtils.log_v("tao", "全屏2");
			AdManager.interstitial.show();
			AdManager.activity.overridePendingTransition(
					android.R.anim.fade_in, android.R.anim.fade_out);
		} else {
			AdManager.interstitialRequest("0", 2);
		}
	}
}
