// Stand-in for AndEngine GLES1, written from this app's calls: it draws nothing.
package org.anddev.andengine.audio.music;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class MusicFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** Each Music owns its MediaPlayer, so the manager is not used. */
	public static Music createMusicFromAsset(Object pMusicManager, Context pContext,
			String pAssetPath) throws IOException {
		MediaPlayer mediaPlayer = new MediaPlayer();
		try (AssetFileDescriptor fd = pContext.getAssets().openFd(sAssetBasePath + pAssetPath)) {
			mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		}
		mediaPlayer.prepare();
		return new Music(mediaPlayer);
	}
}
