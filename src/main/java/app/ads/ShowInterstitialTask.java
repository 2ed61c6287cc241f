package app.ads;

class ShowInterstitialTask implements java.lang.Runnable {
	ShowInterstitialTask() {
	}

	public void run() {
		// When no ad is loaded yet, a new request is started instead of showing one.
		if (AdManager2.interstitial.isLoaded()) {
			AppUtils.log_v("tao", "全屏2");
			AdManager2.interstitial.show();
			AdManager2.activity.overridePendingTransition(
					android.R.anim.fade_in, android.R.anim.fade_out);
		} else {
			AdManager2.interstitialRequest("0", 2);
		}
	}
}
