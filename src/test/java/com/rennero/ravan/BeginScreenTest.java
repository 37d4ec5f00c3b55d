/*
 * Launches the start screen as the device does and taps points on its StarterView, checking that
 * the start band opens the level menu, that tiles open store searches with the app name
 * percent-encoded, and that other taps or finger-up events start nothing.
 */
package com.rennero.ravan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.rennero.flickengine.ui.Menu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BeginScreenTest {
	private BeginScreen screen;

	// Starts the launcher that the manifest names, as the device does.
	@Before
	public void launch() throws Exception {
		Intent main = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.rennero.ravan");
		// The cast below fails unless the manifest's launcher is BeginScreen.
		Class<? extends Activity> launcher = Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class);
		screen = (BeginScreen) Robolectric.buildActivity(launcher, main).setup().get();
	}

	// Touches the start view at x and y (y of 800, as StarterView counts) and returns what it started.
	private Intent tap(int action, float x, float y) {
		Display disp = screen.getWindowManager().getDefaultDisplay();
		StarterView view = (StarterView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		// x is a fraction of the display width and y counts in a height of 800 units; on a display
		// 1600 pixels tall, y 370 becomes 740 pixels.
		view.onTouchEvent(MotionEvent.obtain(0, 0, action, x * disp.getWidth(), y * disp.getHeight() / 800, 0));
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void startBandOpensTheLevelMenu() {
		assertEquals(Menu.class.getName(), tap(MotionEvent.ACTION_DOWN, 0.5f, 370).getComponent().getClassName());
	}

	@Test
	public void tilesOpenTheirStorePagesAndOtherTapsNothing() {
		Intent store = tap(MotionEvent.ACTION_DOWN, 0.1f, 500);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://search?q=Photo%20Mixer", store.getDataString());
		assertEquals("market://search?q=Text%20Messages", tap(MotionEvent.ACTION_DOWN, 0.9f, 600).getDataString());
		assertEquals("market://search?q=Makeup", tap(MotionEvent.ACTION_DOWN, 0.5f, 700).getDataString());
		assertNull(tap(MotionEvent.ACTION_DOWN, 0.5f, 200));
		// An ACTION_UP inside the start band is expected to start nothing, so only ACTION_DOWN
		// acts.
		assertNull(tap(MotionEvent.ACTION_UP, 0.5f, 370));
	}
}
