/*
 * Checks that each of the sixteen colour buttons paints the on-screen keyboard and stores its name
 * under "KBbg" in the "s" preferences. It also checks that a freshly opened screen restores that
 * colour, and that a name outside the list gives one fixed fallback colour.
 */
package com.zentalin.kpopgame;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KbsettingActivityTest {
	
	/**
	 * BUTTONS, COLOURS and NAMES are parallel arrays: index k of each describes one choice. An
	 * entry added to one array must go into all three at the same position.
	 */
	private static final int[] BUTTONS = {R.id.red, R.id.pink, R.id.purple, R.id.deep_purple, R.id.indigo, R.id.blue,
		R.id.light_blue, R.id.cyan, R.id.teal, R.id.green, R.id.light_green, R.id.orange, R.id.deep_orange, R.id.brown,
		R.id.grey, R.id.blue_grey};
	private static final int[] COLOURS = {0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3,
		0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E,
		0xFF607D8B};
	private static final String[] NAMES = {"Red", "Pink", "Purple", "Deep Purple", "Indigo", "Blue", "Light Blue",
		"Cyan", "Teal", "Green", "Light Green", "Orange", "Deep Orange", "Brown", "Grey", "Blue Grey"};
	
	@Test
	public void colourIsPaintedSavedAndRestored() {
		Activity screen = Robolectric.buildActivity(KbsettingActivity.class).setup().get();
		for (int k = 0; k < BUTTONS.length; k++) {
			screen.findViewById(BUTTONS[k]).performClick();
			assertEquals(COLOURS[k], keyboardColour(screen));
			assertEquals(NAMES[k], screen.getSharedPreferences("s", Activity.MODE_PRIVATE).getString("KBbg", ""));
			// A new activity reads the saved name back, which shows the colour survives reopening
			// the screen and not just the click.
			assertEquals(COLOURS[k], keyboardColour(Robolectric.buildActivity(KbsettingActivity.class).setup().get()));
		}
		// An unknown saved name, "Gold", must give the fallback colour.
		screen.getSharedPreferences("s", Activity.MODE_PRIVATE).edit().putString("KBbg", "Gold").apply();
		assertEquals(0xFF424242, keyboardColour(Robolectric.buildActivity(KbsettingActivity.class).setup().get()));
	}
	
	private static int keyboardColour(Activity screen) {
		return ((ColorDrawable) screen.findViewById(R.id.linear17kybrd).getBackground()).getColor();
	}
}
