/*
 * Shows a fixed information dialog from the dialog_info layout, set in the game font, which its Ok
 * button closes.
 */
package vn.privorix.hungbia.components;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galvolin.hbia.R;

import vn.privorix.hungbia.config.Tools;
import vn.privorix.hungbia.config.UtilDialog;

public class DialogInfo extends Dialog{
	
	private TextView mTextViewInfo, mTextViewNameGame, mTextViewVersion;
	private Button mButtonOk;
	
	public DialogInfo(Context context) {
		super(context);
		// The title removal and transparent background must be set up before setContentView below.
		UtilDialog.init(this);
		
		setContentView(R.layout.dialog_info);
		
		mTextViewInfo = (TextView) findViewById(R.id.tvInfo);
		mTextViewNameGame = (TextView) findViewById(R.id.tvNameGame);
		mTextViewVersion = (TextView) findViewById(R.id.tvVersion);
		
		// Each call loads the typeface from assets again; any Context works here, while the other
		// dialogs cast theirs to an activity.
		mTextViewInfo.setTypeface(Tools.getTypeface(context));
		mTextViewNameGame.setTypeface(Tools.getTypeface(context));
		mTextViewVersion.setTypeface(Tools.getTypeface(context));

		mButtonOk = (Button) findViewById(R.id.btnOk);
		
		mButtonOk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
