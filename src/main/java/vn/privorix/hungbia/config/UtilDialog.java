/*
 * Removes a dialog's title and clears its window background so only the layout's own drawing
 * shows; call it before setContentView.
 */
package vn.privorix.hungbia.config;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public class UtilDialog {
	public static void init(Dialog dialog){
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
}
