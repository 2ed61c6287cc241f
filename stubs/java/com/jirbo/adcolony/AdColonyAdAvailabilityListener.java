// Stand-in for the AdColony SDK (com.jirbo.adcolony): no ad service here.
package com.jirbo.adcolony;

public interface AdColonyAdAvailabilityListener {
	void onAdColonyAdAvailabilityChange(boolean isAvailable, String zoneId);
}
