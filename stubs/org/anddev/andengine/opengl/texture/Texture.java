// Stand-in for AndEngine GLES1, written from this app's calls: it draws nothing.
package org.anddev.andengine.opengl.texture;

/**
 * Nothing is uploaded, so a texture keeps nothing; its regions carry the sizes.
 */
public class Texture {
	public Texture(int pWidth, int pHeight, TextureOptions pTextureOptions) {
	}
}
