// Stand-in for the AdMob SDK (com.google.android.gms.ads): no ad service here. An ad unit id
// loads at once (an empty one gets no fill); show() counts as seen and closed by the user.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId = "";
	private AdListener listener = new AdListener() {
	};
	private boolean loaded = false;
	public int loadCount = 0;
	public int showCount = 0;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loadCount++;
		loaded = !adUnitId.isEmpty();
		Log.i("AdMob", "interstitial " + adUnitId + (loaded ? " loaded" : " not filled"));
		// The listener is called inside loadAd; the real SDK calls it later.
		if (loaded) {
			listener.onAdLoaded();
		} else {
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			showCount++;
			Log.i("AdMob", "interstitial " + adUnitId + " shown and closed");
			// No ad screen: closed at once, without onAdOpened.
			listener.onAdClosed();
		}
	}
}
