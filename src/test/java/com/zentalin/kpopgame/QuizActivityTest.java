/*
 * Robolectric tests that play quiz rounds as a user would, starting each round from the mode
 * picker so that the category and time preferences are set as in the app. The helpers read
 * QuizActivity's private fields current, current2, played, cdtmr, m and songLists by reflection,
 * so renaming any of them breaks these tests. Steps the app completes after a delay are awaited
 * with waitFor. Scores land in the "earned" preferences, and reveal, hint and keyboard state in
 * "extra".
 */
package com.zentalin.kpopgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {
	
	/**
	 * Covers the check button end to end. An empty field only shows a toast. A wrong answer counts
	 * one in "Wrong" and clears the field. A typed alternate spelling is accepted. On the next
	 * song a lone space counts as empty, while a lowercase title with a trailing space is
	 * accepted.
	 */
	@Test
	public void keysTypeAndCheckJudgesAnswer() throws Exception {
		QuizActivity quiz = startQuiz(R.id.norm);
		// Restart until the first song has an alternate spelling that the keys can type.
		for (int k = 0; k < 500 && !field(quiz, "current2").matches("[A-Z' ]+"); k++) {
			quiz = startQuiz(R.id.norm);
		}
		EditText answer = quiz.findViewById(R.id.edittext1);
		click(quiz, R.id.check);
		assertEquals("PLS ENTER YOUR ANSWER", ShadowToast.getTextOfLatestToast());
		assertFalse(earned().contains("Wrong"));
		
		// Presses Q, apostrophe, space, the dot key that types ". ", Z, and then delete, which
		// removes the Z and leaves "Q' . ".
		for (int key : new int[] {R.id.button_q, R.id.button_qm, R.id.button_space, R.id.button_dot, R.id.button_z, R.id.button_del}) {
			click(quiz, key);
		}
		assertEquals("Q' . ", answer.getText().toString());
		click(quiz, R.id.check);
		assertEquals("Incorrect answer", ShadowToast.getTextOfLatestToast());
		assertEquals("1", earned().getString("Wrong", ""));
		assertEquals("", answer.getText().toString());
		
		type(quiz, "AB");
		click(quiz, R.id.clear_image);
		assertEquals("", answer.getText().toString());
		
		type(quiz, field(quiz, "current2"));
		assertEquals(field(quiz, "current2"), answer.getText().toString());
		click(quiz, R.id.check);
		assertEquals(View.VISIBLE, quiz.findViewById(R.id.reslinear).getVisibility());
		assertEquals(quiz.getString(R.string.correct), text(quiz, R.id.textview1));
		assertEquals("2", earned().getString("SongCorrect", ""));
		
		// Index 1 of the song list is the song Next loads, so setting it makes the next question
		// known.
		songs(quiz).set(1, "AH YEAH");
		click(quiz, R.id.nxt);
		click(quiz, R.id.button_space);
		click(quiz, R.id.check);
		assertEquals("PLS ENTER YOUR ANSWER", ShadowToast.getTextOfLatestToast());
		assertEquals("2", earned().getString("SongCorrect", ""));
		// Lowercased and padded with a space, the title still counts, which raises the count from
		// 2 to 3.
		answer.setText(field(quiz, "current").toLowerCase() + " ");
		click(quiz, R.id.check);
		assertEquals("3", earned().getString("SongCorrect", ""));
	}
	
	/**
	 * After a right answer, Next loads a different song from list index 1, moves the old player to
	 * the END state, shows question 2 and restores the answer views.
	 */
	@Test
	public void nextLoadsNextSong() throws Exception {
		QuizActivity quiz = startQuiz(R.id.norm);
		String first = field(quiz, "current");
		Field player = QuizActivity.class.getDeclaredField("m");
		player.setAccessible(true);
		MediaPlayer firstPlayer = (MediaPlayer) player.get(quiz);
		answerRight(quiz);
		assertEquals(View.VISIBLE, quiz.findViewById(R.id.nxt).getVisibility());
		click(quiz, R.id.nxt);
		assertNotEquals(first, field(quiz, "current"));
		assertEquals(songs(quiz).get(1), field(quiz, "played"));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstPlayer).getState());
		assertEquals("2", text(quiz, R.id.qznm));
		assertEquals(View.GONE, quiz.findViewById(R.id.reslinear).getVisibility());
		assertEquals(View.INVISIBLE, quiz.findViewById(R.id.nxt).getVisibility());
		assertEquals(View.VISIBLE, quiz.findViewById(R.id.linear3).getVisibility());
		assertEquals(View.VISIBLE, quiz.findViewById(R.id.linear17kybrd).getVisibility());
	}
	
	/**
	 * With nothing saved, the first reveal leaves 2, so the round starts with 3. Each reveal
	 * writes the answer, lowers the stock and disables itself until the next question. A fourth
	 * reveal only shows a toast and leaves the field empty.
	 */
	@Test
	public void revealFillsAnswerUntilNoneLeft() throws Exception {
		QuizActivity quiz = startQuiz(R.id.norm);
		for (int left = 2; left >= 0; left--) {
			click(quiz, R.id.rev2);
			assertEquals(field(quiz, "current"), text(quiz, R.id.edittext1));
			assertEquals(String.valueOf(left), extra().getString("ExtraRev", ""));
			assertEquals(String.valueOf(left), text(quiz, R.id.rem));
			assertFalse(quiz.findViewById(R.id.rev2).isEnabled());
			click(quiz, R.id.check);
			click(quiz, R.id.nxt);
		}
		click(quiz, R.id.rev2);
		assertEquals("Not enough reveal points", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(quiz, R.id.edittext1));
	}
	
	/**
	 * Setting the next song to "AH YEAH" makes its artist known; one hint shows that artist and
	 * leaves 4 hints.
	 */
	@Test
	public void hintShowsArtistOfLoadedSong() throws Exception {
		QuizActivity quiz = startQuiz(R.id.norm);
		songs(quiz).set(1, "AH YEAH");
		answerRight(quiz);
		click(quiz, R.id.nxt);
		click(quiz, R.id.hint);
		assertEquals(View.VISIBLE, quiz.findViewById(R.id.reveal).getVisibility());
		assertEquals("EXID", text(quiz, R.id.reveal));
		assertEquals("4", extra().getString("ExtraHint", ""));
		assertEquals("4", text(quiz, R.id.hnt_rem));
		assertFalse(quiz.findViewById(R.id.hint).isEnabled());
	}
	
	/**
	 * A skip at once shows a toast with the current title and artist but keeps the song; about a
	 * second later the next list entry loads. After the third skip the button is disabled and the
	 * latest toast is "no more skip".
	 */
	@Test
	public void skipLoadsNextSongAfterOneSecondThreeTimes() throws Exception {
		QuizActivity quiz = startQuiz(R.id.norm);
		for (int k = 1; k <= 3; k++) {
			String song = field(quiz, "current");
			click(quiz, R.id.skip_image);
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Song: " + song + "\nBy: "));
			assertEquals(song, field(quiz, "current"));
			waitFor(() -> !song.equals(field(quiz, "current")));
			assertEquals(songs(quiz).get(k), field(quiz, "played"));
			assertEquals(k < 3, quiz.findViewById(R.id.skip_image).isEnabled());
		}
		assertEquals("no more skip", ShadowToast.getTextOfLatestToast());
	}
	
	/**
	 * A saved "Teal" must colour the keys as the settings screen does. The toggle switches between
	 * the on-screen keys, with the text field disabled, and the system keyboard, with the field
	 * enabled and the keys hidden, storing "1" or "0" under "Kbtoggle".
	 */
	@Test
	public void keyboardToggleAndSavedColour() {
		RuntimeEnvironment.getApplication().getSharedPreferences("s", Activity.MODE_PRIVATE).edit().putString("KBbg", "Teal").apply();
		QuizActivity quiz = startQuiz(R.id.norm);
		View keys = quiz.findViewById(R.id.linear17kybrd);
		ImageView toggle = quiz.findViewById(R.id.keyboard_image);
		assertEquals(0xFF009688, ((ColorDrawable) keys.getBackground()).getColor());
		assertFalse(quiz.findViewById(R.id.edittext1).isEnabled());
		
		toggle.performClick();
		assertTrue(quiz.findViewById(R.id.edittext1).isEnabled());
		assertEquals(View.INVISIBLE, keys.getVisibility());
		assertEquals(R.drawable.ic_keyboard_hide_white, shadowOf(toggle.getDrawable()).getCreatedFromResId());
		assertEquals("1", extra().getString("Kbtoggle", ""));
		
		toggle.performClick();
		assertFalse(quiz.findViewById(R.id.edittext1).isEnabled());
		assertEquals(View.VISIBLE, keys.getVisibility());
		assertEquals(R.drawable.ic_keyboard_white, shadowOf(toggle.getDrawable()).getCreatedFromResId());
		assertEquals("0", extra().getString("Kbtoggle", ""));
	}
	
	/**
	 * After twenty-nine right answers the count already reads "30". The next right answer disables
	 * Next, the results screen opens after a delay, and the count stays "30".
	 */
	@Test
	public void normalRoundEndsAtThirtiethCorrectAnswer() throws Exception {
		QuizActivity quiz = startQuiz(R.id.norm);
		for (int k = 1; k < 30; k++) {
			answerRight(quiz);
			click(quiz, R.id.nxt);
		}
		assertEquals("30", earned().getString("SongCorrect", ""));
		answerRight(quiz);
		assertFalse(quiz.findViewById(R.id.nxt).isEnabled());
		waitFor(() -> shadowOf(quiz).peekNextStartedActivity() != null);
		assertEquals(RespageActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
		assertEquals("30", earned().getString("SongCorrect", ""));
	}
	
	/**
	 * Two right answers and then a wrong one end the round. The toast shows the right title,
	 * nothing is written to "Wrong", and results open with a count of 2.
	 */
	@Test
	public void survivalRoundEndsAtFirstWrongAnswer() throws Exception {
		ActivityController<QuizActivity> round = quizController(R.id.srvvl);
		QuizActivity quiz = round.get();
		answerRight(quiz);
		click(quiz, R.id.nxt);
		answerRight(quiz);
		click(quiz, R.id.nxt);
		type(quiz, "WRONG");
		click(quiz, R.id.check);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Answer: " + field(quiz, "current")));
		assertEquals("2", earned().getString("SongCorrect", ""));
		assertFalse(earned().contains("Wrong"));
		waitFor(() -> shadowOf(quiz).peekNextStartedActivity() != null);
		assertEquals(RespageActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
		
		// Once the screen is gone its one-second tick no longer runs.
		round.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();
		// Reads the count after destroy and again 1.5 s later; 1.5 s spans at least one tick, so
		// equal values show the countdown has stopped.
		double left = count().getDouble(quiz);
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(left, count().getDouble(quiz), 0);
	}
	
	/**
	 * A 100 s round shows 100 in a visible timer. Forcing the count to 1 lets the next tick reach
	 * 0, after which results start, the quiz finishes and the one correct answer is kept.
	 */
	@Test
	public void timedRoundEndsWhenCountReachesZero() throws Exception {
		QuizActivity quiz = startQuiz(R.id.sec100);
		assertEquals("100", text(quiz, R.id.tmr));
		assertEquals(View.VISIBLE, quiz.findViewById(R.id.tmr).getVisibility());
		answerRight(quiz);
		click(quiz, R.id.nxt);
		// The last second of the round.
		count().setDouble(quiz, 1);
		waitFor(() -> shadowOf(quiz).peekNextStartedActivity() != null);
		assertEquals(RespageActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
		assertTrue(quiz.isFinishing());
		assertEquals("1", earned().getString("SongCorrect", ""));
	}
	
	/**
	 * Back opens a confirm dialog. The negative button keeps the round and starts nothing; the
	 * positive one returns to the mode picker and finishes the quiz.
	 */
	@Test
	public void backAsksBeforeQuitting() {
		QuizActivity quiz = startQuiz(R.id.sec200);
		quiz.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to quit?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(quiz.isFinishing());
		assertEquals(null, shadowOf(quiz).getNextStartedActivity());
		
		quiz.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(LevelsActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
		assertTrue(quiz.isFinishing());
	}
	
	/**
	 * Package-visible so that RespageActivityTest can play a round too.
	 */
	static QuizActivity startQuiz(int modeButton) {
		return quizController(modeButton).get();
	}
	
	/** Starts a round as the mode picker does, with media info for the placeholder clips. */
	private static ActivityController<QuizActivity> quizController(int modeButton) {
		// Robolectric's shadow player needs media info for each data source; this gives every
		// source a length of 1000 ms and no prepare delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Activity levels = Robolectric.buildActivity(LevelsActivity.class).setup().get();
		levels.findViewById(modeButton).performClick();
		// Builds the quiz from the picker's own started intent, after its button has written the
		// round preferences.
		return Robolectric.buildActivity(QuizActivity.class, shadowOf(levels).getNextStartedActivity()).setup();
	}
	
	/** Types with the on-screen keys; ". " is one key. */
	private void type(Activity quiz, String title) {
		for (int k = 0; k < title.length(); k++) {
			char c = title.charAt(k);
			// The dot key types ". ", so the space after a dot in the title is skipped.
			if (c == '.') {
				click(quiz, R.id.button_dot);
				k++;
			} else if (c == ' ') {
				click(quiz, R.id.button_space);
			} else if (c == '\'') {
				click(quiz, R.id.button_qm);
			} else {
				// Any other character maps to an id named button_ plus its lowercase form; a
				// character with no such key finds no view, which is why the first test restarts
				// until the title fits [A-Z' ]+.
				click(quiz, quiz.getResources().getIdentifier("button_" + Character.toLowerCase(c), "id", quiz.getPackageName()));
			}
		}
	}
	
	/**
	 * Answers with the exact stored title written straight into the field, bypassing the keys,
	 * then presses check.
	 */
	private void answerRight(QuizActivity quiz) throws Exception {
		((EditText) quiz.findViewById(R.id.edittext1)).setText(field(quiz, "current"));
		click(quiz, R.id.check);
	}
	
	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}
	
	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
	
	/** The app's timers run on a real java.util.Timer and post to the main thread: waits up to 10 s for them. */
	static void waitFor(Callable<Boolean> done) throws Exception {
		// If the condition never holds, the loop returns after 100 rounds of 100 ms without
		// failing, and the caller's next assertion reports it.
		for (int k = 0; k < 100 && !done.call(); k++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
	
	/**
	 * Reads a private String field by name; the cast fails if the field holds another type.
	 */
	private static String field(QuizActivity quiz, String name) throws Exception {
		Field f = QuizActivity.class.getDeclaredField(name);
		f.setAccessible(true);
		return (String) f.get(quiz);
	}
	
	/** Seconds left in a Timed round; the tick counts it down in every mode. */
	private static Field count() throws Exception {
		// cdtmr is a double, so callers use getDouble and setDouble on the returned field.
		Field f = QuizActivity.class.getDeclaredField("cdtmr");
		f.setAccessible(true);
		return f;
	}
	
	@SuppressWarnings("unchecked")
	private static List<String> songs(QuizActivity quiz) throws Exception {
		// Returns the quiz's own list object, so a set() here changes which song the quiz loads
		// next.
		Field f = QuizActivity.class.getDeclaredField("songLists");
		f.setAccessible(true);
		return (List<String>) f.get(quiz);
	}
	
	private static SharedPreferences earned() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("earned", Activity.MODE_PRIVATE);
	}
	
	/**
	 * Holds ExtraRev, ExtraHint and Kbtoggle; Robolectric clears it between tests, so the stocks
	 * start from their defaults.
	 */
	private static SharedPreferences extra() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("extra", Activity.MODE_PRIVATE);
	}
}
