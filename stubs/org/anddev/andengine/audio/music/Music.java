// Stand-in for AndEngine GLES1, written from this app's calls: it draws nothing.
package org.anddev.andengine.audio.music;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

/**
 * A longer piece played by its own MediaPlayer.
 */
public class Music {
	private final MediaPlayer mMediaPlayer;

	public Music(MediaPlayer pMediaPlayer) {
		mMediaPlayer = pMediaPlayer;
	}

	public void play() {
		mMediaPlayer.start();
	}

	public boolean isPlaying() {
		return mMediaPlayer.isPlaying();
	}

	public void setOnCompletionListener(OnCompletionListener pOnCompletionListener) {
		mMediaPlayer.setOnCompletionListener(pOnCompletionListener);
	}
}
