/*
 * Checks that the high-score list keeps only the ten best scores, highest first, and that the
 * database still lists and saves scores when its asset copy fails.
 */
package vn.privorix.hungbia;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.galvolin.hbia.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.privorix.hungbia.databases.MyDataBase;
import vn.privorix.hungbia.objects.Player;

@RunWith(RobolectricTestRunner.class)
public class HighScoreActivityTest {

	@Test
	public void listsTheTenBestHighestFirst() {
		MyDataBase database = new MyDataBase(RuntimeEnvironment.getApplication());
		for (int i = 1; i <= 12; i++) {
			// Score is i*10%70+i: i=6 gives 66, i=7 gives 7, i=12 gives 50+12=62. Of the twelve
			// scores, 7 and 11 fall outside the best ten.
			database.updatePlayer(new Player("p" + i, i * 10 % 70 + i));
		}
		ListView list = Robolectric.buildActivity(HighScoreActivity.class).setup().get()
				.findViewById(R.id.lvHighScore);
		ListAdapter adapter = list.getAdapter();
		List<Integer> scores = new ArrayList<Integer>();
		for (int i = 0; i < adapter.getCount(); i++) {
			scores.add(((Player) adapter.getItem(i)).getScore());
		}
		assertEquals(Arrays.asList(66, 62, 55, 51, 44, 40, 33, 29, 22, 18), scores);
	}

	@Test
	public void aFailedCopyStillListsAndSavesScores() {
		// Assets without the HungBia file, so the copy fails.
		Context noDatabaseAsset = new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public AssetManager getAssets() {
				return Resources.getSystem().getAssets();
			}
		};
		MyDataBase database = new MyDataBase(noDatabaseAsset);
		// A failed copy gives an empty list rather than an error.
		assertEquals(0, database.listPlayer().size());
		database.updatePlayer(new Player("p", 10));
		assertEquals(10, database.listPlayer().get(0).getScore());
	}
}
