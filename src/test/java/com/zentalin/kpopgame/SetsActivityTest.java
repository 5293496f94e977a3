/*
 * Checks that the settings screen, opened from the main screen's setting button, starts the right
 * screen from each of its three buttons.
 */
package com.zentalin.kpopgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetsActivityTest {
	
	@Test
	public void eachButtonOpensItsScreen() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.setting).performClick();
		// Built from the intent the main screen's click actually started, so the settings screen
		// gets that click's extras.
		Activity sets = Robolectric.buildActivity(SetsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		int[] buttons = {R.id.consent, R.id.keyboardset, R.id.button1};
		// Paired with the button ids by index, so both arrays must keep the same length and order.
		Class<?>[] screens = {PrivacyActivity.class, KbsettingActivity.class, FcpActivity.class};
		for (int k = 0; k < buttons.length; k++) {
			sets.findViewById(buttons[k]).performClick();
			assertEquals(screens[k].getName(), shadowOf(sets).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
