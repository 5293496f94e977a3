/*
 * Shows the end-of-round result screen. It reads the round's correct and wrong counts from the
 * "earned" preferences, scores 10 points per correct song and minus 2 per wrong answer, and stores
 * the sum under "Total". The stored category ("Ctgry" in "ctgry") picks which best score is
 * compared and updated: Normal, Survival, or, for Timed, one best per "Time" value in "countDown".
 * onCreate must run initialize before initializeLogic, because initializeLogic reads the views and
 * preference handles that initialize binds. Two buttons leave the screen for the level list or the
 * main screen.
 */
package com.zentalin.kpopgame;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;

import java.util.ArrayList;
import java.util.Random;

public class RespageActivity extends Activity {
	
	/**
	 * Round counters and bests are held as doubles and written to preferences as text truncated to
	 * long.
	 */
	private double songplayed = 0;
	private double highscore = 0;
	private double totalP = 0;
	private double highscoret = 0;
	private double highscoreS = 0;
	private double songlist = 0;
	/**
	 * Wrong-answer count loaded from "Wrong"; each wrong answer costs 2 points.
	 */
	private double wrongX = 0;
	private double skip = 0;
	private double xTotal = 0;
	/**
	 * Added into the total, but nothing in this class assigns it, so it stays 0.
	 */
	private double skpTotal = 0;
	private double songTotal = 0;
	
	/**
	 * One Intent is shared by both button listeners, and each click sets its target class and
	 * flags before starting it.
	 */
	private Intent i = new Intent();
	
	private LinearLayout linear1;
	private LinearLayout linear8;
	private LinearLayout linearall;
	private LinearLayout linear7;
	private TextView comment;
	private LinearLayout linear3;
	private LinearLayout linearsong;
	private LinearLayout linearsong2;
	private LinearLayout lineartotal;
	private LinearLayout linear9;
	private TextView textview1;
	private LinearLayout linear14;
	private LinearLayout linear15;
	private TextView textview2;
	private TextView songnum;
	private TextView songtotal;
	private LinearLayout linear16;
	private LinearLayout linear17;
	private TextView textview13;
	private TextView wrong;
	private TextView wrongttl;
	private LinearLayout linear20;
	private LinearLayout linear21;
	private TextView textview6;
	private TextView total;
	private TextView textview9;
	private TextView hiscore;
	private Button cat;
	private Button home;
	
	/**
	 * ct holds the chosen category, ce the round results and stored bests, and ctmr the Timed
	 * round length.
	 */
	private SharedPreferences ct;
	private SharedPreferences ce;
	private SharedPreferences ext;
	private SharedPreferences ctmr;
	
