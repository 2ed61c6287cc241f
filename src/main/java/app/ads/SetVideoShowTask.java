package app.ads;

import android.view.View;

class SetVideoShowTask implements java.lang.Runnable {
	private final boolean isShow;

	SetVideoShowTask(boolean isShow) {
		this.isShow = isShow;
	}

	public void run() {
		// The flag is stored even when the button isn't ready, so the wanted state is kept.
		AdManager2.isSetVideoShow = isShow;
		if (AdManager2.isInitVideo && AdManager2.video_button != null) {
			if (AdManager2.isSetVideoShow == true) {
				AppUtils.log_v("tao", "video_button显示");
				AdManager2.video_button.setVisibility(View.VISIBLE);
			} else {
				AppUtils.log_v("tao", "video_button隐藏");
				// INVISIBLE keeps the button's layout space.
				AdManager2.video_button.setVisibility(View.INVISIBLE);
			}
		}
	}
}
