/*
 * Runnable that passes the stored pointer ids and x and y arrays to the renderer's
 * handleActionCancel. The arrays are kept by reference, so the caller must not change them before
 * run.
 */
package app.ads;

class TouchCancelTask implements Runnable {

	final Cocos2dxView view;
	private final int[] ids;
	private final float[] ys;
	private final float[] xs;

	TouchCancelTask(Cocos2dxView view, int[] ids, float[] xs, float[] ys) {
		this.view = view;
		this.ids = ids;
		this.xs = xs;
		this.ys = ys;
	}

	@Override
	public void run() {
		this.view.mCocos2dxRenderer.handleActionCancel(
				this.ids,
				this.xs,
				this.ys);
	}
}
