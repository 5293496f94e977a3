/*
 * Presses each mode button on a picker reached from the home screen. It checks the category and
 * timed length that each button stores, that the previous round's counts are wiped, and that
 * QuizActivity is started.
 */
package com.zentalin.kpopgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelsActivityTest {
	
	@Test
	public void eachModeStartsRoundWithFreshCounts() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.play).performClick();
		Activity levels = Robolectric.buildActivity(LevelsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		SharedPreferences ce = levels.getSharedPreferences("earned", Activity.MODE_PRIVATE);
		int[] buttons = {R.id.norm, R.id.srvvl, R.id.sec100, R.id.sec200, R.id.sec300};
		String[] categories = {"Normal", "Survival", "Timed", "Timed", "Timed"};
		String[] times = {"", "", "100", "200", "300"};
		for (int k = 0; k < buttons.length; k++) {
			// Seeds the last round's counts before every press, so their removal is checked for
			// each button and not only the first.
			ce.edit().putString("SongCorrect", "12").putString("Wrong", "3").apply();
			levels.findViewById(buttons[k]).performClick();
			assertEquals(categories[k], levels.getSharedPreferences("ctgry", Activity.MODE_PRIVATE).getString("Ctgry", ""));
			// An empty time marks Normal and Survival. These leave "Time" as the previous
			// iteration set it, so the value is not checked.
			if (!times[k].equals("")) {
				assertEquals(times[k], levels.getSharedPreferences("countDown", Activity.MODE_PRIVATE).getString("Time", ""));
			}
			assertFalse(ce.contains("SongCorrect"));
			assertFalse(ce.contains("Wrong"));
			Intent quiz = shadowOf(levels).getNextStartedActivity();
			assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
		}
	}
}
