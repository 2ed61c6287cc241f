/*
 * An enum with five constants, each with a two-letter name; their ordinals run from 0 to 4.
 */
package app.ads;

public enum AdPlatform {
	cb,
	am,
	ac,
	zt,
	fb
}
