// Stand-in for AndEngine GLES1, written from this app's calls: it draws nothing.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Loads the engine, resources and scene in that order, then shows one plain view whose touches
 * go to the scene in camera coordinates. The engine runs while the activity is resumed.
 */
public abstract class BaseGameActivity extends Activity {
	protected Engine mEngine;
	private final SoundPool mSoundManager = new SoundPool.Builder().setMaxStreams(8).build();

	public abstract Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = onLoadEngine();
		// Loaded in onCreate here; AndEngine loads resources and scene when the activity first
		// resumes.
		onLoadResources();
		mEngine.setScene(onLoadScene());
		setContentView(new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent pEvent) {
				// The answer to DOWN decides whether MOVE and UP follow.
				Camera camera = mEngine.getCamera();
				return mEngine.getScene().onSceneTouchEvent(new TouchEvent(
						pEvent.getActionMasked(),
						pEvent.getX() * camera.getWidth() / getWidth(),
						pEvent.getY() * camera.getHeight() / getHeight()));
			}
		});
		onLoadComplete();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mEngine.start();
	}

	@Override
	protected void onPause() {
		mEngine.stop();
		super.onPause();
	}

	public Engine getEngine() {
		return mEngine;
	}

	public SoundPool getSoundManager() {
		return mSoundManager;
	}

	/** Each Music owns its MediaPlayer, so there is no music manager. */
	public Object getMusicManager() {
		return null;
	}
}
