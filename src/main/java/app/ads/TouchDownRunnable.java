/*
 * Carries one touch-down's pointer id and position so the renderer can handle it later, on
 * whichever thread runs this.
 */
package app.ads;

class TouchDownRunnable implements Runnable {
	final int idDown;
	final float xDown;
	final float yDown;
	final Cocos2dxView view;

	TouchDownRunnable(Cocos2dxView view,int idDown, float xDown, float yDown) {
		this.view = view;
		this.idDown = idDown;
		this.xDown = xDown;
		this.yDown = yDown;
	}

	@Override
	public void run() {
		view.mCocos2dxRenderer.handleActionDown(idDown, xDown, yDown);
	}
}
