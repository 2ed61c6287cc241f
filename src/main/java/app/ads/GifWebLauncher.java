/*
 * Runnable that starts OrientationWebActivity from InterstitialHelper.mActivity and passes the
 * direction given at construction.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

class GifWebLauncher implements Runnable {
	private final String direction;

	GifWebLauncher(final String direction) {
		this.direction = direction;
	}

	@Override
	public void run() {
		Log.v("tao", "gifWebActivity");
		Intent intent = new Intent(InterstitialHelper.mActivity,
				OrientationWebActivity.class);
		intent.putExtra("direction", direction);
		// The URL is read when run executes, not when the launcher is created.
		intent.putExtra("urlHtml", GatewayClient.getUrlHtml());
		InterstitialHelper.mActivity.startActivity(intent);
	}
}
