/*
 * Full-screen activity that shows an HTML page in a GifWebView with a centered progress spinner on
 * top. It reads "direction" and "urlHtml" from the starting intent, requests landscape for "heng"
 * and portrait for any other value, and starts a 20-second timeout on its handler. Leaving with
 * Back stores a time under "onCreateShow", and each destroy asks InterstitialHelper to send a
 * request.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class OrientationWebActivity extends Activity {
	public Handler handler = null;
	Runnable runnable = new TimeoutRunnable(this);


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		String direction = intent.getStringExtra("direction");
		// direction must be non-null, since equals is called on it. An orientation is requested
		// only when the current one differs.
		if (direction.equals("heng")) {
			Log.v("tao", "isLandscape");
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				Log.v("tao", "SCREEN_ORIENTATION_LANDSCAPE");
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		} else {
			Log.v("tao", "isPORTRAIT");
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				Log.v("tao", "SCREEN_ORIENTATION_PORTRAIT");
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}
		String urlHtml = intent.getStringExtra("urlHtml");
		// The log shows GatewayClient's current URL, which can differ from the urlHtml extra that
		// is actually loaded.
		AppUtils.log_v("tao", "网页请求地址：:" + GatewayClient.getUrlHtml());
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setGravity(Gravity.CENTER);
		ProgressBar progressBar = new ProgressBar(this);
		// Pages still loading after 20000 ms trigger the TimeoutRunnable. onBackPressed, a
		// finished page (ProgressWebViewClient) and onDestroy remove it.
		handler = new Handler();
		handler.postDelayed(runnable, 20000);
		GifWebView gifWebView = new GifWebView(this, urlHtml, direction);
		gifWebView.setWebViewClient(new ProgressWebViewClient(this, progressBar));
		linearLayout.addView(progressBar);
		// The web view is set first and the spinner layout is added over it, so this order puts
		// the spinner on top.
		setContentView(gifWebView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		addContentView(linearLayout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		handler.removeCallbacks(runnable);
		// The time is stored under "onCreateShow" only when the user leaves with Back, not on
		// other exits.
		AppSetStore.putTimeForString("onCreateShow");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.v("tao", "destroy");
		handler.removeCallbacks(runnable);
		// Runs on every destroy, so each time the activity is destroyed another request is sent.
		InterstitialHelper.sendRequest();
	}

}
