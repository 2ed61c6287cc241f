/*
 * Keeps one sensor reading's three axis values and its timestamp in final fields. When run, it
 * hands them unchanged to SensorHandler.onSensorChanged.
 */
package app.ads;

class SensorEventTask implements Runnable {
	private final float x;
	private final float y;
	private final float z;
	private final long timestamp;

	SensorEventTask(final float x, final float y, final float z,
			final long timestamp) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.timestamp = timestamp;
	}

	public void run() {
		SensorHandler.onSensorChanged(x, y, z, timestamp);
	}
}
