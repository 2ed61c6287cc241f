/*
 * The activity the engine runs in. onCreate builds the sound manager, accelerometer handler and GL
 * view in that order, and resume and pause start and stop the view and the sensor together. Engine
 * requests arrive through NativeUiCallback and are moved to the GL or UI thread before they act.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

/**
 * Hosts the engine's GL view, sound and accelerometer, and shows the dialogs the engine asks for.
 */
public class CocosBaseActivity extends Activity implements NativeUiCallback {
	protected Cocos2dxView mGLSurfaceView;
	/**
	 * Static, so each new instance replaces the manager the previous activity made.
	 */
	static SoundManager mSoundManager;
	SensorHandler mSensorHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSoundManager = new SoundManager(this);
		mSensorHandler = new SensorHandler(this);
		mGLSurfaceView = onCreateGLSurfaceView();
		setContentView(mGLSurfaceView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLSurfaceView.onResume();
		mSensorHandler.enable();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mGLSurfaceView.onPause();
		mSensorHandler.disable();
	}

	/**
	 * An override point for another Cocos2dxView subclass, such as GameGLView.
	 */
	public Cocos2dxView onCreateGLSurfaceView() {
		return new Cocos2dxView(this);
	}

	@Override
	public void runOnGLThread(Runnable r) {
		mGLSurfaceView.queueEvent(r);
	}

	@Override
	public void showDialog(String title, String message) {
		final TitledMessage msg = new TitledMessage(title, message);
		runOnUiThread(() -> new AlertDialog.Builder(this)
				.setTitle(msg.title)
				.setMessage(msg.message)
				.setPositiveButton(LocaleStrings.confirm, null)
				.show());
	}

	@Override
	public void showEditTextDialog(String title, String message, int inputMode, int inputFlag,
			int returnType, int maxLength) {
		runOnUiThread(() -> new EditTextDialog(this, title, message, inputMode, inputFlag,
				returnType, maxLength).show());
	}
}
