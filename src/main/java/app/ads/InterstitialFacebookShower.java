/*
 * Runnable that shows AdManager.interstitial_facebook if an ad is loaded; otherwise it starts a
 * load and ignores any exception, so showing needs a later run.
 */
package app.ads;

class InterstitialFacebookShower implements Runnable {
	@Override
	public void run() {
		if (AdManager.interstitial_facebook.isAdLoaded()) {
			AppUtils.log_v("showFacebook", "显示facebook");
			AdManager.interstitial_facebook.show();
		} else {
			AppUtils.log_v("showFacebook", "没有facebook，请求facebook");
			try {
				AdManager.interstitial_facebook.loadAd();
			} catch (Exception e) {
			}
		}
	}
}
