/*
 * Runs one round of a catching game on AndEngine: drops fall from five taps along the top toward a
 * table, and the player drags a cup sideways to catch them. The engine calls onLoadEngine,
 * onLoadResources and onLoadScene in that order. The first builds the Girl and Level the later two
 * rely on, the second loads textures, font and audio, and the third lays out the sprites and
 * starts a repeating timer that calls addGiotBia. Each drop's modifier checks every frame for the
 * cup or the table and updates the shared score and lives. The score changes the girl's tile and
 * the drop rate, and when the lives reach zero the engine stops and a dialog asks for a name to
 * store with the score.
 */
package vn.privorix.hungbia;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvolin.hbia.R;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

import vn.privorix.hungbia.components.DialogPauseGame;
import vn.privorix.hungbia.config.ScreenConfig;
import vn.privorix.hungbia.config.Tools;
import vn.privorix.hungbia.config.UtilDialog;
import vn.privorix.hungbia.databases.MyDataBase;
import vn.privorix.hungbia.databases.MySharePreferences;
import vn.privorix.hungbia.objects.Girl;
import vn.privorix.hungbia.objects.Level;
import vn.privorix.hungbia.objects.Player;

public class ContentGameActivity extends BaseGameActivity implements
		IOnSceneTouchListener {

	/**
	 * Set by the name dialog's OK button just before the score is saved.
	 */
	private String name = "";
	private Camera mCamera;
	private Scene mScene;
	private Texture mTextureButtonPause, mTextureTop, mTextureBottom,
			mTextureVoiNuoc, mTextureGiotBia, mTextureCocBia, mTextureLuotChoi,
			mTextureFont;

	private Sprite mSpriteTop, mSpriteBottom, mSpriteCocBia, mSpriteLuotChoi1,
			mSpriteLuotChoi2, mSpriteLuotChoi3;

	/**
	 * Five taps along the lower edge of the top image; addGiotBia picks one at random as the start
	 * of each drop.
	 */
	private Sprite[] arrSpriteVoiNuoc;

	private Girl mGirl;
	private TiledTextureRegion mTiledTextureRegionPause;
	private AnimatedSprite mAnimatedSpritePause;
	private Sound mSoundEat, mSoundGameOver;
	private Music mSoundMoHang;
	/**
	 * Repeating spawn timer, kept in a field so onDestroy can unregister it.
	 */
	TimerHandler spriteTimerHandler;

	/**
	 * Rises by 10 per caught drop; its 400, 800 and 1200 marks change the girl's tile and how many
	 * drops each tick adds.
	 */
	private int score = 0;
	/**
	 * Lives left, from 3 down to 0; updateMang hides one cup icon per life lost, and 0 ends the
	 * game.
	 */
	private int mang = 3;
	private Font mFont;
	private ChangeableText mChangeableTextScore;

	private TextureRegion mTextureRegionTop, mTextureRegionBottom,
			mTextureRegionVoiNuoc, mTextureRegionGiotBia, mTextureRegionCocBia,
			mTextureRegionLuotChoi;
	private MySharePreferences mySharePreferences;
	private DialogInputYourName dialogInputYourName;

	/**
	 * Supplies the range of fall times for drops and a score ceiling raised in steps of 400;
	 * initGame replaces it.
	 */
	private Level level = new Level();
	private ArrayList<Sprite> listGiotBia;

	@Override
	public Engine onLoadEngine() {
		// The 240 and 400 that centre sprites below are half this camera's size, so changing its
		// size means changing them too.
		mCamera = new Camera(0, 0, ScreenConfig.SCREEN_WIDTH,
				ScreenConfig.SCREEN_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT, new FillResolutionPolicy(), mCamera);

		engineOptions.setNeedsMusic(true);
		engineOptions.setNeedsSound(true);
		// Built here, before any scene exists, so it is ready to show the moment the last life is
		// lost.
		dialogInputYourName = new DialogInputYourName(this);
		mySharePreferences = new MySharePreferences(this);
		// Must run before the engine calls onLoadResources, which uses the Girl built here.
		initGame();
		return new Engine(engineOptions);
	}

	@Override
	public void onLoadResources() {

		// Each createFromAsset below places its image at 0,0 of its own texture, so each texture
		// must be at least as large as its image; no region is usable until its texture is loaded
		// into the texture manager.
		mGirl.loadTexture(this, mEngine);

		// load FONT
		FontFactory.setAssetBasePath("ffx/");
		mTextureFont = new Texture(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFont = FontFactory.createFromAsset(mTextureFont, this,
				"UVNMangTre.TTF", 30, true, Color.WHITE);
		mEngine.getTextureManager().loadTexture(mTextureFont);
		mEngine.getFontManager().loadFont(mFont);

		// load Texture for background top scene
		TextureRegionFactory.setAssetBasePath("gfx/");
		mTextureTop = new Texture(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		mTextureRegionTop = TextureRegionFactory.createFromAsset(mTextureTop,
				this, "img_top.png", 0, 0);
		mEngine.getTextureManager().loadTexture(mTextureTop);

		// load Texture for background bottom
		mTextureBottom = new Texture(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mTextureRegionBottom = TextureRegionFactory.createFromAsset(
				mTextureBottom, this, "img_table.png", 0, 0);
		mEngine.getTextureManager().loadTexture(mTextureBottom);

		// load Texture for voi nuoc
		mTextureVoiNuoc = new Texture(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mTextureRegionVoiNuoc = TextureRegionFactory.createFromAsset(
				mTextureVoiNuoc, this, "img_voi.png", 0, 0);
		mEngine.getTextureManager().loadTexture(mTextureVoiNuoc);

		// load Texture for giot bia
		mTextureGiotBia = new Texture(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mTextureRegionGiotBia = TextureRegionFactory.createFromAsset(
				mTextureGiotBia, this, "bia.png", 0, 0);
		mEngine.getTextureManager().loadTexture(mTextureGiotBia);

		// load Texture for coc bia
		mTextureCocBia = new Texture(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mTextureRegionCocBia = TextureRegionFactory.createFromAsset(
				mTextureCocBia, this, "img_coc_bia.png", 0, 0);
		mEngine.getTextureManager().loadTexture(mTextureCocBia);

		// load Texture for luot choi
		mTextureLuotChoi = new Texture(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mTextureRegionLuotChoi = TextureRegionFactory.createFromAsset(
				mTextureLuotChoi, this, "img_coc_bia_small.png", 0, 0);
		mEngine.getTextureManager().loadTexture(mTextureLuotChoi);

		mTextureButtonPause = new Texture(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The pause image is cut into two side-by-side tiles: 0 is the normal button and 1 the
		// pressed one.
		mTiledTextureRegionPause = TextureRegionFactory.createTiledFromAsset(
				mTextureButtonPause, this, "button_pause.png", 0, 0, 2, 1);
		mEngine.getTextureManager().loadTexture(mTextureButtonPause);

		SoundFactory.setAssetBasePath("sfx/");
		// A failed load leaves the sound null; the play calls further down test for null before
		// using it.
		try {
			mSoundEat = SoundFactory.createSoundFromAsset(
					this.getSoundManager(), this, "kupak.mp3");
			mSoundGameOver = SoundFactory.createSoundFromAsset(
					this.getSoundManager(), this, "whistles.mp3");
		} catch (Exception e) {
			e.printStackTrace();
		}

		MusicFactory.setAssetBasePath("sfx/");
		try {
			// Music for the 400-point marks; nhacMoHang plays it and restarts the engine when it
			// ends.
			mSoundMoHang = MusicFactory.createMusicFromAsset(
					this.getMusicManager(), this, "tolt.mp3");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public Scene onLoadScene() {
		// ------ Attach scene ---- //
		mEngine.registerUpdateHandler(new FPSLogger());
		mScene = new Scene();
		// Keeps a touch area receiving move events after its down event even when the finger
		// slides off it, so a cup drag does not break off midway.
		mScene.setTouchAreaBindingEnabled(true);
		mScene.setBackground(new ColorBackground(0.09804f, 0.6274f,
				0.8784f));

		// -- attach sprite top -- //

		mSpriteTop = new Sprite(0, 0, mTextureRegionTop);
		mScene.attachChild(mSpriteTop);

		// position girl

		mGirl.createAnimatedSpriteGirl();
		// Tile 0 is the starting look; addGiotBia moves her to tiles 1 to 3 as the score passes
		// 400, 800 and 1200.
		mGirl.getmAnimatedSpriteGirl().setCurrentTileIndex(0, 0);
		mGirl.getmAnimatedSpriteGirl().setPosition(
				240 - mGirl.getmAnimatedSpriteGirl().getWidth() / 2,
				400 - mGirl.getmAnimatedSpriteGirl().getHeight() / 2);

		// ---- Attach voi nuoc ---- //

		arrSpriteVoiNuoc = new Sprite[5];
		// All five taps share one y, the bottom edge of the top image, and the first starts at x
		// 0.
		arrSpriteVoiNuoc[0] = new Sprite(0, mSpriteTop.getY()
				+ mSpriteTop.getHeight(), mTextureRegionVoiNuoc);

		// Spreads the five taps across the full width with four equal gaps, truncated to int; for
		// example, a tap 80 wide on the 480-wide camera gives (480 - 400) / 4 = 20, so the taps
		// start at 0, 100, 200, 300 and 400 and the last ends at 480.
		int khoangcach = (int) ((ScreenConfig.SCREEN_WIDTH - (arrSpriteVoiNuoc[0]
				.getWidth() * 5)) / 4);

		arrSpriteVoiNuoc[1] = new Sprite(arrSpriteVoiNuoc[0].getX()
				+ khoangcach + arrSpriteVoiNuoc[0].getWidth(),
				mSpriteTop.getY() + mSpriteTop.getHeight(),
				mTextureRegionVoiNuoc);

		arrSpriteVoiNuoc[2] = new Sprite(arrSpriteVoiNuoc[1].getX()
				+ khoangcach + arrSpriteVoiNuoc[1].getWidth(),
				mSpriteTop.getY() + mSpriteTop.getHeight(),
				mTextureRegionVoiNuoc);

		arrSpriteVoiNuoc[3] = new Sprite(arrSpriteVoiNuoc[2].getX()
				+ khoangcach + arrSpriteVoiNuoc[2].getWidth(),
				mSpriteTop.getY() + mSpriteTop.getHeight(),
				mTextureRegionVoiNuoc);

		arrSpriteVoiNuoc[4] = new Sprite(arrSpriteVoiNuoc[3].getX()
				+ khoangcach + arrSpriteVoiNuoc[3].getWidth(),
				mSpriteTop.getY() + mSpriteTop.getHeight(),
				mTextureRegionVoiNuoc);

		for (int i = 0; i < arrSpriteVoiNuoc.length; i++) {
			mScene.attachChild(arrSpriteVoiNuoc[i]);
		}

		// --- attach sprite bottom ---- //
		mSpriteBottom = new Sprite(0, 0, mTextureRegionBottom);
		// Anchors the table image to the bottom edge of the screen; drops that reach it cost a
		// life.
		mSpriteBottom.setPosition(0,
				ScreenConfig.SCREEN_HEIGHT - mSpriteBottom.getHeight());
		mScene.attachChild(mSpriteBottom);

		// Luot choi
		mSpriteLuotChoi1 = new Sprite(0, 0, mTextureRegionLuotChoi);
		mSpriteLuotChoi2 = new Sprite(0, 0, mTextureRegionLuotChoi);
		mSpriteLuotChoi3 = new Sprite(0, 0, mTextureRegionLuotChoi);
		// Lays the three life icons out right to left from the top-right corner, each touching the
		// next; case 3 of updateMang repeats this layout to restore them.
		mSpriteLuotChoi3.setPosition(ScreenConfig.SCREEN_WIDTH
				- mSpriteLuotChoi3.getWidth(), 3);
		mSpriteLuotChoi2.setPosition(mSpriteLuotChoi3.getX()
				- mSpriteLuotChoi2.getWidth(), 3);
		mSpriteLuotChoi1.setPosition(mSpriteLuotChoi2.getX()
				- mSpriteLuotChoi1.getWidth(), 3);
		mScene.attachChild(mSpriteLuotChoi1);
		mScene.attachChild(mSpriteLuotChoi2);
		mScene.attachChild(mSpriteLuotChoi3);

		mAnimatedSpritePause = new AnimatedSprite(0, 3,
				mTiledTextureRegionPause) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// A down event shows the pressed tile; an up event restores it, opens the pause
				// dialog with the current score, then stops the engine; any other action, such as
				// a move or cancel, only restores the tile.
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					setCurrentTileIndex(1, 0);
					Log.v("", "pTouchAreaLocalX" + pTouchAreaLocalX
							+ "pTouchAreaLocalY = " + pTouchAreaLocalY);
				} else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
					setCurrentTileIndex(0, 0);
					DialogPauseGame dialogPauseGame = new DialogPauseGame(
							ContentGameActivity.this, score);
					dialogPauseGame.show();
					dialogPauseGame.setCanceledOnTouchOutside(false);
					pauseGame();
				} else {
					setCurrentTileIndex(0, 0);
				}
				return true;
			}
		};
		// Centres the pause button at the top, between the score text on the left and the life
		// icons on the right.
		mAnimatedSpritePause.setPosition(240 - mAnimatedSpritePause.getWidth()
				/ 2, 3);

		mScene.registerTouchArea(mAnimatedSpritePause);
		mScene.attachChild(mAnimatedSpritePause);

		// The trailing spaces leave room for longer scores, since a ChangeableText is sized by the
		// text it is created with.
		mChangeableTextScore = new ChangeableText(2, 2, mFont, "0          ");
		mScene.attachChild(mChangeableTextScore);

		// coc bia
		mSpriteCocBia = new Sprite(0, 0, mTextureRegionCocBia) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE) {

					// The cup is centred under the finger, so it follows it both ways.
					float xposition = pSceneTouchEvent.getX()
							- mSpriteCocBia.getWidth() / 2;

					// A position that would put any part of the cup off screen is ignored rather
					// than clamped, so the cup stays where it was; with a 100-wide cup, a finger
					// at x 30 gives -20 and no move.
					if (xposition >= 0
							&& mSpriteCocBia.getWidth() + xposition <= ScreenConfig.SCREEN_WIDTH) {
						mSpriteCocBia.setPosition(xposition, mSpriteCocBia
								.getY());
					}
				}
				return true;
			}
		};
		// Starts the cup centred, 3 pixels above the bottom edge, so it sits over the table.
		mSpriteCocBia.setPosition(240 - mSpriteCocBia.getWidth() / 2,
				ScreenConfig.SCREEN_HEIGHT - mSpriteCocBia.getHeight() - 3);
		mScene.attachChild(mSpriteCocBia);

		listGiotBia = new ArrayList<Sprite>();

		// Needs the scene, listGiotBia and the cup already in place, since each tick calls
		// addGiotBia, which attaches to the scene and tests against the cup.
		spawnTimeHandlerGiotBia();

		mScene.registerTouchArea(mSpriteCocBia);
		// Attached after the other sprites so the girl is drawn over them; drops attached later
		// during play are drawn over her.
		mScene.attachChild(mGirl.getmAnimatedSpriteGirl());

		mScene.setOnSceneTouchListenerBindingEnabled(true);
		// Scene-wide drag: unlike the cup's own handler, this one puts the cup's left edge, not
		// its centre, at the finger, under the same on-screen test.
		mScene.setOnSceneTouchListener(new IOnSceneTouchListener() {

			@Override
			public boolean onSceneTouchEvent(Scene pScene,
					TouchEvent pSceneTouchEvent) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE) {
					Log.d("gamedev", "on touch scene");

					float xposition = pSceneTouchEvent.getX();

					if (xposition >= 0
							&& mSpriteCocBia.getWidth() + xposition <= ScreenConfig.SCREEN_WIDTH) {
						mSpriteCocBia.setPosition(xposition, mSpriteCocBia
								.getY());
					}

				}
				return true;
			}
		});

		return mScene;
	}

	@Override
	public void onLoadComplete() {
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Acts only on moves whose x exceeds the top image's height, placing the cup's left edge
		// at the finger; returning false marks the event as not handled.
		if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE
				&& pSceneTouchEvent.getX() > mSpriteTop.getHeight()) {
			mSpriteCocBia.setPosition(pSceneTouchEvent.getX(), mSpriteCocBia
					.getY());
		}

		return false;
	}

	public void addGiotBia() {

		Random rand = new Random();

		// Picks the tap the drop falls from; the result must be a valid index into the
		// five-element tap array.
		int index = Tools.random(0, 4);

		// Starts the drop 25 pixels in from the tap's left edge and 3 pixels above the tap's
		// bottom, so it appears to leave the spout.
		float x = arrSpriteVoiNuoc[index].getX() + 25;
		float y = arrSpriteVoiNuoc[index].getY()
				+ mTextureRegionVoiNuoc.getHeight() - 3;

		final Sprite target = new Sprite(x, y, mTextureRegionGiotBia);
		mScene.attachChild(target);
		target.setScale(1);
		// nextInt below needs a positive bound, so the level's maximum speed must be above its
		// minimum.
		int rangeDuration = level.getSpeedMax() - level.getSpeedMin();

		// Seconds the drop takes to fall to the screen's bottom edge, so a larger value is a
		// slower drop; with a minimum of 3 and maximum of 6 the fall takes 3, 4 or 5 seconds.
		int actualDuration = rand.nextInt(rangeDuration) + level.getSpeedMin();

		target.registerEntityModifier(new MoveYModifier(actualDuration, target
				.getY(), ScreenConfig.SCREEN_HEIGHT) {

			// Each drop may score or cost a life only once: the flags stop it from being counted
			// again on later frames while it still overlaps the cup or the table.
			boolean isVaCham = false;
			boolean isChamBan = false;

			@Override
			protected void onSetValue(IEntity pEntity,
					float pPercentageDone, float pY) {
				super.onSetValue(pEntity, pPercentageDone, pY);
			}

			@Override
			protected void onManagedUpdate(float pSecondsElapsed,
					IEntity pItem) {

				// Runs every frame while the drop falls, on the engine's update thread.
				if (target.collidesWith(mSpriteCocBia) && !isVaCham
						&& !isChamBan) {

					if (mySharePreferences.getIsMusic() && mSoundEat != null) {
						mSoundEat.play();
					}

					score = score + 10;
					mChangeableTextScore.setText(score + "");

					// The x of 484 lies past the right edge of the 480-wide camera, and the
					// modifier only changes y, so the caught drop stays out of view while it keeps
					// falling.
					target.setPosition(484, 804);

					// Once the score reaches the level's ceiling, the ceiling rises by 400.
					if (score >= level.getScoreMax()) {
						level.setScoreMax(level.getScoreMax() + 400);
					}
					// Exact matches work only because score rises in steps of 10 from 0; with
					// music on, the engine halts and restarts when the music ends.
					if ((score == 400 || score == 800 || score == 1200)
							&& mySharePreferences.getIsMusic()) {
						mEngine.stop();
						nhacMoHang();
					}

					// Picks the girl's tile from the score band: 400 to 799 shows tile 1, 800 to
					// 1199 tile 2, 1200 and up tile 3; below 400 she keeps tile 0.
					if (score >= 400 && score < 800) {
						mGirl.getmAnimatedSpriteGirl().setCurrentTileIndex(1,
								0);
					} else if (score >= 800 && score < 1200) {
						mGirl.getmAnimatedSpriteGirl().setCurrentTileIndex(2,
								0);
					} else if (score >= 1200) {
						mGirl.getmAnimatedSpriteGirl().setCurrentTileIndex(3,
								0);
					}
					isVaCham = true;
				}

				// A drop that missed the cup reaches the table and costs one life; a caught drop
				// was already moved aside and flagged, so it never gets here.
				if (target.collidesWith(mSpriteBottom) && !isChamBan
						&& !isVaCham) {
					mang = mang - 1;
					updateMang();

					if (mang == 0) {
						// The game is over: nothing falls or scores behind the name dialog.
						mEngine.stop();

						// The dialog is shown on the UI thread because this code runs on the
						// engine's update thread, and Android views may only be touched from the
						// UI thread.
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								if (mySharePreferences.getIsMusic()
										&& mSoundGameOver != null) {
									mSoundGameOver.play();
								}
								dialogInputYourName.show();
								dialogInputYourName
										.setCanceledOnTouchOutside(false);
							}
						});
					}
					isChamBan = true;
				}

				super.onManagedUpdate(pSecondsElapsed, pItem);
			}

		});

		listGiotBia.add(target);
	}

	/**
	 * Called after the engine has been stopped; the completion listener starts it again once the
	 * music ends, so play resumes on its own.
	 */
	public void nhacMoHang() {
		mSoundMoHang.play();
		mSoundMoHang.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer arg0) {

				mEngine.start();
			}
		});
	}

	private void spawnTimeHandlerGiotBia() {
		// The delay, from 0.3 up to 1.3 seconds, is drawn once and then reused for every tick of
		// this repeating handler.
		float mEffectSpawnDelay = new Random().nextFloat() + 0.3f;

		spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, true,
				new ITimerCallback() {
					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandler) {

						// One drop per tick below 400 points, two from 400, three from 800 and
						// four from 1200 on.
						addGiotBia();

						if (score >= 400 && score < 800) {
							addGiotBia();
						} else if (score >= 800 && score < 1200) {
							addGiotBia();
							addGiotBia();
						} else if (score >= 1200) {
							addGiotBia();
							addGiotBia();
							addGiotBia();
						}
					}
				});
		mScene.registerUpdateHandler(spriteTimerHandler);
	}

	public void updateMang() {
		// Hides icons from the left by moving them to the bottom-right corner point of the screen:
		// at 2 lives the leftmost goes, at 1 the middle one too, at 0 all three; values outside 0
		// to 3 change nothing.
		switch (mang) {
		case 0:
			mSpriteLuotChoi3.setPosition(ScreenConfig.SCREEN_WIDTH,
					ScreenConfig.SCREEN_HEIGHT);
			mSpriteLuotChoi2.setPosition(ScreenConfig.SCREEN_WIDTH,
					ScreenConfig.SCREEN_HEIGHT);
			mSpriteLuotChoi1.setPosition(ScreenConfig.SCREEN_WIDTH,
					ScreenConfig.SCREEN_HEIGHT);
			break;
		case 1:
			mSpriteLuotChoi2.setPosition(ScreenConfig.SCREEN_WIDTH,
					ScreenConfig.SCREEN_HEIGHT);
			mSpriteLuotChoi1.setPosition(ScreenConfig.SCREEN_WIDTH,
					ScreenConfig.SCREEN_HEIGHT);
			break;
		case 2:
			mSpriteLuotChoi1.setPosition(ScreenConfig.SCREEN_WIDTH,
					ScreenConfig.SCREEN_HEIGHT);
			break;
		case 3:
			mSpriteLuotChoi3.setPosition(ScreenConfig.SCREEN_WIDTH
					- mSpriteLuotChoi3.getWidth(), 3);
			mSpriteLuotChoi2.setPosition(mSpriteLuotChoi3.getX()
					- mSpriteLuotChoi2.getWidth(), 3);
			mSpriteLuotChoi1.setPosition(mSpriteLuotChoi2.getX()
					- mSpriteLuotChoi1.getWidth(), 3);
			break;
		}
	}

	/**
	 * Stopping the engine halts its updates, so drops stop falling and the spawn timer stops
	 * adding drops until resumeGame.
	 */
	public void pauseGame() {
		mEngine.stop();
	}

	public void resumeGame() {
		mEngine.start();
	}

	@Override
	protected void onDestroy() {
		// mScene is still null if the activity ends before onLoadScene has run; the catch keeps
		// that from skipping super.onDestroy.
		try {
			mScene.unregisterUpdateHandler(spriteTimerHandler);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Pauses like the pause button: the engine stops behind the dialog.
		DialogPauseGame dialogPauseGame = new DialogPauseGame(
				ContentGameActivity.this, score);
		dialogPauseGame.show();
		dialogPauseGame.setCanceledOnTouchOutside(false);
		pauseGame();
	}

	/**
	 * Reads the "img" extra from the launching intent to build the Girl, and resets score, lives
	 * and level for a new round.
	 */
	public void initGame() {
		String img = getIntent().getStringExtra("img");
		mGirl = new Girl(img);
		score = 0;
		mang = 3;
		level = new Level();
	}

	/**
	 * Game-over dialog that saves the typed name with the final score, then closes the activity.
	 */
	private class DialogInputYourName extends Dialog {

		private Button mButtonOK;
		private TextView mTextViewTitle;
		private EditText mEditTextName;
		private ImageView mImageViewWarning;

		public DialogInputYourName(Context context) {
			super(context);
			UtilDialog.init(this);
			setContentView(R.layout.dialog_input_name);

			mButtonOK = (Button) findViewById(R.id.btnOk);
			mTextViewTitle = (TextView) findViewById(R.id.tvInputYourName);
			mEditTextName = (EditText) findViewById(R.id.edtName);
			mImageViewWarning = (ImageView) findViewById(R.id.imgWarning);

			mTextViewTitle.setTypeface(Tools.getTypeface(context));
			mEditTextName.setTypeface(Tools.getTypeface(context));

			// Any edit hides the warning image; nothing in this class makes it visible again.
			mEditTextName.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					mImageViewWarning.setVisibility(View.GONE);
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});

			mButtonOK.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Empty or whitespace-only input is saved under "noname".
					String strName = mEditTextName.getText().toString().trim();
					if (strName.equals("")) {
						name = "noname";
					} else {
						name = strName;
					}
					MyDataBase mDatabase = new MyDataBase(
							ContentGameActivity.this);
					// Finishing straight after the save ends the round, so a new game needs the
					// activity started again.
					mDatabase.updatePlayer(new Player(name, score));
					finish();

				}
			});
		}

		/**
		 * Left empty so the back key cannot close the dialog; with touches outside also disabled,
		 * OK is the only way out.
		 */
		@Override
		public void onBackPressed() {

		}

	}

}
