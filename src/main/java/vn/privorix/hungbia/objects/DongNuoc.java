/*
 * Pairs a sprite with a live flag. Position calls go straight to the sprite, so they need a sprite
 * set first, either through the two-argument constructor or setmSprite.
 */
package vn.privorix.hungbia.objects;

import org.anddev.andengine.entity.sprite.Sprite;

public class DongNuoc {

	private boolean isLife;
	private Sprite mSprite;

	public DongNuoc(boolean isLife, Sprite mSprite) {
		this.isLife = isLife;
		this.mSprite = mSprite;
	}

	public DongNuoc() {

	}

	public boolean isLife() {
		return isLife;
	}

	public void setLife(boolean isLife) {
		this.isLife = isLife;
	}

	public Sprite getmSprite() {
		return mSprite;
	}

	public void setmSprite(Sprite mSprite) {
		this.mSprite = mSprite;
	}

	public void setPosition(float pX, float pY) {
		mSprite.setPosition(pX, pY);
	}

	public float getX() {
		return mSprite.getX();
	}

	public float getY() {
		return mSprite.getY();
	}

	public void toOff() {
		isLife = false;
		// Moves the sprite to a fixed point rather than removing it; the cleared flag is what
		// checkLife and getIndexLife read.
		mSprite.setPosition(485, 805);
	}
}
