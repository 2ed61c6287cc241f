package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The position name lets a closed interstitial be replaced by a new request for the same slot.
 */
class InterstitialCloseListener extends AdListener {
	public String name;
	final InterstitialAd holder;
	InterstitialCloseListener(InterstitialAd holder, String name) {
		super();
		this.holder = holder;
		this.name = name;
	}

	// Requests the next interstitial for the same position once one is closed.
	@Override
	public void onAdClosed() {
		AppUtils.log_v("adlog", "onAdClosed");
		AppUtils.log_v("adlog", "请求位置:"+name+"全屏广告");
		AdManager.interstitialRequest(name,0);
	}
}
