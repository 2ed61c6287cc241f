/*
 * An animation listener that makes the GifWebView's web view visible as soon as an animation
 * starts. End and repeat events do nothing.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;

class WebViewFadeListener implements Animation.AnimationListener {
	final GifWebView gifWebView;

	WebViewFadeListener(GifWebView gifWebView) {
		this.gifWebView = gifWebView;
	}

	@Override
	public void onAnimationEnd(Animation a) {

	}

	@Override
	public void onAnimationRepeat(Animation a) {
	}

	@Override
	public void onAnimationStart(Animation a) {
		gifWebView.webView.setVisibility(View.VISIBLE);
	}
}
