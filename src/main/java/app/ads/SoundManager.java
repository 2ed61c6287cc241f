package app.ads;

import android.content.Context;
import android.media.SoundPool;
import android.os.Looper;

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
	// The looper that delivers the load-complete callbacks.
	private final Looper mLoadLooper;

	public SoundManager(Context context) {
		mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();
		mSoundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
		mLoadLooper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
	}

	/**
	 * Returns the stream id, or -1 when the load failed or when called on the thread that gets
	 * the load callbacks (the effect then still plays once loaded).
	 */
	public int playEffect(String path, boolean isLoop) {
		Integer soundID = mPathSoundIDMap.get(path);
		if (soundID != null) {
			return doPlayEffect(path, soundID, isLoop);
		}
		if (Looper.myLooper() == mLoadLooper) {
			// Waiting here would block the callback that ends the wait.
			load(path, isLoop);
			return -1;
		}
		synchronized (this) {
			// Drops permits from loads nobody waited for, so they cannot end this wait early.
			mSemaphore.drainPermits();
			load(path, isLoop);
			mSemaphore.acquireUninterruptibly();
			return mStreamIdSyn;
		}
	}

	private void load(String path, boolean isLoop) {
		int soundID = mSoundPool.load(path, 1);
		mPathSoundIDMap.put(path, soundID);
		mEffecToPlayWhenLoadedArray.add(new PendingEffect(path, soundID, isLoop));
	}

	public int doPlayEffect(String path, int soundID, boolean isLoop) {
		return mSoundPool.play(soundID, 1, 1, 1, isLoop ? -1 : 0, 1);
	}
}
