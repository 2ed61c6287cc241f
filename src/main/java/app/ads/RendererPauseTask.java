/*
 * Runnable that calls handleOnPause on the given view's mCocos2dxRenderer when run.
 */
package app.ads;

class RendererPauseTask implements Runnable {
	final Cocos2dxView view;

	RendererPauseTask(Cocos2dxView view) {
		this.view = view;
	}

	@Override
	public void run() {
		this.view.mCocos2dxRenderer.handleOnPause();
	}
}
