/*
 * Callback told which purchase id has finished paying.
 */
package app.ads;

public abstract class GooglePayListener {
	public abstract void googlePayFinished(int id);
}
