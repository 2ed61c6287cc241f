/*
 * Turns Android touch events into engine touch calls and hands them, along with the pause notice,
 * to the GL thread as queued tasks instead of calling the renderer from the UI thread.
 */
package app.ads;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

/**
 * The engine's GL view. Touches and pauses are queued to the GL thread for the renderer.
 */
public class Cocos2dxView extends GLSurfaceView {
	Cocos2dxRenderer mCocos2dxRenderer;

	public Cocos2dxView(Context context) {
		super(context);
		setEGLContextClientVersion(2);
		mCocos2dxRenderer = new Cocos2dxRenderer();
		setRenderer(mCocos2dxRenderer);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches are reported by pointer id, not by pointer index.
		int index = event.getActionIndex();
		int id = event.getPointerId(index);
		float x = event.getX(index);
		float y = event.getY(index);
		// Down and up events report only the pointer at the action index. Other actions, moves
		// among them, fall through without a task.
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			queueEvent(new TouchDownRunnable(this, id, x, y));
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			queueEvent(new TouchUpTask(this, id, x, y));
			break;
		case MotionEvent.ACTION_CANCEL:
			// A cancel ends every pointer still down, so all of them are collected, not just the
			// one at the action index.
			int count = event.getPointerCount();
			int[] ids = new int[count];
			float[] xs = new float[count];
			float[] ys = new float[count];
			for (int i = 0; i < count; i++) {
				ids[i] = event.getPointerId(i);
				xs[i] = event.getX(i);
				ys[i] = event.getY(i);
			}
			queueEvent(new TouchCancelTask(this, ids, xs, ys));
			break;
		}
		// Returning true for every event keeps the rest of each gesture coming to this view.
		return true;
	}

	@Override
	public void onPause() {
		// Queued first, so the renderer hears of the pause before the GL thread stops.
		queueEvent(new RendererPauseTask(this));
		super.onPause();
	}
}
