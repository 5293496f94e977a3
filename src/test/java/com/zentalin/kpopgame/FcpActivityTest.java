/*
 * Robolectric tests for the reward screen reached from the settings menu, where a watched rewarded
 * video adds to the reveal and hint stocks in the "extra" preferences. Before each test every ad
 * type is set to not loaded and both placements to showable, and each test switches on only what
 * it needs. The open helper goes through SetsActivity as a user would. The watch helper runs a
 * full ad and cool-down cycle on real time, so those tests take several seconds.
 */
package com.zentalin.kpopgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FcpActivityTest {
	
	private static final String REVEAL_PLACEMENT = "RewardedVideoforExtraReveal";
	private static final String HINT_PLACEMENT = "RewardedVIdeoforExtraHint";
	
	/**
	 * Resets the ad state before every test, because these calls set it on a static class and it
	 * would otherwise carry over from the previous test.
	 */
	@Before
	public void noAdLoaded() {
		Appodeal.setLoaded(Appodeal.REWARDED_VIDEO, false);
		Appodeal.setLoaded(Appodeal.BANNER_BOTTOM, false);
		Appodeal.setLoaded(Appodeal.INTERSTITIAL, false);
		Appodeal.setCanShow(REVEAL_PLACEMENT, true);
		Appodeal.setCanShow(HINT_PLACEMENT, true);
	}
	
	/**
	 * With no saved stock the screen shows 3 reveals and 5 hints but writes nothing. Saved values
	 * of 1 and 2 are raised to 3 and 5 and written back, while 7 and 9 are shown unchanged.
	 */
	@Test
	public void stocksHaveFloorsOfThreeAndFive() {
		Activity fcp = open();
		assertEquals("3", text(fcp, R.id.revpoints));
		assertEquals("5", text(fcp, R.id.hintpoints));
		assertFalse(extra().contains("ExtraRev"));
		
		extra().edit().putString("ExtraRev", "1").putString("ExtraHint", "2").apply();
		fcp = open();
		assertEquals("3", text(fcp, R.id.revpoints));
		assertEquals("3", extra().getString("ExtraRev", ""));
		assertEquals("5", extra().getString("ExtraHint", ""));
		
		extra().edit().putString("ExtraRev", "7").putString("ExtraHint", "9").apply();
		fcp = open();
		assertEquals("7", text(fcp, R.id.revpoints));
		assertEquals("9", text(fcp, R.id.hintpoints));
	}
	
	/**
	 * With no ad loaded, a press shows the no-ads toast. With the network removed and the ad
	 * loaded, the monitor text reads not connected, a press shows no toast, and the ad is still
	 * reported loaded afterwards.
	 */
	@Test
	public void offlineAndNoAdMessages() {
		Activity fcp = open();
		fcp.findViewById(R.id.rvl).performClick();
		assertEquals(fcp.getString(R.string.no_ads_loaded_alert), ShadowToast.getTextOfLatestToast());
		
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		ShadowToast.reset();
		Appodeal.setLoaded(Appodeal.REWARDED_VIDEO, true);
		fcp = open();
		assertEquals(fcp.getString(R.string.not_connected), text(fcp, R.id.text_admonitor));
		fcp.findViewById(R.id.rvl).performClick();
		assertNull(ShadowToast.getLatestToast());
		assertTrue(Appodeal.isLoaded(Appodeal.REWARDED_VIDEO));
	}
	
	/**
	 * From the floors of 3 and 5, one video watched with the reveal button gives 4 reveals. The ad
	 * is set loaded again, and a second video with the hint button gives 6 hints and leaves
	 * reveals at 4.
	 */
	@Test
	public void watchedAdGivesOneRevealThenOneHintAfterCoolDown() throws Exception {
		Activity fcp = open();
		Appodeal.setLoaded(Appodeal.REWARDED_VIDEO, true);
		assertEquals(fcp.getString(R.string.ads_available), text(fcp, R.id.text_admonitor));
		watch(fcp, R.id.rvl);
		assertEquals("4", extra().getString("ExtraRev", ""));
		assertEquals("4", text(fcp, R.id.revpoints));
		
		Appodeal.setLoaded(Appodeal.REWARDED_VIDEO, true);
		watch(fcp, R.id.hnt);
		assertEquals("6", extra().getString("ExtraHint", ""));
		assertEquals("6", text(fcp, R.id.hintpoints));
		assertEquals("4", extra().getString("ExtraRev", ""));
	}
	
	/**
	 * With both placements refusing to show, a press still rewards the stock of the button
	 * pressed, by the same 3 to 4 and 5 to 6.
	 */
	@Test
	public void plainShowRewardsTheButtonPressed() throws Exception {
		Appodeal.setCanShow(REVEAL_PLACEMENT, false);
		Appodeal.setCanShow(HINT_PLACEMENT, false);
		Activity fcp = open();
		Appodeal.setLoaded(Appodeal.REWARDED_VIDEO, true);
		watch(fcp, R.id.rvl);
		assertEquals("4", extra().getString("ExtraRev", ""));
		
		Appodeal.setLoaded(Appodeal.REWARDED_VIDEO, true);
		watch(fcp, R.id.hnt);
		assertEquals("6", extra().getString("ExtraHint", ""));
		assertEquals("4", extra().getString("ExtraRev", ""));
	}
	
	/**
	 * Opens the settings and results screens with every ad type loaded, then checks that the
	 * reward screen still reports a rewarded video available.
	 */
	@Test
	public void adsAreShownWhereLoaded() {
		Appodeal.setLoaded(Appodeal.BANNER_BOTTOM, true);
		Appodeal.setLoaded(Appodeal.INTERSTITIAL, true);
		Appodeal.setLoaded(Appodeal.REWARDED_VIDEO, true);
		Robolectric.buildActivity(SetsActivity.class).setup();
		RuntimeEnvironment.getApplication().getSharedPreferences("ctgry", Activity.MODE_PRIVATE).edit().putString("Ctgry", "Normal").apply();
		Robolectric.buildActivity(RespageActivity.class).setup();
		Activity fcp = open();
		assertEquals(fcp.getString(R.string.ads_available), text(fcp, R.id.text_admonitor));
	}
	
	/**
	 * Back starts MainActivity and finishes the reward screen.
	 */
	@Test
	public void backGoesHome() {
		Activity fcp = open();
		fcp.onBackPressed();
		assertEquals(MainActivity.class.getName(), shadowOf(fcp).getNextStartedActivity().getComponent().getClassName());
		assertTrue(fcp.isFinishing());
	}
	
	/** Presses a watch button, lets the video play out and waits for the 5 s cool-down. */
	private static void watch(Activity fcp, int button) throws Exception {
		fcp.findViewById(button).performClick();
		assertFalse(fcp.findViewById(R.id.rvl).isEnabled());
		assertFalse(fcp.findViewById(R.id.hnt).isEnabled());
		assertEquals("5", text(fcp, R.id.revcd));
		assertEquals("5", text(fcp, R.id.hntcd));
		// Idling the main looper runs the posted show, so the ads_shown toast is the latest one.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(fcp.getString(R.string.ads_shown), ShadowToast.getTextOfLatestToast());
		// Sleeps through most of the 5 s cool-down in real time; both buttons must still be
		// disabled after 4.5 s.
		Thread.sleep(4500);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(fcp.findViewById(R.id.rvl).isEnabled());
		// Polls until the timer re-enables the reveal button, after which the counter must read 0
		// and both buttons be enabled.
		QuizActivityTest.waitFor(() -> fcp.findViewById(R.id.rvl).isEnabled());
		assertEquals("0", text(fcp, R.id.revcd));
		assertTrue(fcp.findViewById(R.id.rvl).isEnabled());
		assertTrue(fcp.findViewById(R.id.hnt).isEnabled());
	}
	
	/** Opens the screen as the settings menu does. */
	private static Activity open() {
		// Reuses the intent the settings button started, so the screen opens exactly as it does
		// from the menu.
		Activity sets = Robolectric.buildActivity(SetsActivity.class).setup().get();
		sets.findViewById(R.id.button1).performClick();
		return Robolectric.buildActivity(FcpActivity.class, shadowOf(sets).getNextStartedActivity()).setup().get();
	}
	
	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
	
	/**
	 * Holds ExtraRev and ExtraHint as strings; Robolectric starts each test with application state
	 * reset, so the stocks begin from their floors.
	 */
	private static SharedPreferences extra() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("extra", Activity.MODE_PRIVATE);
	}
}
