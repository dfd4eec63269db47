/*
 * Loads a character's tiled image and builds an animated sprite from it. loadTexture fills the
 * texture and region fields from the asset whose file name is the stored name, and
 * createAnimatedSpriteGirl then reads the region's size to place the sprite. The sprite stays null
 * until createAnimatedSpriteGirl runs. The no-argument constructor leaves name null, so setName
 * must be called before loadTexture.
 */
package vn.privorix.hungbia.objects;

import android.content.Context;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Girl {

	private String name;
	private Texture textureGirl;
	private TiledTextureRegion mTiledTextureRegionGirl;
	private AnimatedSprite mAnimatedSpriteGirl;

	// ===========================================================
	// Constructors
	// ===========================================================

	public Girl(String name) {
		this.name = name;
	}

	public Girl() {

	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Texture getTextureGirl() {
		return textureGirl;
	}

	public void setTextureGirl(Texture textureGirl) {
		this.textureGirl = textureGirl;
	}

	public TiledTextureRegion getmTiledTextureRegionGirl() {
		return mTiledTextureRegionGirl;
	}

	public void setmTiledTextureRegionGirl(
			TiledTextureRegion mTiledTextureRegionGirl) {
		this.mTiledTextureRegionGirl = mTiledTextureRegionGirl;
	}

	public AnimatedSprite getmAnimatedSpriteGirl() {
		return mAnimatedSpriteGirl;
	}

	public void setmAnimatedSpriteGirl(AnimatedSprite mAnimatedSpriteGirl) {
		this.mAnimatedSpriteGirl = mAnimatedSpriteGirl;
	}

	// ===========================================================
	// Methods
	// ===========================================================
	public void loadTexture(Context context, Engine pEngine) {
		// The base path is a static setting of TextureRegionFactory, so it also applies to any
		// asset loads made after this call.
		TextureRegionFactory.setAssetBasePath("gfx/girl/");
		// The image is placed at the texture's top-left corner, so it must fit within 2048 by 2048
		// pixels.
		this.textureGirl = new Texture(2048, 2048,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The asset is split into 4 columns and 1 row of frames, placed at (0, 0) in the texture.
		this.mTiledTextureRegionGirl = TextureRegionFactory
				.createTiledFromAsset(this.textureGirl, context, this.name, 0,
						0, 4, 1);
		// The texture only reaches the GPU after this call; loadTexture must run before
		// createAnimatedSpriteGirl, which reads the region size.
		pEngine.getTextureManager().loadTexture(this.textureGirl);
	}

	public void createAnimatedSpriteGirl() {
		// Subtracting half the region's width and height centres the sprite on (240, 400); a
		// region 400 wide and 300 tall gives x = 240 - 200 = 40 and y = 400 - 150 = 250.
		this.mAnimatedSpriteGirl = new AnimatedSprite(
				(240 - this.mTiledTextureRegionGirl.getWidth() / 2),
				(400 - this.mTiledTextureRegionGirl.getHeight() / 2),
				this.mTiledTextureRegionGirl);
	}

}
