// Stand-in for AndEngine GLES1, written from this app's calls: it draws nothing.
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;

/**
 * A font asset at one size. Texts are measured with the JDK's reading of the same TTF file, since
 * the Android host here measures no real glyphs.
 */
public class Font {
	private final Typeface mTypeface;
	private final java.awt.Font mMeasureFont;
	private final FontRenderContext mFontRenderContext;

	public Font(Typeface pTypeface, java.awt.Font pMeasureFont, boolean pAntiAlias) {
		mTypeface = pTypeface;
		mMeasureFont = pMeasureFont;
		mFontRenderContext = new FontRenderContext(null, pAntiAlias, true);
	}

	public float getStringWidth(String pText) {
		return (float) mMeasureFont.getStringBounds(pText, mFontRenderContext).getWidth();
	}

	public float getLineHeight() {
		LineMetrics lineMetrics = mMeasureFont.getLineMetrics("", mFontRenderContext);
		return lineMetrics.getAscent() + lineMetrics.getDescent();
	}
}
