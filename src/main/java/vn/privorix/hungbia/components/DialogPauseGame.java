/*
 * Pause dialog for a running game that shows the current score. Menu finishes the hosting
 * activity, which ends the game screen; Resume tells the game activity to carry on, then closes
 * the dialog.
 */
package vn.privorix.hungbia.components;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galvolin.hbia.R;

import org.anddev.andengine.ui.activity.BaseGameActivity;

import vn.privorix.hungbia.ContentGameActivity;
import vn.privorix.hungbia.config.Tools;
import vn.privorix.hungbia.config.UtilDialog;

public class DialogPauseGame extends Dialog{

	private BaseGameActivity mActivity;
	private TextView mTextViewPause, mTextViewScore;
	private Button mButtonMenu, mButtonResume;
	private int mScore;
	
	public DialogPauseGame(Context context, int score) {
		super(context);
		UtilDialog.init(this);
		
		// The Resume button casts this to ContentGameActivity, so the context must be one for
		// Resume to work.
		mActivity = (BaseGameActivity) context;
		mScore = score;
		
		setContentView(R.layout.dialog_pause);
		
		mTextViewPause = (TextView) findViewById(R.id.tvPause);
		mTextViewScore = (TextView) findViewById(R.id.tvScore);
		
		mButtonMenu = (Button) findViewById(R.id.btnMenu);
		mButtonResume = (Button) findViewById(R.id.btnResume);
		
		mTextViewPause.setTypeface(Tools.getTypeface(mActivity));
		mTextViewScore.setTypeface(Tools.getTypeface(mActivity));
		
		// Appending an empty string makes text from the score; a bare int would be read as a
		// resource id.
		mTextViewScore.setText(mScore + "");
		
		mButtonMenu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mActivity.finish();
				dismiss();
			}
		});
		
		mButtonResume.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				((ContentGameActivity)mActivity).resumeGame();
				dismiss();
			}
		});
		
		
	}

}
