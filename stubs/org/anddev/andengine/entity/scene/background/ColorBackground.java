// Stand-in for AndEngine GLES1, written from this app's calls: it draws nothing.
package org.anddev.andengine.entity.scene.background;

/**
 * Nothing is drawn, so the colour is not kept.
 */
public class ColorBackground {
	public ColorBackground(float pRed, float pGreen, float pBlue) {
	}
}
