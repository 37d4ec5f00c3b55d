/*
 * Drives the level menu under Robolectric and checks which level buttons start the game activity,
 * which art they show, and how often the interstitial appears. Progress comes from a game.sav file
 * written in the working directory and deleted after each test, so every test starts with none. Ad
 * shows are counted through the lines InterstitialAd.show logs under the tag Ads.
 */
package com.rennero.flickengine.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.rennero.flickengine.Ravan;
import com.rennero.ravan.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private final File sav = new File("game.sav");

	@After
	public void removeProgress() { sav.delete(); }

	private static Menu open() { return Robolectric.buildActivity(Menu.class).setup().get(); }

	/**
	 * Returns the intent the click started, or null if it started none; Robolectric removes the
	 * intent it hands back, so each call sees only its own click.
	 */
	private static Intent click(Menu menu, int button) {
		menu.findViewById(button).performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	private static int image(Menu menu, int button) {
		return shadowOf(((ImageView) menu.findViewById(button)).getDrawable()).getCreatedFromResId();
	}

	private static int ads() { return ShadowLog.getLogsForTag("Ads").size(); }

	@Test
	public void withoutProgressOnlyLevelOneStarts() {
		Menu menu = open();
		assertNull(click(menu, R.id.levelbtn2));
		assertEquals(Ravan.class.getName(), click(menu, R.id.levelbtn1).getComponent().getClassName());
	}

	@Test
	public void savedProgressUnlocksItsLevels() throws Exception {
		// A saved value of 2 is expected to unlock buttons 2 and 3 and leave button 4 locked.
		Files.write(sav.toPath(), "2".getBytes());
		Menu menu = open();
		assertEquals(R.drawable.lvl02, image(menu, R.id.levelbtn2));
		assertEquals(R.drawable.lvl03, image(menu, R.id.levelbtn3));
		assertEquals(R.drawable.locked, image(menu, R.id.levelbtn4));
		assertEquals(Ravan.class.getName(), click(menu, R.id.levelbtn3).getComponent().getClassName());
		assertNull(click(menu, R.id.levelbtn4));
	}

	@Test
	public void interstitialShowsAtMostOnceIn62Seconds() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ADS", 0);
		open();
		assertTrue(prefs.getLong("lastad", 0) > 0);
		open();
		assertEquals(1, ads());
		// With lastad back at 0 and showAd false, the next open is expected to set showAd without
		// showing an ad, and only the open after it shows the second one.
		prefs.edit().putLong("lastad", 0).commit();
		Menu.showAd = false;
		open();
		assertTrue(Menu.showAd);
		assertEquals(1, ads());
		open();
		assertEquals(2, ads());
	}
}
