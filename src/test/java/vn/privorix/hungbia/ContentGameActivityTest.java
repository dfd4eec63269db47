/*
 * Plays ContentGameActivity through Robolectric as a player would. Each game starts from the
 * intent the chooser produces, and the tests find the cup, lives, score, pause button, girl and
 * drops by their index among the scene's children. Time passes by idling the main looper through
 * Play. play() fills the shared fields activity, engine and children, so every test calls it
 * first, directly or through playOneCatchThenMiss or endTheGameAs.
 */
package vn.privorix.hungbia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galvolin.hbia.R;

import java.util.List;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import vn.privorix.hungbia.components.DialogPauseGame;
import vn.privorix.hungbia.databases.MyDataBase;
import vn.privorix.hungbia.databases.MySharePreferences;
import vn.privorix.hungbia.objects.Player;

/**
 * The game, started from the chooser as a player would.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentGameActivityTest {
	// The scene's children in the order onLoadScene attaches them; drops follow.
	private static final int LIFE_1 = 7, PAUSE = 10, SCORE = 11, CUP = 12, GIRL = 13, DROPS = 14;

	private ContentGameActivity activity;
	private Engine engine;
	private List<Entity> children;

	/** Picks the third girl in the chooser and starts her game; tolt.mp3 lasts a second. */
	private void play(boolean music) {
		// Every media source reports 1000 ms with no preparation delay, so music prepares at once
		// and ends after one second of looper time.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Saved before the game is built, so the game reads the chosen setting when it loads.
		new MySharePreferences(RuntimeEnvironment.getApplication()).updateMusic(music);
		ChooseGirlActivity chooser = Robolectric.buildActivity(ChooseGirlActivity.class).setup().get();
		chooser.findViewById(R.id.img03).performClick();
		Intent intent = shadowOf(chooser).getNextStartedActivity();
		assertEquals("girl_03.png", intent.getStringExtra("img"));
		assertTrue(chooser.isFinishing());
		// Builds the game from the very intent the chooser sent, extras included.
		activity = Robolectric.buildActivity(ContentGameActivity.class, intent).setup().get();
		engine = activity.getEngine();
		children = engine.getScene().getChildren();
	}

	private String score() {
		return ((ChangeableText) children.get(SCORE)).getText();
	}

	private Sound sound(String field) {
		return ReflectionHelpers.getField(activity, field);
	}

	private boolean lifeShown(int life) {
		// A hidden life is moved to x of 480 or more, off the 480-wide camera.
		return children.get(LIFE_1 + life).getX() < 480;
	}

	/** Puts the first falling drop inside the cup, where the next tick catches it. */
	private void dropIntoTheCup() {
		Entity cup = children.get(CUP);
		// Drops start at index DROPS. The first with x below 480 counts as still on screen, the
		// same rule lifeShown uses.
		for (int i = DROPS; i < children.size(); i++) {
			if (children.get(i).getX() < 480) {
				// Places the drop 50 right of and 10 below the cup's corner.
				children.get(i).setPosition(cup.getX() + 50, cup.getY() + 10);
				return;
			}
		}
	}

	/** Catches one drop, then lets the game run until three drops are missed. */
	private void playOneCatchThenMiss(boolean music) {
		play(music);
		Play.until(() -> children.size() > DROPS, 2);
		dropIntoTheCup();
		// After the one catch, allows 20 seconds for three misses to end the game.
		Play.until(() -> !engine.isRunning(), 20);
	}

	@Test
	public void loadsTheSceneAndDropsBeer() {
		play(true);
		// Before the first drop there are exactly the 14 fixed children.
		assertEquals(DROPS, children.size());
		assertEquals(120, children.get(GIRL).getWidth(), 0);
		assertEquals(200, children.get(GIRL).getHeight(), 0);
		Play.until(() -> children.size() > DROPS, 2);
		// A drop falls from under its tap to y=800 in 3 or 4 seconds.
		Entity drop = children.get(DROPS);
		float y = drop.getY();
		Play.idle(1000);
		float perSecond = drop.getY() - y;
		assertTrue(perSecond > 0);
		// Assumes a steady speed. For example, y=-100 at 225 px per second gives (800+100)/225 =
		// 4.0 seconds, which must fall within 0.1 of a whole number.
		float seconds = (800 - y) / perSecond;
		assertEquals(Math.round(seconds), seconds, 0.1);
		assertTrue(Math.round(seconds) == 3 || Math.round(seconds) == 4);
	}

	@Test
	public void draggingMovesTheCupInsideTheScreen() {
		play(true);
		Entity cup = children.get(CUP);
		Play.touch(activity, MotionEvent.ACTION_DOWN, 100, 400);
		Play.touch(activity, MotionEvent.ACTION_MOVE, 50, 400);
		assertEquals(50, cup.getX(), 0.5);
		Play.touch(activity, MotionEvent.ACTION_MOVE, 400, 400);
		// Within the same gesture, a move to x=400 must leave the cup at 50.
		assertEquals(50, cup.getX(), 0.5);
		// A finger on the cup drags it left too, centred under the finger.
		float y = cup.getY() + 10;
		Play.touch(activity, MotionEvent.ACTION_DOWN, 110, y);
		Play.touch(activity, MotionEvent.ACTION_MOVE, 80, y);
		// A finger at 80 gives a left edge of 20, which puts the cup's centre 60 right of its
		// edge.
		assertEquals(20, cup.getX(), 0.5);
	}

	@Test
	public void aDropCaughtInTheCupScoresTen() {
		play(true);
		Play.until(() -> children.size() > DROPS, 2);
		// The cup goes under the first drop, its left edge kept inside 0..360.
		float x = Math.max(0, Math.min(360, children.get(DROPS).getX() - 52));
		Play.touch(activity, MotionEvent.ACTION_DOWN, x, 400);
		Play.touch(activity, MotionEvent.ACTION_MOVE, x, 400);
		Play.until(() -> !score().startsWith("0"), 5);
		// Each catch adds 10 and plays kupak.mp3 once.
		assertEquals(Integer.parseInt(score()), 10 * sound("mSoundEat").getPlayCount());
		assertTrue(sound("mSoundEat").getPlayCount() > 0);
	}

	@Test
	public void missedDropsTakeTheLivesAndEndTheGame() {
		play(true);
		Play.until(() -> !lifeShown(0), 10);
		// Lives go in order 0, 1, 2, so life 2 is still shown after the first miss.
		assertTrue(lifeShown(2));
		Play.until(() -> !lifeShown(1), 10);
		Play.until(() -> !lifeShown(2), 10);
		assertFalse(engine.isRunning());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(1, sound("mSoundGameOver").getPlayCount());
		int drops = children.size();
		Play.idle(5000);
		// Five more seconds add no children, so no drop appears once the game is over.
		assertEquals(drops, children.size());
	}

	@Test
	public void withMusicOffNoSoundPlays() {
		playOneCatchThenMiss(false);
		assertNotEquals("0", score().trim());
		// The score is not zero, so a catch happened, yet even the effects stay silent with music
		// off.
		assertEquals(0, sound("mSoundEat").getPlayCount());
		assertEquals(0, sound("mSoundGameOver").getPlayCount());
	}

	@Test
	public void the400MarkStopsForTheMusicAndChangesTheGirl() {
		play(true);
		// At most 2000 steps of 50 ms, 100 seconds in all. The loop ends early once the engine
		// stops, which must happen at exactly 400.
		for (int step = 0; step < 2000 && engine.isRunning(); step++) {
			dropIntoTheCup();
			Play.idle(50);
		}
		assertEquals("400", score());
		Music music = ReflectionHelpers.getField(activity, "mSoundMoHang");
		assertTrue(music.isPlaying());
		assertEquals(1, ((AnimatedSprite) children.get(GIRL)).getCurrentTileIndex());
		// 1100 ms outlasts the one-second music set in play, after which the engine must run
		// again.
		Play.idle(1100);
		assertTrue(engine.isRunning());
		// Two drops a tick in this tier.
		int drops = children.size();
		Play.until(() -> children.size() > drops, 2);
		// Exactly two children are added at once, not one.
		assertEquals(drops + 2, children.size());
	}

	/** Ends a game and answers the name dialog with the given text. */
	private void endTheGameAs(String name) {
		playOneCatchThenMiss(true);
		Dialog dialog = ShadowDialog.getLatestDialog();
		View warning = dialog.findViewById(R.id.imgWarning);
		assertEquals(View.VISIBLE, warning.getVisibility());
		((EditText) dialog.findViewById(R.id.edtName)).setText(name);
		// The warning shows only while the name is empty and hides as soon as text is typed.
		assertEquals(View.GONE, warning.getVisibility());
		dialog.onBackPressed();
		// Back must not dismiss the name dialog.
		assertTrue(dialog.isShowing());
		((Button) dialog.findViewById(R.id.btnOk)).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void gameOverSavesTheNameAndScoreForTheHighScores() {
		endTheGameAs(" Anna ");
		String saved = score();
		ListView list = Robolectric.buildActivity(HighScoreActivity.class).setup().get()
				.findViewById(R.id.lvHighScore);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Anna", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
		assertEquals(saved, ((TextView) row.findViewById(R.id.tvScore)).getText().toString());
	}

	@Test
	public void aBlankNameIsSavedAsNoname() {
		endTheGameAs("   ");
		// Entry 0 is the best saved score; here it is the only game played.
		Player player = new MyDataBase(activity).listPlayer().get(0);
		assertEquals("noname", player.getName());
		assertEquals(score(), player.getScore() + "");
	}

	private DialogPauseGame pauseWithTheButton() {
		AnimatedSprite pause = (AnimatedSprite) children.get(PAUSE);
		// Touches 10 px inside the button's top-left corner.
		float x = pause.getX() + 10, y = pause.getY() + 10;
		Play.touch(activity, MotionEvent.ACTION_DOWN, x, y);
		// The button shows tile 1 while pressed and goes back to tile 0 on lift, which opens the
		// dialog.
		assertEquals(1, pause.getCurrentTileIndex());
		Play.touch(activity, MotionEvent.ACTION_UP, x, y);
		assertEquals(0, pause.getCurrentTileIndex());
		return (DialogPauseGame) ShadowDialog.getLatestDialog();
	}

	@Test
	public void pauseStopsAndResumeGoesOn() {
		play(true);
		Dialog dialog = pauseWithTheButton();
		assertFalse(engine.isRunning());
		assertEquals("0", ((TextView) dialog.findViewById(R.id.tvScore)).getText().toString());
		((Button) dialog.findViewById(R.id.btnResume)).performClick();
		assertTrue(engine.isRunning());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void pauseThenMenuLeavesTheGame() {
		play(true);
		((Button) pauseWithTheButton().findViewById(R.id.btnMenu)).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backPausesToo() {
		play(true);
		activity.onBackPressed();
		assertTrue(ShadowDialog.getLatestDialog() instanceof DialogPauseGame);
		assertFalse(engine.isRunning());
	}
}
