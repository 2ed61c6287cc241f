/*
 * Runnable that loops forever. Each pass sleeps 20 seconds, then calls AdManager.awardCallBack for
 * the first package in the stored wait set that AppUtils.checkAPP accepts. Only one package is
 * handled per pass, and an interrupt is only logged before the loop continues.
 */
package app.ads;

import java.util.Set;

class PendingAppPoller implements Runnable {
	@Override
	public void run() {
		while (true) {
			AppUtils.log_v("tao", "检查是否有下载完成的app_cb(二十秒钟一次)");
			try {
				Thread.sleep(20000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			Set<String> waitAppSet = AppSetStore
					.getAppSet(AppSetStore.key_waitAppSet);
			for (String appPn : waitAppSet) {
				if (AppUtils.checkAPP(appPn)) {
					AdManager.awardCallBack(appPn);
					break;
				}
			}
		}
	}
}
