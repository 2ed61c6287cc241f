/*
 * Holds one compile-time constant, which callers inline when compiled.
 */
package app.ads;

public final class BuildFlags {
	public static final boolean DEBUG = true;
}
