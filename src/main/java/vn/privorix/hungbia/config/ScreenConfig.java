/*
 * Fixed screen size constants of 480 wide and 800 high.
 */
package vn.privorix.hungbia.config;

public class ScreenConfig {
	public static final int SCREEN_WIDTH = 480;
	public static final int SCREEN_HEIGHT = 800;
}
