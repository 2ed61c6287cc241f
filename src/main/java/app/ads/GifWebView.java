/*
 * A full-size WebView inside a frame, loading the promotion url. The view starts invisible and
 * runs a 500 ms fade from alpha 0 to 1, with WebViewFadeListener told of the animation's progress.
 * Callers attach a client such as ProgressWebViewClient through setWebViewClient.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Holds the promotion page, which fades in as it starts to show.
 */
class GifWebView extends FrameLayout {
	WebView webView;

	GifWebView(Activity activity, String url, String direction) {
		super(activity);
		webView = new WebView(activity);
		webView.setVisibility(View.INVISIBLE);
		addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
		fadeIn.setDuration(500);
		fadeIn.setAnimationListener(new WebViewFadeListener(this));
		webView.startAnimation(fadeIn);
		webView.loadUrl(url);
	}

	void setWebViewClient(WebViewClient client) {
		webView.setWebViewClient(client);
	}
}
