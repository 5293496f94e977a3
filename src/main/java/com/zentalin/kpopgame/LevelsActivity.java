/*
 * Turns a mode button press into a new quiz round. Each of the five buttons ends in _startRound,
 * which stores the category, drops the previous round's scored counts and opens QuizActivity. The
 * three timed buttons first store the round length in seconds. All round state passes through
 * three preference files rather than intent extras, so the quiz and results screens read it from
 * there.
 */
package com.zentalin.kpopgame;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Mode picker. Each button starts a round: it writes "Ctgry" (and "Time" for Timed), which
 * QuizActivity and RespageActivity read, and clears the last round's counts before the quiz opens.
 */
public class LevelsActivity extends Activity {
	
	/**
	 * One Intent is reused for every launch; setClass replaces its target on each press, and no
	 * extras are ever put on it.
	 */
	private Intent i = new Intent();
	
	private Button norm;
	private Button srvvl;
	private Button sec100;
	private Button sec200;
	private Button sec300;
	
	/**
	 * These are the preference files "ctgry", "countDown" and "earned", and their keys are what
	 * the quiz and results screens read.
	 */
	private SharedPreferences ct;
	private SharedPreferences ctmr;
	private SharedPreferences ce;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.levels);
		initialize();
	}
	
	private void initialize() {
		norm = findViewById(R.id.norm);
		srvvl = findViewById(R.id.srvvl);
		sec100 = findViewById(R.id.sec100);
		sec200 = findViewById(R.id.sec200);
		sec300 = findViewById(R.id.sec300);
		ct = getSharedPreferences("ctgry", Activity.MODE_PRIVATE);
		ctmr = getSharedPreferences("countDown", Activity.MODE_PRIVATE);
		ce = getSharedPreferences("earned", Activity.MODE_PRIVATE);
		
		norm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_startRound("Normal");
			}
		});
		
		srvvl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_startRound("Survival");
			}
		});
		
		sec100.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// apply() updates the in-memory preferences at once and writes to disk later, so
				// the quiz started right after this already sees "100".
				ctmr.edit().putString("Time", "100").apply();
				_startRound("Timed");
			}
		});
		
		sec200.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ctmr.edit().putString("Time", "200").apply();
				_startRound("Timed");
			}
		});
		
		sec300.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ctmr.edit().putString("Time", "300").apply();
				_startRound("Timed");
			}
		});
	}
	
	/**
	 * Each press overwrites "Ctgry", but "Time" keeps the last timed choice; Normal and Survival
	 * presses leave it as it was.
	 */
	private void _startRound(final String _category) {
		ct.edit().putString("Ctgry", _category).apply();
		// The results screen scores "SongCorrect" and "Wrong", so the last round's must not stay.
		ce.edit().remove("SongCorrect").remove("Wrong").apply();
		i.setClass(getApplicationContext(), QuizActivity.class);
		startActivity(i);
	}
}
