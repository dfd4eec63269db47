/*
 * Starts the menu activity, reads its four entries from the scene's children in attach order, and
 * taps them through Play. Each test then checks the started activity, the stored music flag and
 * its label, or the dialog shown and what its buttons do.
 */
package vn.privorix.hungbia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.Button;

import com.galvolin.hbia.R;

import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vn.privorix.hungbia.components.DialogExit;
import vn.privorix.hungbia.components.DialogInfo;
import vn.privorix.hungbia.databases.MySharePreferences;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private List<Entity> entries;

	@Before
	public void start() {
		// setup() runs the whole lifecycle, so the engine already holds the loaded scene and is
		// running.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Children 0 to 3 are Play, High score, Music and Info, in the order the menu attaches
		// them.
		entries = activity.getEngine().getScene().getChildren();
	}

	private String text(int index) {
		return ((ChangeableText) entries.get(index)).getText();
	}

	@Test
	public void showsTheMenuEntries() {
		assertEquals("Play", text(0));
		assertEquals("High score", text(1));
		// A fresh preference store reads as music on.
		assertEquals("Music: on", text(2));
		assertEquals("Info", text(3));
		assertTrue(activity.getEngine().isRunning());
	}

	@Test
	public void playOpensTheChooser() {
		Play.tap(activity, entries.get(0));
		assertEquals(ChooseGirlActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void highScoreOpensTheList() {
		Play.tap(activity, entries.get(1));
		assertEquals(HighScoreActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void musicFlipsTheSetting() {
		Play.tap(activity, entries.get(2));
		// A new preferences object checks the stored value, not just the label.
		assertFalse(new MySharePreferences(activity).getIsMusic());
		assertEquals("Music: off", text(2));
		// A second tap flips the setting back, so each tap toggles rather than setting a fixed
		// value.
		Play.tap(activity, entries.get(2));
		assertTrue(new MySharePreferences(activity).getIsMusic());
		assertEquals("Music: on", text(2));
	}

	@Test
	public void infoShowsTheDialogAndOkClosesIt() {
		Play.tap(activity, entries.get(3));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof DialogInfo);
		((Button) dialog.findViewById(R.id.btnOk)).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void backAsksAndYesLeaves() {
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof DialogExit);
		((Button) dialog.findViewById(R.id.btnYes)).performClick();
		// Yes finishes the activity itself; Back alone only opened the dialog.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backThenNoStays() {
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((Button) dialog.findViewById(R.id.btnNo)).performClick();
		assertFalse(dialog.isShowing());
		// No closes the dialog and keeps the menu open.
		assertFalse(activity.isFinishing());
	}
}
