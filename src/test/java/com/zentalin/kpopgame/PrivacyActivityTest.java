/*
 * Opens the privacy screen and checks that its WebView, found by the id set in code, was loaded
 * with the popup_privacy string as its data.
 */
package com.zentalin.kpopgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
	
	@Test
	public void showsPrivacyText() {
		Activity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
		WebView page = privacy.findViewById(R.id.privacy_webview);
		assertEquals(privacy.getString(R.string.popup_privacy), shadowOf(page).getLastLoadData().data);
	}
}
