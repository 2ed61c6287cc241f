/*
 * Reaches the activity's handler and pending runnable through package fields; removing that
 * runnable once a page finishes keeps the load timeout from closing a page that did load.
 */
package app.ads;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

// 网页加载完成后去掉进度条和超时
class ProgressWebViewClient extends WebViewClient {
	final OrientationWebActivity activity;
	private final ProgressBar progressBar;

	ProgressWebViewClient(OrientationWebActivity activity, ProgressBar progressBar) {
		this.activity = activity;
		this.progressBar = progressBar;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		progressBar.setVisibility(View.GONE);
		activity.handler.removeCallbacks(activity.runnable);
	}
}
