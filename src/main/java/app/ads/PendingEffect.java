/*
 * Made by SoundManager.playEffect right after it starts a load, then queued in its pending list.
 */
package app.ads;

/**
 * An effect asked for before its sound was loaded.
 */
class PendingEffect {
	final String path;
	final int soundID;
	final boolean isLoop;

	PendingEffect(String path, int soundID, boolean isLoop) {
		this.path = path;
		this.soundID = soundID;
		this.isLoop = isLoop;
	}
}
