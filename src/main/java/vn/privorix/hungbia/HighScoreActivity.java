/*
 * Reads the saved players from MyDataBase once in onCreate and shows them in a ListView through
 * AdapterScore, with the header text drawn in the typeface from Tools.
 */
package vn.privorix.hungbia;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.galvolin.hbia.R;

import java.util.ArrayList;

import vn.privorix.hungbia.components.AdapterScore;
import vn.privorix.hungbia.config.Tools;
import vn.privorix.hungbia.config.UtilActivity;
import vn.privorix.hungbia.databases.MyDataBase;
import vn.privorix.hungbia.objects.Player;

public class HighScoreActivity extends Activity {

	private ListView mListViewScore;
	private MyDataBase mDatabase;
	private AdapterScore adapter;
	private TextView mTextViewHighScore;
	/**
	 * The empty starting list is replaced by the database result in onCreate.
	 */
	private ArrayList<Player> mListPlayer = new ArrayList<Player>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UtilActivity.init(this);
		setContentView(R.layout.activity_high_score);

		mTextViewHighScore = (TextView) findViewById(R.id.tvHighScore);
		mListViewScore = (ListView) findViewById(R.id.lvHighScore);
		mTextViewHighScore.setTypeface(Tools.getTypeface(this));
		mDatabase = new MyDataBase(this);
		// The query runs on the main thread during creation, and nothing here refreshes the list
		// later.
		mListPlayer = mDatabase.listPlayer();

		adapter = new AdapterScore(this, mListPlayer);
		mListViewScore.setAdapter(adapter);
	}
}
