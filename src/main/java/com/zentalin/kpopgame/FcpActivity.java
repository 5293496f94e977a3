/*
 * Lets the player earn extra reveals and hints by watching rewarded video ads, and keeps both
 * counts in the "extra" preferences file as whole-number strings. onCreate binds the views. Only
 * when a connection is detected does it also register the ad callbacks and the two button
 * listeners. initializeLogic then loads the counts, raising them to floors of 3 reveals and 5
 * hints. A button press records in extra which counter the reward goes to, shows the video,
 * disables both buttons and sets both cool-downs to 5. Finishing the video adds one to that
 * counter, and closing it starts a one-second countdown that re-enables the buttons at zero.
 */
package com.zentalin.kpopgame;

import android.app.Activity;
import android.app.AlertDialog;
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
import com.appodeal.ads.RewardedVideoCallbacks;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class FcpActivity extends Activity {
	
	/**
	 * Shared by every cool-down task; one Timer thread runs them all, and onDestroy cancels it.
	 */
	private Timer _timer = new Timer();
	
	private double time = 0;
	/**
	 * In-memory copies of the stored reveal and hint counts, kept as double but always written
	 * back truncated to long, so 4.0 is stored as "4".
	 */
	private double freerev = 0;
	private double freehnt = 0;
	/**
	 * Seconds left in each cool-down; both are set to 5 together and decremented together by the
	 * same task.
	 */
	private double revCD = 0;
	private double hntCD = 0;
	// 1 = reward goes to extra reveals, 2 = reward goes to extra hints
	private double extra = 0;
	
	private Intent i = new Intent();
	
	private LinearLayout linear1;
	private LinearLayout linearstore;
	private LinearLayout linear13;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout linear14;
	private TextView textview3;
	private TextView textview9;
	private LinearLayout linear16;
	private LinearLayout linear15;
	private TextView textview12;
	private TextView revpoints;
	private Button rvl;
	private TextView revcd;
	private LinearLayout linear12;
	private LinearLayout linear6;
	private TextView textview11;
	private LinearLayout linear17;
	private LinearLayout linear18;
	private TextView textview13;
	private TextView hintpoints;
	private Button hnt;
	private TextView hntcd;
	private TextView text_admonitor;
	private LinearLayout linear_admonitor;
	
	/**
	 * Backing store for ExtraRev and ExtraHint, read at start and written on each reward.
	 */
	private SharedPreferences ext;
	
	/**
	 * Current cool-down task, reassigned on each video close; it cancels itself through this field
	 * when its counter reaches zero.
	 */
	private TimerTask coolDown;
	private AlertDialog.Builder tnx;
	ConnectionDetector cd;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.fcp);
		// Created before initialize(), which consults it to decide whether ads and buttons are set
		// up.
		cd = new ConnectionDetector (this);
		initialize();		
		// Runs after initialize(), so the count views are already bound when the stored counts are
		// shown.
		initializeLogic();
	}
	
	private void initialize() {		
		linear1 = findViewById(R.id.linear1);
		linearstore = findViewById(R.id.linearstore);
		linear13 = findViewById(R.id.linear13);
		linear3 = findViewById(R.id.linear3);
		linear4 = findViewById(R.id.linear4);
		linear14 = findViewById(R.id.linear14);
		textview3 = findViewById(R.id.textview3);
		textview9 = findViewById(R.id.textview9);
		linear16 = findViewById(R.id.linear16);
		linear15 = findViewById(R.id.linear15);
		textview12 = findViewById(R.id.textview12);
		revpoints = findViewById(R.id.revpoints);
		rvl = findViewById(R.id.rvl);
		revcd = findViewById(R.id.revcd);
		linear12 = findViewById(R.id.linear12);
		linear6 = findViewById(R.id.linear6);
		textview11 = findViewById(R.id.textview11);
		linear17 = findViewById(R.id.linear17);
		linear18 = findViewById(R.id.linear18);
		textview13 = findViewById(R.id.textview13);
		hintpoints = findViewById(R.id.hintpoints);
		hnt = findViewById(R.id.hnt);
		hntcd = findViewById(R.id.hntcd);
		tnx = new AlertDialog.Builder(this);
		text_admonitor = findViewById(R.id.text_admonitor);
		linear_admonitor = findViewById(R.id.linear_admonitor);
		// Bound before the callbacks below, which write to it on reward.
		ext = getSharedPreferences ("extra", Activity.MODE_PRIVATE);
		
		// With no connection, neither the ad callbacks nor the button listeners are registered, so
		// pressing the two buttons does nothing.
		if (cd.isConnected()){
			if (Appodeal.isLoaded(Appodeal.BANNER_BOTTOM)) {
				Appodeal.show(this, Appodeal.BANNER_BOTTOM, "BannerOnFCP");
			}
			// Reflects a video that is already loaded when the screen opens; later load results
			// arrive through the callbacks registered next.
			if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
				text_admonitor.setTextColor(0xFF009E3B);
				text_admonitor.setText(R.string.ads_available);
			}
			
			Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
					@Override
					public void onRewardedVideoLoaded(boolean precache) {
						text_admonitor.setTextColor(0xFF009E3B);
						text_admonitor.setText(R.string.ads_available);
					}

					@Override
					public void onRewardedVideoFailedToLoad() {
						text_admonitor.setTextColor(0xFFFF0000);
						text_admonitor.setText(R.string.ads_not_available);
					}

					@Override
					public void onRewardedVideoShown() {
						Toast.makeText(FcpActivity.this, getString(R.string.ads_shown), Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onRewardedVideoFinished(double amount, String name) {
						// extra is set by the button that showed the video, with either show.
						if (extra == 1) {
							freerev ++;
							// Saves the new count as a whole-number string, then shows the value
							// read back from preferences; with freerev at 3, the view reads "4".
							ext.edit().putString ("ExtraRev", String.valueOf((long)(freerev))).apply();
							revpoints.setText(ext.getString ("ExtraRev", ""));
						}
						
						else if (extra == 2) {
							freehnt ++;
							ext.edit().putString ("ExtraHint", String.valueOf((long)(freehnt))).apply();
							hintpoints.setText(ext.getString ("ExtraHint", ""));
						}
					}

					@Override
					public void onRewardedVideoClosed(boolean finished) {
						if (extra == 1) {
							// Only a close with extra 1 or 2 starts a countdown; either button
							// sets it when it shows its video.
							coolDown = new TimerTask() {
								@Override
								public void run() {
									// The Timer runs on its own thread, so view updates and button
									// toggles are posted to the UI thread.
									runOnUiThread(new Runnable() {
										@Override
											public void run() {
											revCD --;
											hntCD --;
											revcd.setText(String.valueOf((long)(revCD)));
											hntcd.setText(String.valueOf((long)(hntCD)));
											// Only revCD is tested here; hntCD was set to the same
											// 5, so both reach zero on the same tick.
											if (revCD == 0) {
												coolDown.cancel();
												rvl.setEnabled(true);
												hnt.setEnabled(true);
											}
										}
									});
								}
							};
							// The first tick comes one second after the close; from 5, the ticks
							// show 4, 3, 2, 1, 0, and the fifth tick cancels the task and
							// re-enables both buttons, about five seconds after closing.
							_timer.scheduleAtFixedRate(coolDown, 1000, 1000);
						}
						
						else if (extra == 2) {
							coolDown = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											revCD --;
											hntCD --;
											revcd.setText(String.valueOf((long)(revCD)));
											hntcd.setText(String.valueOf((long)(hntCD)));
											// Mirrors the reveal branch but ends on hntCD, which
											// equals revCD because both start at 5.
											if (hntCD == 0) {
												coolDown.cancel();
												rvl.setEnabled(true);
												hnt.setEnabled(true);
											}
										}
									});
								}
							};
							_timer.scheduleAtFixedRate(coolDown, 1000, 1000);
						}
					}

					@Override
					public void onRewardedVideoExpired() {
						Toast.makeText(FcpActivity.this, getString(R.string.video_expired), Toast.LENGTH_SHORT).show();
					}
			});
			
			rvl.setOnClickListener (new View.OnClickListener () {
				@Override
				public void onClick(View _view) {
					// Checks the generic load state first; if the named placement cannot show, the
					// video is still shown without a placement.
					if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
						if (Appodeal.canShow(Appodeal.REWARDED_VIDEO, "RewardedVideoforExtraReveal")) {
							Appodeal.show(FcpActivity.this, Appodeal.REWARDED_VIDEO, "RewardedVideoforExtraReveal");
							// Set alongside show so the finish and close callbacks credit reveals.
							extra = 1;
						}
						else {
							Appodeal.show(FcpActivity.this, Appodeal.REWARDED_VIDEO);
							extra = 1;
						}
						// Both buttons stay disabled until the cool-down task started on close
						// counts down to zero.
						rvl.setEnabled(false);
						hnt.setEnabled(false);
						revCD = 5;
						hntCD = 5;
						revcd.setText(String.valueOf((long)(revCD)));
						hntcd.setText(String.valueOf((long)(hntCD)));
					} else {
						// No video is loaded, so nothing is disabled and extra keeps its previous
						// value.
						Toast.makeText(FcpActivity.this, getString(R.string.no_ads_loaded_alert), Toast.LENGTH_SHORT).show();
					}
				}
			});
			
			// Same flow as the reveal button, with extra set to 2 so the reward and the countdown
			// end go to hints.
			hnt.setOnClickListener (new View.OnClickListener () {
				@Override
				public void onClick(View _view) {
					if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
						if (Appodeal.canShow(Appodeal.REWARDED_VIDEO, "RewardedVIdeoforExtraHint")) {
							Appodeal.show(FcpActivity.this, Appodeal.REWARDED_VIDEO, "RewardedVIdeoforExtraHint");
							extra = 2;
						}
						else {
							Appodeal.show(FcpActivity.this, Appodeal.REWARDED_VIDEO);
							extra = 2;
						}
						rvl.setEnabled(false);
						hnt.setEnabled(false);
						revCD = 5;
						hntCD = 5;
						revcd.setText(String.valueOf((long)(revCD)));
						hntcd.setText(String.valueOf((long)(hntCD)));
					} else {
						Toast.makeText(FcpActivity.this, getString(R.string.no_ads_loaded_alert), Toast.LENGTH_SHORT).show();
					}
				}
			});
		}
		else {
			text_admonitor.setText(R.string.not_connected);
			text_admonitor.setTextColor(0xFFFF0000);
		}
	}
	private void initializeLogic() {
		// Both cool-downs start at zero on every creation.
		revCD = 0;
		hntCD = 0;
		// An absent key reads as empty; the default 3 is shown but not written, so it is first
		// stored on a reward.
		if (ext.getString ("ExtraRev", "").equals("")) {
			freerev = 3;
			revpoints.setText(String.valueOf((long)(freerev)));
		}
		else {
			// A stored value below the floor is raised and saved, so "1" becomes 3. Otherwise the
			// value is written back unchanged after truncation to long.
			freerev = Double.parseDouble(ext.getString ("ExtraRev", ""));
			if (freerev < 3) {
				freerev = 3;
				ext.edit().putString ("ExtraRev", String.valueOf((long)(freerev))).apply();
				revpoints.setText(ext.getString ("ExtraRev", ""));
			}
			else {
				ext.edit().putString ("ExtraRev", String.valueOf((long)(freerev))).apply();
				revpoints.setText(ext.getString ("ExtraRev", ""));
			}
		}
		// Hints follow the same rules with a default and floor of 5.
		if (ext.getString ("ExtraHint", "").equals("")) {
			freehnt = 5;
			hintpoints.setText(String.valueOf((long)(freehnt)));
		}
		else {
			freehnt = Double.parseDouble(ext.getString ("ExtraHint", ""));
			if (freehnt < 5) {
				freehnt = 5;
				ext.edit().putString ("ExtraHint", String.valueOf((long)(freehnt))).apply();
				hintpoints.setText(ext.getString ("ExtraHint", ""));
			}
			else {
				ext.edit().putString ("ExtraHint", String.valueOf((long)(freehnt))).apply();
				hintpoints.setText(ext.getString ("ExtraHint", ""));
			}
		}
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// Back returns to MainActivity; CLEAR_TOP drops screens above an existing MainActivity
		// instead of stacking a new one, and finish closes this screen.
		i.setClass(getApplicationContext(), MainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the cool-down's Timer thread, which would otherwise outlive the screen.
		_timer.cancel();
	}
	
	/**
	 * The helpers from here on are marked deprecated and are not called from this class.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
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
		// Inclusive range: with min 1 and max 6, nextInt(6) gives 0..5, which is shifted to 1..6.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Walks only the entries stored in the sparse array and keeps, as doubles, the positions
		// whose flag is true.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels using the display density; at density 2.0, 10 dp is 20 px.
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
	
}
