// Stand-in for AndEngine GLES1, written from this app's calls: it draws nothing.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

/**
 * A text whose size is its measured size in the font.
 */
public class ChangeableText extends Entity {
	private final Font mFont;
	private String mText;

	public ChangeableText(float pX, float pY, Font pFont, String pText) {
		super(pX, pY, 0, 0);
		mFont = pFont;
		setText(pText);
	}

	public void setText(String pText) {
		mText = pText;
		mWidth = mFont.getStringWidth(pText);
		mHeight = mFont.getLineHeight();
	}

	public String getText() {
		return mText;
	}
}
