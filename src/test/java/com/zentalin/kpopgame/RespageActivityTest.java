/*
 * Tests the results screen's scoring, which reads the category, the time and the counts left in
 * preferences. Each correct song is worth 10 and each wrong answer costs 2. The total is written
 * to "Total", and a best score is kept per category under HighscoreN, HighscoreS, or HighscoreT
 * plus the time, and is replaced only by a higher total. The open helper seeds those preferences
 * directly, so most tests skip playing a round.
 */
package com.zentalin.kpopgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RespageActivityTest {
	
	/**
	 * Plays a real Survival round: two revealed answers and then a wrong one give 2 songs, so 2 ×
	 * 10 = 20, and with no earlier best, 20 becomes HighscoreS.
	 */
	@Test
	public void survivalRoundIsScoredAndBecomesBest() throws Exception {
		Activity quiz = QuizActivityTest.startQuiz(R.id.srvvl);
		for (int k = 0; k < 2; k++) {
			quiz.findViewById(R.id.rev2).performClick();
			quiz.findViewById(R.id.check).performClick();
			quiz.findViewById(R.id.nxt).performClick();
		}
		((EditText) quiz.findViewById(R.id.edittext1)).setText("NOT A SONG TITLE");
		quiz.findViewById(R.id.check).performClick();
		QuizActivityTest.waitFor(() -> shadowOf(quiz).peekNextStartedActivity() != null);
		Activity results = Robolectric.buildActivity(RespageActivity.class, shadowOf(quiz).getNextStartedActivity()).setup().get();
		assertEquals("2", text(results, R.id.songnum));
		assertEquals("20", text(results, R.id.songtotal));
		assertEquals("20", text(results, R.id.total));
		assertEquals("20", earned().getString("Total", ""));
		assertEquals("20", earned().getString("HighscoreS", ""));
		assertEquals("20", text(results, R.id.hiscore));
	}
	
	/**
	 * 12 right and 3 wrong give 12 × 10 − 3 × 2 = 120 − 6 = 114. A best of 200 stays, while a best
	 * of 100 is replaced by 114.
	 */
	@Test
	public void wrongAnswersCostTwoAndOnlyHigherTotalIsBest() {
		earned().edit().putString("HighscoreN", "200").apply();
		Activity results = open("Normal", "", "12", "3");
		assertEquals("-6", text(results, R.id.wrongttl));
		assertEquals("114", text(results, R.id.total));
		assertEquals("114", earned().getString("Total", ""));
		assertEquals("200", earned().getString("HighscoreN", ""));
		assertEquals("200", text(results, R.id.hiscore));
		
		earned().edit().putString("HighscoreN", "100").apply();
		results = open("Normal", "", "12", "3");
		assertEquals("114", earned().getString("HighscoreN", ""));
		assertEquals("114", text(results, R.id.hiscore));
	}
	
	/**
	 * Each time length keeps its own best. 5 songs give 50 for all three lengths, and 7 songs at
	 * 200 s raise only HighscoreT200 to 70. No Normal or Survival best is written.
	 */
	@Test
	public void timedBestIsKeptPerTime() {
		for (String time : new String[] {"100", "200", "300"}) {
			open("Timed", time, "5", "");
			assertEquals("50", earned().getString("HighscoreT" + time, ""));
		}
		open("Timed", "200", "7", "");
		assertEquals("50", earned().getString("HighscoreT100", ""));
		assertEquals("70", earned().getString("HighscoreT200", ""));
		assertEquals("50", earned().getString("HighscoreT300", ""));
		assertFalse(earned().contains("HighscoreN"));
		assertFalse(earned().contains("HighscoreS"));
	}
	
	/**
	 * Timed shows the time-up text. Survival shows the incorrect text at 5 songs and the great
	 * text at 221. Normal at 30 shows great. An unknown category shows a toast and leaves the
	 * comment empty.
	 */
	@Test
	public void commentFollowsCategory() {
		Activity results = open("Timed", "100", "5", "");
		assertEquals(results.getString(R.string.timeup), text(results, R.id.comment));
		results = open("Survival", "", "5", "1");
		assertEquals(results.getString(R.string.incorrect), text(results, R.id.comment));
		results = open("Survival", "", "221", "1");
		assertEquals(results.getString(R.string.great), text(results, R.id.comment));
		results = open("Normal", "", "30", "");
		assertEquals(results.getString(R.string.great), text(results, R.id.comment));
		results = open("Other", "", "30", "");
		assertEquals("highscore category not found", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(results, R.id.comment));
	}
	
	/**
	 * An empty song count writes neither Total nor a best and shows a total of 0, even when wrong
	 * answers are saved.
	 */
	@Test
	public void noSongCorrectScoresNothing() {
		Activity results = open("Normal", "", "", "2");
		assertFalse(earned().contains("Total"));
		assertFalse(earned().contains("HighscoreN"));
		assertEquals("0", text(results, R.id.total));
	}
	
	/**
	 * Category reopens the mode picker and Home opens the home screen, and each button finishes
	 * the results screen.
	 */
	@Test
	public void buttonsOpenModePickerAndHome() {
		Activity results = open("Normal", "", "3", "");
		results.findViewById(R.id.cat).performClick();
		assertEquals(LevelsActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
		assertTrue(results.isFinishing());
		results = open("Normal", "", "3", "");
		results.findViewById(R.id.home).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
		assertTrue(results.isFinishing());
	}
	
	/** Opens the results as the quiz does, after a round that left these values. */
	private static Activity open(String category, String time, String songCorrect, String wrong) {
		RuntimeEnvironment.getApplication().getSharedPreferences("ctgry", Activity.MODE_PRIVATE).edit().putString("Ctgry", category).apply();
		RuntimeEnvironment.getApplication().getSharedPreferences("countDown", Activity.MODE_PRIVATE).edit().putString("Time", time).apply();
		earned().edit().putString("SongCorrect", songCorrect).putString("Wrong", wrong).apply();
		// The preferences are written before setup, so they are in place when the results screen
		// is created.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RespageActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return Robolectric.buildActivity(RespageActivity.class, intent).setup().get();
	}
	
	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
	
	private static SharedPreferences earned() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("earned", Activity.MODE_PRIVATE);
	}
}
