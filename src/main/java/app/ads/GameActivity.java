/*
 * Main game activity. It loads the native cocos2dlua library when the class loads, publishes
 * itself through mainActivity, and sets up AdSdkFacade with its pay and promotion listeners. It
 * forwards resume, pause, stop and activity results to the facade, and shows an ad instead of
 * leaving when Back is pressed.
 */
package app.ads;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

public class GameActivity extends CocosBaseActivity {

	public static GameActivity mainActivity;

	static {
		// Loading in a static initializer binds the native methods before onCreate runs.
		System.loadLibrary("cocos2dlua");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainActivity = this;

		AdSdkFacade.init(this, "pop", false, false);
		AdSdkFacade.setBananaADViewBottomOffset(105, 640, 960);
		AdSdkFacade.setGooglePayListener(new GooglePayCallback(this));
		AdSdkFacade.setPopularizeListener(new PopularizeListener(this));
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// AdSdkFacade handles each result first; only results it does not consume reach the base
		// class.
		if (!AdSdkFacade.onActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	protected void onResume() {
		super.onResume();
		AdSdkFacade.onResume();
	}

	protected void onPause() {
		super.onPause();
		AdSdkFacade.onPause();
	}

	protected void onDestroy() {
		super.onDestroy();
	}

	protected void onStart() {
		super.onStart();
	}

	protected void onStop() {
		super.onStop();
		AdSdkFacade.onStop();
	}

	public Cocos2dxView onCreateGLSurfaceView() {
		return new GameGLView(this);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is consumed by returning true, so the base activity never handles it and the ad
			// for position "7" is shown instead.
			AdSdkFacade.showAdForPosition("7");
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
