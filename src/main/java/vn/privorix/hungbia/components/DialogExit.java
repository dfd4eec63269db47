/*
 * Asks the player whether to leave the game, in a dialog built from dialog_exit with no title and
 * a transparent background. Yes finishes the hosting game activity and closes the dialog; No only
 * closes it.
 */
package vn.privorix.hungbia.components;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galvolin.hbia.R;

import org.anddev.andengine.ui.activity.BaseGameActivity;

import vn.privorix.hungbia.config.Tools;
import vn.privorix.hungbia.config.UtilDialog;

public class DialogExit extends Dialog{
	
	private BaseGameActivity mActivity;
	private TextView mTextViewExit, mTextViewQuestion;
	private Button mButtonYes, mButtonNo;
	
	public DialogExit(Context context, int score) {
		super(context);
		// This runs before setContentView, because a window feature cannot be requested once
		// content is set.
		UtilDialog.init(this);
		
		// The context must be a BaseGameActivity, or this cast throws.
		mActivity = (BaseGameActivity) context;
		
		setContentView(R.layout.dialog_exit);
		
		mTextViewExit = (TextView) findViewById(R.id.tvExit);
		mTextViewQuestion = (TextView) findViewById(R.id.tvQuestion);
		
		mButtonYes = (Button) findViewById(R.id.btnYes);
		mButtonNo = (Button) findViewById(R.id.btnNo);
		
		mTextViewExit.setTypeface(Tools.getTypeface(mActivity));
		mTextViewQuestion.setTypeface(Tools.getTypeface(mActivity));
		
		mButtonYes.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mActivity.finish();
				dismiss();
			}
		});
		
		mButtonNo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
