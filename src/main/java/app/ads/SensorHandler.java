/*
 * The activity calls enable on resume and disable on pause, so readings only flow while it is in
 * front. Each reading is packed into a SensorEventTask and queued on the GL thread through the
 * activity.
 */
package app.ads;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Passes accelerometer readings to the engine on the GL thread while enabled.
 */
class SensorHandler implements SensorEventListener {
	private final CocosBaseActivity activity;
	private final SensorManager sensorManager;
	private final Sensor accelerometer;

	SensorHandler(CocosBaseActivity activity) {
		this.activity = activity;
		sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
	}

	void enable() {
		sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
	}

	void disable() {
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent e) {
		// The three axes and the timestamp are copied out here because the system may reuse the
		// SensorEvent object after this call returns.
		activity.runOnGLThread(new SensorEventTask(e.values[0], e.values[1], e.values[2],
				e.timestamp));
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	static native void onSensorChanged(float x, float y, float z, long timestamp);
}
