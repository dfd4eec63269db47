// Stand-in for AndEngine GLES1, written from this app's calls: it draws nothing.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * A sprite the size of one tile, showing the tile chosen by column and row.
 */
public class AnimatedSprite extends Sprite {
	private final int mTileColumns;
	private int mCurrentTileIndex;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
		mTileColumns = pTiledTextureRegion.getTileColumns();
	}

	public void setCurrentTileIndex(int pTileColumn, int pTileRow) {
		mCurrentTileIndex = pTileRow * mTileColumns + pTileColumn;
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}
}
