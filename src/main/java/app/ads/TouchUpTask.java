/*
 * A Runnable that passes one touch-up event, a pointer id and its position, to the view renderer's
 * handleActionUp when run.
 */
package app.ads;

class TouchUpTask implements Runnable {
	final Cocos2dxView view;
	private final int touchId;
	private final float x;
	private final float y;

	TouchUpTask(Cocos2dxView view, final int id, final float x, final float y) {
		this.view = view;
		this.touchId = id;
		this.x = x;
		this.y = y;
	}

	public void run() {
		this.view.mCocos2dxRenderer.handleActionUp(touchId, x, y);
	}
}
