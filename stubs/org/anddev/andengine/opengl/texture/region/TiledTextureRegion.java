// Stand-in for AndEngine GLES1, written from this app's calls: it draws nothing.
package org.anddev.andengine.opengl.texture.region;

/**
 * An image cut into columns and rows; its width and height are one tile's.
 */
public class TiledTextureRegion extends TextureRegion {
	private final int mTileColumns;

	public TiledTextureRegion(int pTileWidth, int pTileHeight, int pTileColumns) {
		super(pTileWidth, pTileHeight);
		mTileColumns = pTileColumns;
	}

	public int getTileColumns() {
		return mTileColumns;
	}
}
