/*
 * Entry screen with two buttons that each open another activity through one shared Intent whose
 * target class is swapped before every start.
 */
package com.zentalin.kpopgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Home screen and launcher: Play opens the mode picker, Settings the settings menu.
 */
public class MainActivity extends Activity {
	
	private Intent i = new Intent();
	
	private Button play;
	private Button setting;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize();
	}
	
	private void initialize() {
		play = findViewById(R.id.play);
		setting = findViewById(R.id.setting);
		
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// setClass overwrites the target the other button left, so the shared Intent
				// always opens the screen of the button pressed.
				i.setClass(getApplicationContext(), LevelsActivity.class);
				startActivity(i);
			}
		});
		
		setting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), SetsActivity.class);
				startActivity(i);
			}
		});
	}
}
