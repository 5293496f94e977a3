package com.zentalin.kpopgame;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the app's privacy text, held in the app itself; nothing is fetched.
 */
public class PrivacyActivity extends Activity {
	
	private WebView privacy_webview;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		privacy_webview = new WebView(this);
		privacy_webview.setId(R.id.privacy_webview);
		setContentView(privacy_webview);
		privacy_webview.loadData(getString(R.string.popup_privacy), "text/html", "UTF-8");
	}
}
