/*
 * Makes an activity fullscreen with no title bar; call it before setContentView, because window
 * features cannot be requested after that.
 */
package vn.privorix.hungbia.config;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class UtilActivity {
	public static void init(Activity activity){
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
