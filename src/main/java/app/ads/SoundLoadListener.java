/*
 * When a SoundPool sample finishes loading, plays the first queued effect with that sample ID,
 * stores its stream ID and removes it from the queue. Every path releases the SoundManager
 * semaphore exactly once.
 */
package app.ads;

import android.media.SoundPool;

import java.util.Iterator;

public class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
	final SoundManager soundManager;

	public SoundLoadListener(SoundManager manager) {
		soundManager = manager;
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		if (status == 0) {
			PendingEffect info;
			Iterator<PendingEffect> localIterator = soundManager.mEffecToPlayWhenLoadedArray
					.iterator();
			// If no queued effect matches, the semaphore is released and mStreamIdSyn keeps its
			// old value.
			do {
				if (!localIterator.hasNext()) {
					soundManager.mSemaphore.release();
					return;
				}
				info = localIterator.next();

			} while (sampleId != info.soundID);
			int streamID = soundManager.doPlayEffect(info.path, info.soundID,
					info.isLoop);
			soundManager.mStreamIdSyn = streamID;

			soundManager.mEffecToPlayWhenLoadedArray.remove(info);

		} else {
			// A nonzero status means the load failed, so -1 marks that there is no stream.
			soundManager.mStreamIdSyn = -1;
		}

		soundManager.mSemaphore.release();
	}
}
