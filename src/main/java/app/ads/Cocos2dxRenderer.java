/*
 * GLSurfaceView calls the three Renderer methods on its GL thread; the handle methods are reached
 * through tasks that Cocos2dxView queues there, so every native call runs on that one thread.
 */
package app.ads;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Passes frames, surface size, touches and pauses to the native engine, on the GL thread.
 */
public class Cocos2dxRenderer implements GLSurfaceView.Renderer {

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// Runs on every surface size change, so nativeInit gets each new width and height, not
		// only the first.
		nativeInit(width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		nativeRender();
	}

	void handleActionDown(int id, float x, float y) {
		nativeTouchesBegin(id, x, y);
	}

	void handleActionUp(int id, float x, float y) {
		nativeTouchesEnd(id, x, y);
	}

	/**
	 * The three arrays are parallel: entry i of each describes the same pointer.
	 */
	void handleActionCancel(int[] ids, float[] xs, float[] ys) {
		nativeTouchesCancel(ids, xs, ys);
	}

	void handleOnPause() {
		nativeOnPause();
	}

	private static native void nativeInit(int width, int height);

	private static native void nativeRender();

	private static native void nativeTouchesBegin(int id, float x, float y);

	private static native void nativeTouchesEnd(int id, float x, float y);

	private static native void nativeTouchesCancel(int[] ids, float[] xs, float[] ys);

	private static native void nativeOnPause();
}
