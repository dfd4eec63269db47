// Stand-in for AndEngine GLES1, written from this app's calls: it draws nothing.
package org.anddev.andengine.engine.handler;

/**
 * Called once a tick with the seconds since the last tick.
 */
public interface IUpdateHandler {
	/**
	 * Has no reset(), which AndEngine's IUpdateHandler also declares.
	 */
	void onUpdate(float pSecondsElapsed);
}
