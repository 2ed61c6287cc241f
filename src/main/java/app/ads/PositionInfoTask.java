/*
 * Does blocking network I/O in run, so it belongs on a worker thread. It sends packname and the
 * stored click and download position sets as JSON arrays; the reply is read to the end and
 * dropped, and any failure is only printed.
 */
package app.ads;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends the positions whose Chartboost ads were clicked and led to downloads.
 */
class PositionInfoTask implements Runnable {
	static final int ACT_POSITION = 3;

	public void run() {
		try {
			JSONObject json = new JSONObject();
			json.put("packname", AdManager.activity.getPackageName());
			json.put("click", new JSONArray(AppSetStore.getAppSet(AppSetStore.key_positionClickSet)));
			json.put("download", new JSONArray(AppSetStore.getAppSet(AppSetStore.key_positionDownloadSet)));
			AppUtils.getStringForInputStream(GatewayClient.getInputStreamFromUrl(
					PositionUrlBuilder.getUrlFromParameter(ACT_POSITION, json)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
