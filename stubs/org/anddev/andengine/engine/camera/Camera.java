// Stand-in for AndEngine GLES1, written from this app's calls: it draws nothing.
package org.anddev.andengine.engine.camera;

/**
 * The game's coordinate space; touches on the view are scaled to it.
 */
public class Camera {
	private final float mWidth, mHeight;

	/**
	 * Ignores x and y, which AndEngine's Camera keeps as its origin.
	 */
	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
