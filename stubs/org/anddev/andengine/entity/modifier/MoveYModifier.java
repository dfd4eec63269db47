// Stand-in for AndEngine GLES1, written from this app's calls: it draws nothing.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Moves an entity's y from fromY to toY, evenly over the given seconds, then stops.
 */
public class MoveYModifier {
	private final float mDuration, mFromY, mToY;
	private float mSecondsElapsed;

	public MoveYModifier(float pDuration, float pFromY, float pToY) {
		mDuration = pDuration;
		mFromY = pFromY;
		mToY = pToY;
	}

	/** Called by the entity each tick; does nothing once the move is done. */
	public void onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mSecondsElapsed < mDuration) {
			onManagedUpdate(pSecondsElapsed, pItem);
		}
	}

	protected void onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		float percentageDone = mSecondsElapsed / mDuration;
		onSetValue(pItem, percentageDone, mFromY + (mToY - mFromY) * percentageDone);
	}

	protected void onSetValue(IEntity pItem, float pPercentageDone, float pY) {
		pItem.setPosition(pItem.getX(), pY);
	}
}
