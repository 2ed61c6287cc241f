// Stand-in for the AdColony SDK (com.jirbo.adcolony): show() plays through at once.
package com.jirbo.adcolony;

import android.util.Log;

public class AdColonyVideoAd {
	private final String zoneId;
	private AdColonyAdListener listener = null;

	public AdColonyVideoAd(String zoneId) {
		this.zoneId = zoneId;
	}

	public AdColonyVideoAd withListener(AdColonyAdListener adListener) {
		listener = adListener;
		return this;
	}

	public boolean isReady() {
		return AdColony.availableZones.contains(zoneId);
	}

	public void show() {
		if (isReady()) {
			Log.i("AdColony", "video of " + zoneId + " played");
			// Both callbacks come at once; the real SDK shows the video between them.
			listener.onAdColonyAdStarted(this);
			listener.onAdColonyAdAttemptFinished(this);
		}
	}
}
