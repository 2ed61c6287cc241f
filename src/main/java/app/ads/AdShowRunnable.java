/*
 * A DelayedAdRunnable given a delay of 0 and the position as passed.
 */
package app.ads;

// 按广告位置立即展示广告
class AdShowRunnable extends DelayedAdRunnable {
	AdShowRunnable(String position) {
		super(0, position);
	}
}
