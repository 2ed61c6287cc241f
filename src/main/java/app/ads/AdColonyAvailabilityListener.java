/*
 * Reacts to AdColony availability changes: when a zone reports an ad is ready, it signals the
 * shared AdManager handler and posts the video-button runnable so the button can appear. A report
 * that no ad is ready is only logged.
 */
package app.ads;

import com.jirbo.adcolony.AdColonyAdAvailabilityListener;

class AdColonyAvailabilityListener implements AdColonyAdAvailabilityListener {
	@Override
	public void onAdColonyAdAvailabilityChange(boolean isAvailable,
			String zoneId) {
		AppUtils.log_v("tao", "视频广告回调:"+zoneId);
		if (isAvailable) {
			AppUtils.log_v("tao", "按钮可显示");
			if(AdManager.handler != null){
				AppUtils.log_v("tao", "按钮可显示1");
            	AdManager.handler.sendEmptyMessage(AdManager.handlerId);
            }
			if (AdManager.button_video_runnable != null) {
				AppUtils.log_v("tao", "按钮可显示2");
                AdManager.button_video_handler.post(AdManager.button_video_runnable);
            }
		}
	}
}
