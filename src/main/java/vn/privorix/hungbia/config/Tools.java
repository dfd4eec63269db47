/*
 * Loads the game font and draws random integers with both ends included.
 */
package vn.privorix.hungbia.config;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Random;

public class Tools {
	public static final String font = "ffx/UVNMangTre.TTF";
	
	public static Typeface getTypeface(Context context){
		return Typeface.createFromAsset(context.getAssets(), font);
	}
	public static int random(int min, int max){
		
		Random random = new Random();
		
		// For example, random(1, 6) calls nextInt(6), which yields 0 to 5, so the result is 1 to
		// 6.
		return min + random.nextInt(max - min + 1);
	}
}
