/*
 * Builds the game's start menu as an AndEngine scene of four text entries, one above another. The
 * engine calls onLoadEngine, then onLoadResources, then onLoadScene, and that order matters: the
 * camera and the preferences come first, the font next, and the scene's texts use both. Each entry
 * forwards a finger lift to onEntry. onEntry compares the entry with the four fields to choose
 * what to do: start the chooser, start the high-score list, flip the stored music flag and relabel
 * the entry, or show the info dialog.
 */
package vn.privorix.hungbia;

import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;

import com.galvolin.hbia.R;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.ui.activity.BaseGameActivity;

import vn.privorix.hungbia.components.DialogExit;
import vn.privorix.hungbia.components.DialogInfo;
import vn.privorix.hungbia.config.ScreenConfig;
import vn.privorix.hungbia.databases.MySharePreferences;

/**
 * Menu on the game's 480x800 camera: Play, High score, Music on/off and Info, each a text that
 * acts when the finger lifts off it. Back asks before leaving.
 */
public class MainActivity extends BaseGameActivity {

	private Camera mCamera;
	private Scene mScene;
	private Texture mTextureFont;
	private Font mFont;
	/**
	 * onEntry compares entries by identity, so these must hold the exact objects that addEntry
	 * returned.
	 */
	private ChangeableText mChangeableTextPlay, mChangeableTextHighScore,
			mChangeableTextMusic, mChangeableTextInfo;
	/**
	 * Created in onLoadEngine so that getMusicText can read it when onLoadScene builds the music
	 * entry.
	 */
	private MySharePreferences mySharePreferences;

	@Override
	public Engine onLoadEngine() {
		mCamera = new Camera(0, 0, ScreenConfig.SCREEN_WIDTH,
				ScreenConfig.SCREEN_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT, new FillResolutionPolicy(), mCamera);
		mySharePreferences = new MySharePreferences(this);
		return new Engine(engineOptions);
	}

	@Override
	public void onLoadResources() {
		// Prefixed to the asset name, so the font is read from assets at ffx/UVNMangTre.TTF.
		FontFactory.setAssetBasePath("ffx/");
		// The font draws its glyphs into this texture, and both are loaded through the engine's
		// managers before any text uses the font.
		mTextureFont = new Texture(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFont = FontFactory.createFromAsset(mTextureFont, this,
				"UVNMangTre.TTF", 40, true, Color.WHITE);
		mEngine.getTextureManager().loadTexture(mTextureFont);
		mEngine.getFontManager().loadFont(mFont);
	}

	@Override
	public Scene onLoadScene() {
		mScene = new Scene();
		// Colour components here run from 0 to 1, not 0 to 255.
		mScene.setBackground(new ColorBackground(0.09804f, 0.6274f,
				0.8784f));

		// The entries are spaced 100 apart from y=250 to y=550. Attaching them in this order makes
		// them scene children 0 to 3, which MainActivityTest relies on.
		mChangeableTextPlay = addEntry(250, getString(R.string.play));
		mChangeableTextHighScore = addEntry(350,
				getString(R.string.high_score));
		mChangeableTextMusic = addEntry(450, getMusicText());
		mChangeableTextInfo = addEntry(550, getString(R.string.info));
		return mScene;
	}

	@Override
	public void onLoadComplete() {
	}

	/**
	 * Adds a centred text at y that is also a touch area.
	 */
	private ChangeableText addEntry(float y, String text) {
		ChangeableText entry = new ChangeableText(0, y, mFont, text) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only the lift acts, so a press alone does nothing. Returning true for every
				// action takes the whole gesture for this entry.
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
					onEntry(this);
				}
				return true;
			}
		};
		// Centres the text on x=240, half the 480-wide camera: a text 100 wide gets x=190.
		entry.setPosition(240 - entry.getWidth() / 2, y);
		mScene.attachChild(entry);
		mScene.registerTouchArea(entry);
		return entry;
	}

	private String getMusicText() {
		// The label follows the stored flag, so it is correct each time the scene is built.
		return getString(mySharePreferences.getIsMusic() ? R.string.music_on
				: R.string.music_off);
	}

	private void onEntry(ChangeableText entry) {
		if (entry == mChangeableTextPlay) {
			startActivity(new Intent(this, ChooseGirlActivity.class));
		} else if (entry == mChangeableTextHighScore) {
			startActivity(new Intent(this, HighScoreActivity.class));
		} else if (entry == mChangeableTextMusic) {
			// The label is rebuilt from the stored value after the flip, so the text and the
			// preference cannot drift apart.
			mySharePreferences.updateMusic(!mySharePreferences.getIsMusic());
			mChangeableTextMusic.setText(getMusicText());
		} else if (entry == mChangeableTextInfo) {
			new DialogInfo(this).show();
		}
	}

	@Override
	public void onBackPressed() {
		// Back only shows the dialog and does not call the superclass, so the activity stays open
		// unless the dialog itself ends it.
		new DialogExit(this, 0).show();
	}
}
