/*
 * Shows a settings screen with three buttons that open the privacy, keyboard settings and
 * FcpActivity screens, plus a bottom banner when the device is connected and the ad is loaded. The
 * buttons do not finish this activity, so it stays beneath the opened screen and pressing back
 * there returns here.
 */
package com.zentalin.kpopgame;

import android.app.Activity;
import android.content.Intent;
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

public class SetsActivity extends Activity {
	
	
	/**
	 * Shared by all three listeners; each click resets the target class and flags before starting
	 * it.
	 */
	private Intent i = new Intent();
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private Button consent;
	private Button keyboardset;
	private LinearLayout linear4;
	private TextView textview1;
	private TextView textview2;
	private Button button1;
	
	ConnectionDetector cd;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.sets);
		cd = new ConnectionDetector(this);
		if (cd.isConnected()) {if(Appodeal.isLoaded(Appodeal.BANNER_BOTTOM)) { Appodeal.show(this, Appodeal.BANNER_BOTTOM,"BannerOnSettings"); } }
		initialize();
		
	}
	
	private void initialize() {
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		consent = findViewById(R.id.consent);
		keyboardset = findViewById(R.id.keyboardset);
		linear4 = findViewById(R.id.linear4);
		textview1 = findViewById(R.id.textview1);
		textview2 = findViewById(R.id.textview2);
		button1 = findViewById(R.id.button1);
		
		consent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), PrivacyActivity.class);
				// CLEAR_TOP closes any activities above an existing PrivacyActivity in the task
				// before delivering the intent to it.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		
		keyboardset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The same flag applies here, so repeated clicks do not pile activities above an
				// existing KbsettingActivity.
				i.setClass(getApplicationContext(), KbsettingActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				i.setClass(getApplicationContext(), FcpActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
	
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
		// The bounds are inclusive: getRandom(2, 5) yields 2 to 5 through nextInt(4) + 2.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can hold positions with a false value, so the loop below filters on
		// valueAt and keeps only checked ones.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the display density of the current resources.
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
