// Stand-in for AndEngine GLES1, written from this app's calls: it draws nothing.
package org.anddev.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * What all entities share: a position, a size, a scale about the centre, children, update
 * handlers and modifiers. Each tick runs its handlers, then its modifiers, then its children.
 */
public class Entity implements IEntity {
	private float mX, mY;
	protected float mWidth, mHeight;
	private float mScale = 1;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<MoveYModifier> mEntityModifiers = new ArrayList<MoveYModifier>();

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	@Override
	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public void setScale(float pScale) {
		mScale = pScale;
	}

	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
	}

	public List<Entity> getChildren() {
		return mChildren;
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void registerEntityModifier(MoveYModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	/** Left, top, right and bottom of the scaled box. */
	private float[] getBounds() {
		float width = mWidth * mScale, height = mHeight * mScale;
		float left = mX + (mWidth - width) / 2, top = mY + (mHeight - height) / 2;
		return new float[] { left, top, left + width, top + height };
	}

	public boolean contains(float pX, float pY) {
		float[] bounds = getBounds();
		return pX >= bounds[0] && pX <= bounds[2] && pY >= bounds[1] && pY <= bounds[3];
	}

	/** True when the two scaled boxes overlap. */
	public boolean collidesWith(Entity pOther) {
		float[] a = getBounds(), b = pOther.getBounds();
		return a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
	}

	/** Called by the scene for a registered touch area; true takes the touch. */
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	/**
	 * Handlers run before modifiers here; AndEngine's Entity runs its modifiers first, then its
	 * handlers, then its children.
	 */
	public void onUpdate(float pSecondsElapsed) {
		// Counted loops, since a handler may attach children or handlers while they run.
		for (int i = 0; i < mUpdateHandlers.size(); i++) {
			mUpdateHandlers.get(i).onUpdate(pSecondsElapsed);
		}
		for (int i = 0; i < mEntityModifiers.size(); i++) {
			mEntityModifiers.get(i).onUpdate(pSecondsElapsed, this);
		}
		for (int i = 0; i < mChildren.size(); i++) {
			mChildren.get(i).onUpdate(pSecondsElapsed);
		}
	}
}
