// Stand-in for the AdColony SDK (com.jirbo.adcolony): no ad service here.
package com.jirbo.adcolony;

public interface AdColonyAdListener {
	void onAdColonyAdStarted(AdColonyVideoAd ad);

	void onAdColonyAdAttemptFinished(AdColonyVideoAd ad);
}
