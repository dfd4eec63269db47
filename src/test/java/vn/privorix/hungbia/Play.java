package vn.privorix.hungbia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * What a player does to a game screen in the tests: touches in camera coordinates through the
 * activity's window, and time passing on the main looper.
 */
class Play {

	static void touch(BaseGameActivity activity, int action, float x, float y) {
		// The first child of the content frame is taken as the engine's view.
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		int[] origin = new int[2];
		view.getLocationInWindow(origin);
		long now = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
				origin[0] + x * view.getWidth() / 480, origin[1] + y * view.getHeight() / 800, 0));
	}

	static void tap(BaseGameActivity activity, Entity entity) {
		float x = entity.getX() + entity.getWidth() / 2, y = entity.getY() + entity.getHeight() / 2;
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		touch(activity, MotionEvent.ACTION_UP, x, y);
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Lets time pass in small steps until the condition holds, for at most the given seconds. */
	static void until(BooleanSupplier condition, int seconds) {
		// 20 steps of 50 ms per second, so 2 seconds allow 40 steps.
		for (int i = 0; i < seconds * 20 && !condition.getAsBoolean(); i++) {
			idle(50);
		}
		// Fails the test if time ran out first.
		assertTrue(condition.getAsBoolean());
	}
}
