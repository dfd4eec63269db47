// Stand-in for AndEngine GLES1, written from this app's calls: it draws nothing.
package org.anddev.andengine.entity;

/**
 * What a modifier needs of the entity it moves.
 */
public interface IEntity {
	float getX();

	void setPosition(float pX, float pY);
}
