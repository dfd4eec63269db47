/*
 * Shows six tappable images and, when one is tapped, opens ContentGameActivity with that image's
 * file name in the "img" extra, then finishes itself so this chooser does not stay on the back
 * stack.
 */
package vn.privorix.hungbia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.galvolin.hbia.R;

import vn.privorix.hungbia.config.UtilActivity;

public class ChooseGirlActivity extends Activity implements View.OnClickListener {
	private ImageView img01, img02, img03, img04, img05, img06;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		UtilActivity.init(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_girl);

		img01 = (ImageView)findViewById(R.id.img01);
		img02 = (ImageView)findViewById(R.id.img02);
		img03 = (ImageView)findViewById(R.id.img03);
		img04 = (ImageView)findViewById(R.id.img04);
		img05 = (ImageView)findViewById(R.id.img05);
		img06 = (ImageView)findViewById(R.id.img06);

		img01.setOnClickListener(this);
		img02.setOnClickListener(this);
		img03.setOnClickListener(this);
		img04.setOnClickListener(this);
		img05.setOnClickListener(this);
		img06.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Views are matched by reference against the fields set in onCreate, so any other view
		// reaching this listener is ignored.
		if (v == img01) {
			startActivity("girl_01.png");
		} else if (v == img02) {
			startActivity("girl_02.png");
		} else if (v == img03) {
			startActivity("girl_03.png");
		} else if (v == img04) {
			startActivity("girl_04.png");
		} else if (v == img05) {
			startActivity("girl_05.png");
		} else if (v == img06) {
			startActivity("girl_06.png");
		}
	}

	/**
	 * Overloads startActivity with a String argument, and the inner call resolves to
	 * startActivity(Intent), so there is no recursion. For example, a tap on img03 sends
	 * "girl_03.png".
	 */
	public void startActivity(String img) {
		Intent i = new Intent(ChooseGirlActivity.this, ContentGameActivity.class);
		i.putExtra("img", img);
		startActivity(i);
		finish();
	}
}
