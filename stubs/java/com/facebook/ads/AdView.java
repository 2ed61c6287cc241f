// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): a plain banner placeholder.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {
	private final String placementId;

	public AdView(Context context, String placementId) {
		super(context);
		this.placementId = placementId;
		setBackgroundColor(Color.rgb(60, 90, 150));
		setTextColor(Color.WHITE);
	}

	public void loadAd() {
		// Sets placeholder text at once; the real banner fetches an ad over the network.
		setText("Facebook banner " + placementId);
	}
}
