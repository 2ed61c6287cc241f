/*
 * Runnable that sets AdManager.adView to VISIBLE or INVISIBLE from AdManager.isSetAdViewShow;
 * INVISIBLE keeps the view's layout space.
 */
package app.ads;

import android.view.View;

class AdVisibilityUpdater implements Runnable {
	@Override
	public void run() {
		if (AdManager.isSetAdViewShow) {
			AdManager.adView.setVisibility(View.VISIBLE);
		} else {
			AdManager.adView.setVisibility(View.INVISIBLE);
		}
	}
}
