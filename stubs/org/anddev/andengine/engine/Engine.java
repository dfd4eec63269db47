// Stand-in for AndEngine GLES1, written from this app's calls: it draws nothing.
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;

/**
 * While started, ticks about 60 times a second on the main looper: its update handlers, then the
 * scene, with the seconds since the last tick. Time stopped does not count.
 */
public class Engine {
	/**
	 * A fixed 16 ms step, about 62 ticks a second; AndEngine's plain Engine has no fixed step and
	 * updates on its own thread.
	 */
	private static final long TICK_MILLIS = 16;

	private final EngineOptions mEngineOptions;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ResourceManager mTextureManager = new ResourceManager();
	private final ResourceManager mFontManager = new ResourceManager();
	private Scene mScene;
	private boolean mRunning;
	private long mLastTickMillis;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			float secondsElapsed = (now - mLastTickMillis) / 1000f;
			mLastTickMillis = now;
			for (int i = 0; i < mUpdateHandlers.size(); i++) {
				mUpdateHandlers.get(i).onUpdate(secondsElapsed);
			}
			if (mScene != null) {
				mScene.onUpdate(secondsElapsed);
			}
			// The tick may have stopped the engine, or stopped and started it again.
			mHandler.removeCallbacks(this);
			if (mRunning) {
				mHandler.postDelayed(this, TICK_MILLIS);
			}
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastTickMillis = SystemClock.uptimeMillis();
			mHandler.postDelayed(mTick, TICK_MILLIS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	public boolean isRunning() {
		return mRunning;
	}

	public Camera getCamera() {
		return mEngineOptions.getCamera();
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public ResourceManager getTextureManager() {
		return mTextureManager;
	}

	public ResourceManager getFontManager() {
		return mFontManager;
	}

	/** Nothing is uploaded: a manager just keeps what it is given. */
	public static class ResourceManager extends ArrayList<Object> {
		public void loadTexture(Texture pTexture) {
			add(pTexture);
		}

		public void loadFont(Font pFont) {
			add(pFont);
		}
	}
}
