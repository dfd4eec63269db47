// Stand-in for AndEngine GLES1, written from this app's calls: it draws nothing.
package org.anddev.andengine.opengl.font;

import android.content.Context;
import android.graphics.Typeface;

import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.Texture;

public class FontFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** The colour only matters to a renderer, so it is not kept. */
	public static Font createFromAsset(Texture pTexture, Context pContext, String pAssetPath,
			float pSize, boolean pAntiAlias, int pColor) {
		String path = sAssetBasePath + pAssetPath;
		try (InputStream in = pContext.getAssets().open(path)) {
			java.awt.Font measureFont = java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, in)
					.deriveFont(pSize);
			return new Font(Typeface.createFromAsset(pContext.getAssets(), path), measureFont,
					pAntiAlias);
		} catch (IOException | FontFormatException e) {
			throw new IllegalArgumentException("No font " + path, e);
		}
	}
}
