/*
 * Loaded sounds are looked up by path and played at once. For a new path, playEffect starts the
 * load, queues a PendingEffect and blocks on mSemaphore, which starts with no permits; the waiting
 * call returns whatever mStreamIdSyn holds once a permit is released.
 */
package app.ads;

import android.content.Context;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Semaphore;

/**
 * Plays sound effects for the engine. An effect asked for before its sound is loaded is played by
 * SoundLoadListener once the load completes.
 */
public class SoundManager {
	public final ArrayList<PendingEffect> mEffecToPlayWhenLoadedArray = new ArrayList<PendingEffect>();
	public final Semaphore mSemaphore = new Semaphore(0);
	public int mStreamIdSyn;
	final SoundPool mSoundPool;
	private final HashMap<String, Integer> mPathSoundIDMap = new HashMap<String, Integer>();

	public SoundManager(Context context) {
		mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();
		mSoundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
	}

	/**
	 * Returns the stream id, or -1 when the load failed. A sound not loaded yet is waited for, so
	 * call this off the thread that gets the load callbacks (the engine calls it on the GL thread).
	 */
	public int playEffect(String path, boolean isLoop) {
		Integer soundID = mPathSoundIDMap.get(path);
		if (soundID != null) {
			return doPlayEffect(path, soundID, isLoop);
		}
		synchronized (this) {
			soundID = mSoundPool.load(path, 1);
			// The id is mapped before the load finishes, so a later call for the same path goes
			// straight to doPlayEffect without waiting.
			mPathSoundIDMap.put(path, soundID);
			mEffecToPlayWhenLoadedArray.add(new PendingEffect(path, soundID, isLoop));
			mSemaphore.acquireUninterruptibly();
			return mStreamIdSyn;
		}
	}

	public int doPlayEffect(String path, int soundID, boolean isLoop) {
		// A loop count of -1 repeats until stopped and 0 plays once; both volumes, the priority
		// and the rate are 1.
		return mSoundPool.play(soundID, 1, 1, 1, isLoop ? -1 : 0, 1);
	}
}
