// Stand-in for AndEngine GLES1, written from this app's calls: it draws nothing.
package org.anddev.andengine.audio.sound;

import android.media.SoundPool;

/**
 * A short effect loaded in the activity's SoundPool.
 */
public class Sound {
	private final SoundPool mSoundPool;
	private final int mSoundID;
	private int mPlayCount;

	public Sound(SoundPool pSoundPool, int pSoundID) {
		mSoundPool = pSoundPool;
		mSoundID = pSoundID;
	}

	public void play() {
		mSoundPool.play(mSoundID, 1, 1, 1, 0, 1);
		// The count exists only in this stub; AndEngine's Sound keeps none.
		mPlayCount++;
	}

	public int getPlayCount() {
		return mPlayCount;
	}
}
