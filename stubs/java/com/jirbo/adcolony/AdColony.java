// Stand-in for the AdColony SDK (com.jirbo.adcolony): no ad service here. Configured with an app
// id, its zones have a video at once, told to the listeners on the main thread.
package com.jirbo.adcolony;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdColony {
	static final Set<String> availableZones = new HashSet<String>();
	private static final List<AdColonyAdAvailabilityListener> listeners = new ArrayList<AdColonyAdAvailabilityListener>();

	public static void configure(Activity activity, String clientOptions, String appId, final String... zoneIds) {
		if (appId.isEmpty()) {
			return;
		}
		for (final String zoneId : zoneIds) {
			availableZones.add(zoneId);
			// Posted at once for each zone; the real SDK reports a zone available only after its
			// video downloads.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					for (AdColonyAdAvailabilityListener listener : listeners) {
						listener.onAdColonyAdAvailabilityChange(true, zoneId);
					}
				}
			});
		}
	}

	public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
		listeners.add(listener);
	}
}
