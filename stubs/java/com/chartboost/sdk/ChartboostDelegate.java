// Stand-in for the Chartboost SDK (com.chartboost.sdk): no ad service here.
package com.chartboost.sdk;

/**
 * The real delegate's didClickInterstitial takes only the location, with no url.
 */
public abstract class ChartboostDelegate {
	// url: where the clicked ad leads
	public void didClickInterstitial(String location, String url) {
	}
}
