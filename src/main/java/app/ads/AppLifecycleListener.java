/*
 * Callback pair for the app moving to the foreground or the background.
 */
package app.ads;

public abstract class AppLifecycleListener {
	public abstract void enterForeground();

	public abstract void enterBackground();
}
