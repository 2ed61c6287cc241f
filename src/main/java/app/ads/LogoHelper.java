/*
 * init must come first, since show and close both post to that activity's UI thread, where they
 * run in call order. mLogoView doubles as the shown flag: show does nothing while a logo is up,
 * and close removes it and clears the field so a later show can add a new one.
 */
package app.ads;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows the logo over the whole screen: the bytes given with setLogoByte, else the drawable named
 * defaultLogoName.
 */
public class LogoHelper {
	private static Activity mActivity = null;
	private static byte[] mLogoByte = null;
	private static ImageView mLogoView = null;

	public static void init(Activity activity) {
		mActivity = activity;
	}

	public static void setLogoByte(byte[] bytes) {
		mLogoByte = bytes;
	}

	public static void show(final String defaultLogoName) {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mLogoView != null) {
					return;
				}
				mLogoView = new ImageView(mActivity);
				mLogoView.setBackgroundColor(Color.WHITE);
				// Absent or empty bytes fall back to the named drawable, looked up by name in this
				// package's resources.
				if (mLogoByte != null && mLogoByte.length > 0) {
					mLogoView.setImageBitmap(BitmapFactory.decodeByteArray(mLogoByte, 0, mLogoByte.length));
				} else {
					mLogoView.setImageResource(mActivity.getResources().getIdentifier(defaultLogoName, "drawable",
							mActivity.getPackageName()));
				}
				mActivity.addContentView(mLogoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
			}
		});
	}

	public static void close() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mLogoView != null) {
					((ViewGroup) mLogoView.getParent()).removeView(mLogoView);
					mLogoView = null;
				}
			}
		});
	}
}
