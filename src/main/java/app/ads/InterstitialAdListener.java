/*
 * Logs interstitial load results by error code. When an ad closes, it requests the next one.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
	@Override
	public void onAdLoaded() {
		AppUtils.log_v("tao", "finished");
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		AppUtils.log_v("tao", "errorCode:" + errorCode);
	}

	// 插页广告关闭的触发方法
	@Override
	public void onAdClosed() {
		AppUtils.log_v("tao", "onAdClosed");
		// Requesting again right after a close gives ShowInterstitialTask a chance to find an ad
		// already loaded.
		AdManager.interstitialRequest("0", 0);
	}
}
