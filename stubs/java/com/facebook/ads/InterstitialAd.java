// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ad service here. A
// placement id loads at once; show() counts as seen.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
	private final String placementId;
	private boolean loaded = false;

	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void loadAd() {
		// Loads at once; the real SDK loads asynchronously.
		loaded = !placementId.isEmpty();
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public boolean show() {
		boolean shown = loaded;
		loaded = false;
		return shown;
	}
}
