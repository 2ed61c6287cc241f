/*
 * Reports one level event to the server from a worker thread: package name, level number, and
 * isEnd as 1 or 0, under action 2. The reply is read and dropped; failures are only printed.
 */
package app.ads;

import org.json.JSONObject;

// 发送关卡统计
class SendLevelStateTask implements Runnable {
	static final int ACT_LEVEL = 2;
	private final int level;
	private final boolean isEnd;

	SendLevelStateTask(int level, boolean isEnd) {
		this.level = level;
		this.isEnd = isEnd;
	}

	public void run() {
		try {
			JSONObject json = new JSONObject();
			json.put("packname", SdkInitializer.mActivity.getPackageName());
			json.put("level", level);
			json.put("isEnd", isEnd ? 1 : 0);
			AppUtils.getStringForInputStream(GatewayClient.getInputStreamFromUrl(
					GatewayClient.getUrlFromParameter(ACT_LEVEL, json)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
