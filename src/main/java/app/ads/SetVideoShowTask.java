/*
 * Records whether the video button should be shown. Only when video is initialized and the button
 * exists does it make the button visible or invisible.
 */
package app.ads;

import android.view.View;

class SetVideoShowTask implements Runnable {
	private final boolean isShow;

	SetVideoShowTask(boolean isShow) {
		this.isShow = isShow;
	}

	public void run() {
		// The flag is stored before the check, so it is kept even when the button cannot be
		// updated yet.
		AdManager.isSetVideoShow = isShow;
		if (AdManager.isInitVideo && AdManager.video_button != null) {
			if (AdManager.isSetVideoShow) {
				AppUtils.log_v("tao", "video_button显示");
				AdManager.video_button.setVisibility(View.VISIBLE);
			} else {
				AppUtils.log_v("tao", "video_button隐藏");
				AdManager.video_button.setVisibility(View.INVISIBLE);
			}
		}
	}
}