	ConnectionDetector cd;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.respage);
		
		cd = new ConnectionDetector(this);
		// The banner is shown only when the device is connected and the ad is already loaded; no
		// ad is requested here.
		if (cd.isConnected()) {if(Appodeal.isLoaded(Appodeal.BANNER_BOTTOM)) { Appodeal.show(this, Appodeal.BANNER_BOTTOM,"BannerOnResult"); } }
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		linear1 = findViewById(R.id.linear1);
		linear8 = findViewById(R.id.linear8);
		linearall = findViewById(R.id.linearall);
		linear7 = findViewById(R.id.linear7);
		comment = findViewById(R.id.comment);
		linear3 = findViewById(R.id.linear3);
		linearsong = findViewById(R.id.linearsong);
		linearsong2 = findViewById(R.id.linearsong2);
		lineartotal = findViewById(R.id.lineartotal);
		linear9 = findViewById(R.id.linear9);
		textview1 = findViewById(R.id.textview1);
		linear14 = findViewById(R.id.linear14);
		linear15 = findViewById(R.id.linear15);
		textview2 = findViewById(R.id.textview2);
		songnum = findViewById(R.id.songnum);
		songtotal = findViewById(R.id.songtotal);
		linear16 = findViewById(R.id.linear16);
		linear17 = findViewById(R.id.linear17);
		textview13 = findViewById(R.id.textview13);
		wrong = findViewById(R.id.wrong);
		wrongttl = findViewById(R.id.wrongttl);
		linear20 = findViewById(R.id.linear20);
		linear21 = findViewById(R.id.linear21);
		textview6 = findViewById(R.id.textview6);
		total = findViewById(R.id.total);
		textview9 = findViewById(R.id.textview9);
		hiscore = findViewById(R.id.hiscore);
		cat = findViewById(R.id.cat);
		home = findViewById(R.id.home);
		ct = getSharedPreferences("ctgry", Activity.MODE_PRIVATE);
		ce = getSharedPreferences("earned", Activity.MODE_PRIVATE);
		ext = getSharedPreferences("extra", Activity.MODE_PRIVATE);
		ctmr = getSharedPreferences("countDown", Activity.MODE_PRIVATE);
		
		cat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// CLEAR_TOP removes activities stacked above an existing LevelsActivity, and
				// finish closes this screen so back does not return to the result.
				i.setClass(getApplicationContext(), LevelsActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
			}
		});
		
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), MainActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
			}
		});
	}
	
	private void initializeLogic() {
		// The totals start at 0 and stay 0 when no round result is stored.
		totalP = 0;
		xTotal = 0;
		songTotal = 0;
		linear8.setVisibility(View.VISIBLE);
		// This loads wrongX and the Normal and Survival bests before the total is compared against
		// them.
		_loadScores();
		// With no stored SongCorrect, songplayed becomes 1 and no score is computed, shown or
		// saved, but the category checks below still run.
		if (ce.getString("SongCorrect", "").equals("")) {
			songplayed = 1;
		}
		else {
			songplayed = Double.parseDouble(ce.getString("SongCorrect", ""));
			songnum.setText(String.valueOf((long)(songplayed)));
			// Example: SongCorrect "12" and Wrong "3" give 120 + (-6) + 0 = 114, stored as "114"
			// under Total.
			songTotal = (songplayed * 10);
			xTotal = (wrongX * -2);
			songtotal.setText(String.valueOf((long)(songTotal)));
			wrongttl.setText(String.valueOf((long)(xTotal)));
			ce.edit().putString("Total", String.valueOf((long)(songTotal + xTotal + skpTotal))).apply();
			totalP = songTotal + xTotal + skpTotal;
			total.setText(String.valueOf((long)(totalP)));
			// This must run after totalP is set, since it compares totalP against the best for the
			// current category.
			_saveHighscore();
		}
		if (ct.getString("Ctgry", "").equals("Timed")) {
			if (cd.isConnected()) {if(Appodeal.isLoaded(Appodeal.INTERSTITIAL)) { Appodeal.show(this, Appodeal.INTERSTITIAL,"InterstitialOnResult"); } }
			comment.setText(R.string.timeup);
		}
		if (ct.getString("Ctgry", "").equals("Survival")) {
			// In Survival, the interstitial appears only once at least 30 songs were counted.
			if (songplayed >= 30) {
				if (cd.isConnected()) {if(Appodeal.isLoaded(Appodeal.INTERSTITIAL)) { Appodeal.show(this, Appodeal.INTERSTITIAL,"InterstitialOnResult"); } }
			}
			// INVISIBLE hides the row but keeps its space in the layout.
			linearsong2.setVisibility(View.INVISIBLE);
			if (wrongX > 0) {
				comment.setText(R.string.incorrect);
			}
			// This is checked after the wrong-answer case, so above 220 songs the great text
			// replaces the incorrect one.
			if (songplayed > 220) {
				comment.setText(R.string.great);
			}
		}
		if (ct.getString("Ctgry", "").equals("Normal")) {
			if (cd.isConnected()) {if(Appodeal.isLoaded(Appodeal.INTERSTITIAL)) { Appodeal.show(this, Appodeal.INTERSTITIAL,"InterstitialOnResult"); } }
			comment.setText(R.string.great);
		}
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, relative to the window.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Loads stored bests and the wrong count, treating a missing key as 0. When both Normal and
	 * Survival bests exist, the Survival one is displayed, but _saveHighscore overwrites the text
	 * whenever a score is computed.
	 */
	private void _loadScores () {
		// A non-numeric stored value would make parseDouble throw NumberFormatException.
		if (ce.getString("HighscoreN", "").equals("")) {
			highscore = 0;
		}
		else {
			highscore = Double.parseDouble(ce.getString("HighscoreN", ""));
			hiscore.setText(ce.getString("HighscoreN", ""));
		}
		if (ce.getString("HighscoreS", "").equals("")) {
			highscoreS = 0;
		}
		else {
			highscoreS = Double.parseDouble(ce.getString("HighscoreS", ""));
			hiscore.setText(ce.getString("HighscoreS", ""));
		}
		if (ce.getString("Wrong", "").equals("")) {
			wrongX = 0;
		}
		else {
			wrongX = Double.parseDouble(ce.getString("Wrong", ""));
			wrong.setText(ce.getString("Wrong", ""));
		}
	}
	
	
	/**
	 * The comparison is strict, so a total equal to the best is not written again but is still
	 * shown. The label is reread from preferences right after apply, which works because apply
	 * updates the in-memory copy at once. An unknown category shows a toast and saves nothing.
	 */
	private void _saveHighscore () {
		if (ct.getString("Ctgry", "").equals("Timed")) {
			_timesechiscore();
		}
		else {
			if (ct.getString("Ctgry", "").equals("Survival")) {
				if (totalP > highscoreS) {
					highscoreS = totalP;
					ce.edit().putString("HighscoreS", String.valueOf((long)(highscoreS))).apply();
					hiscore.setText(ce.getString("HighscoreS", ""));
				}
				else {
					hiscore.setText(ce.getString("HighscoreS", ""));
				}
			} else {
				if (ct.getString("Ctgry", "").equals("Normal")) {
					if (totalP> highscore) {
						highscore = totalP;
						ce.edit().putString("HighscoreN", String.valueOf((long)(highscore))).apply();
						hiscore.setText(ce.getString("HighscoreN", ""));
					}
					else {
						hiscore.setText(ce.getString("HighscoreN", ""));
					}
				}
				else 
				{
					SketchwareUtil.showMessage(getApplicationContext(), "highscore category not found");
				}
				}
		}
	}
	
	
	/**
	 * Keeps a separate best per Timed length under HighscoreT100, HighscoreT200 or HighscoreT300,
	 * chosen by the exact "Time" string. A missing best counts as 0, so any positive total becomes
	 * the first record. A total of 0 or less with no record sets the label to the empty stored
	 * value. Any other Time value changes nothing and leaves the label as _loadScores set it.
	 */
	private void _timesechiscore () {
		if (ctmr.getString("Time", "").equals("100")) {
			if (ce.getString("HighscoreT100", "").equals("")) {
				highscoret = 0;
				if (totalP > highscoret) {
					highscoret = totalP;
					ce.edit().putString("HighscoreT100", String.valueOf((long)(highscoret))).apply();
					hiscore.setText(ce.getString("HighscoreT100", ""));
				}
				else {
					hiscore.setText(ce.getString("HighscoreT100", ""));
				}
			}
			else {
				// Example: a stored "80" with totalP 114 writes "114"; with totalP 60 it keeps
				// "80" and shows it.
				highscoret = Double.parseDouble(ce.getString("HighscoreT100", ""));
				if (totalP > highscoret) {
					highscoret = totalP;
					ce.edit().putString("HighscoreT100", String.valueOf((long)(highscoret))).apply();
					hiscore.setText(ce.getString("HighscoreT100", ""));
				}
				else {
					hiscore.setText(ce.getString("HighscoreT100", ""));
				}
			}
		}
		if (ctmr.getString("Time", "").equals("200")) {
			if (ce.getString("HighscoreT200", "").equals("")) {
				highscoret = 0;
				if (totalP > highscoret) {
					highscoret = totalP;
					ce.edit().putString("HighscoreT200", String.valueOf((long)(highscoret))).apply();
					hiscore.setText(ce.getString("HighscoreT200", ""));
				}
				else {
					hiscore.setText(ce.getString("HighscoreT200", ""));
				}
			}
			else {
				highscoret = Double.parseDouble(ce.getString("HighscoreT200", ""));
				if (totalP > highscoret) {
					highscoret = totalP;
					ce.edit().putString("HighscoreT200", String.valueOf((long)(highscoret))).apply();
					hiscore.setText(ce.getString("HighscoreT200", ""));
				}
				else {
					hiscore.setText(ce.getString("HighscoreT200", ""));
				}
			}
		}
		if (ctmr.getString("Time", "").equals("300")) {
			if (ce.getString("HighscoreT300", "").equals("")) {
				highscoret = 0;
				if (totalP > highscoret) {
					highscoret = totalP;
					ce.edit().putString("HighscoreT300", String.valueOf((long)(highscoret))).apply();
					hiscore.setText(ce.getString("HighscoreT300", ""));
				}
				else {
					hiscore.setText(ce.getString("HighscoreT300", ""));
				}
			}
			else {
				highscoret = Double.parseDouble(ce.getString("HighscoreT300", ""));
				if (totalP > highscoret) {
					highscoret = totalP;
					ce.edit().putString("HighscoreT300", String.valueOf((long)(highscoret))).apply();
					hiscore.setText(ce.getString("HighscoreT300", ""));
				}
				else {
					hiscore.setText(ce.getString("HighscoreT300", ""));
				}
			}
		}
	}
	
}
