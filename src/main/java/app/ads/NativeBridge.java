/*
 * Reports a finished download to native code, passing num through unchanged.
 */
package app.ads;

public class NativeBridge {
	public static native void nativeDownloadFinished(int num);
}
