/*
 * Whoever posts it, running it simply finishes the OrientationWebActivity it holds.
 */
package app.ads;

// 网页加载超时，关闭页面
class TimeoutRunnable implements Runnable {
	final OrientationWebActivity activity;

	TimeoutRunnable(OrientationWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.finish();
	}
}
