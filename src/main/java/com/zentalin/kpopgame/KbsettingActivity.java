/*
 * Lets the user pick a background colour for a keyboard preview and remembers the choice between
 * visits. onCreate inflates the layout and calls initialize, which looks up every view, opens a
 * private preferences store and gives each of the sixteen colour buttons a click handler. A click
 * repaints the keyboard container at once and saves the colour's name under the key KBbg. onStart,
 * which the platform runs after onCreate, reads that name back and repaints the container, so it
 * depends on initialize having already set the preferences field. The helpers at the end read or
 * write none of the activity's fields.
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class KbsettingActivity extends Activity {
	
	private LinearLayout linear1;
	private LinearLayout linear7;
	private ScrollView vscroll1;
	/**
	 * The container that every colour button and onStart repaint; it is the only view whose
	 * appearance this class changes.
	 */
	private LinearLayout linear17kybrd;
	private TextView textview1;
	private LinearLayout linear5;
	private LinearLayout linear4;
	private LinearLayout linear6;
	private Button red;
	private Button pink;
	private Button purple;
	private Button deep_purple;
	private Button indigo;
	private Button blue;
	private Button light_blue;
	private Button cyan;
	private Button teal;
	private Button green;
	private Button light_green;
	private Button orange;
	private Button deep_orange;
	private Button brown;
	private Button grey;
	private Button blue_grey;
	private LinearLayout linear5qwerty;
	private LinearLayout linearasd;
	private LinearLayout linear15zxc;
	private LinearLayout linear_spbr;
	private Button button_q;
	private Button button_w;
	private Button button_e;
	private Button button_r;
	private Button button_t;
	private Button button_y;
	private Button button_u;
	private Button button_i;
	private Button button_o;
	private Button button_p;
	private Button button_a;
	private Button button_s;
	private Button button_d;
	private Button button_f;
	private Button button_g;
	private Button button_h;
	private Button button_j;
	private Button button_k;
	private Button button_l;
	private Button button_z;
	private Button button_x;
	private Button button_c;
	private Button button_v;
	private Button button_b;
	private Button button_n;
	private Button button_m;
	private Button button_del;
	private Button button_qm;
	private Button button_space;
	private Button button_dot;
	
	/**
	 * Private preferences store named "s". It stays null until initialize runs, and both the click
	 * handlers and onStart dereference it.
	 */
	private SharedPreferences file;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initialize, because every findViewById there searches this
		// content and would return null without it.
		setContentView(R.layout.kbsetting);
		initialize();
	}
	
	private void initialize() {
		linear1 = findViewById(R.id.linear1);
		linear7 = findViewById(R.id.linear7);
		vscroll1 = findViewById(R.id.vscroll1);
		linear17kybrd = findViewById(R.id.linear17kybrd);
		textview1 = findViewById(R.id.textview1);
		linear5 = findViewById(R.id.linear5);
		linear4 = findViewById(R.id.linear4);
		linear6 = findViewById(R.id.linear6);
		red = findViewById(R.id.red);
		pink = findViewById(R.id.pink);
		purple = findViewById(R.id.purple);
		deep_purple = findViewById(R.id.deep_purple);
		indigo = findViewById(R.id.indigo);
		blue = findViewById(R.id.blue);
		light_blue = findViewById(R.id.light_blue);
		cyan = findViewById(R.id.cyan);
		teal = findViewById(R.id.teal);
		green = findViewById(R.id.green);
		light_green = findViewById(R.id.light_green);
		orange = findViewById(R.id.orange);
		deep_orange = findViewById(R.id.deep_orange);
		brown = findViewById(R.id.brown);
		grey = findViewById(R.id.grey);
		blue_grey = findViewById(R.id.blue_grey);
		linear5qwerty = findViewById(R.id.linear5qwerty);
		linearasd = findViewById(R.id.linearasd);
		linear15zxc = findViewById(R.id.linear15zxc);
		linear_spbr = findViewById(R.id.linear_spbr);
		button_q = findViewById(R.id.button_q);
		button_w = findViewById(R.id.button_w);
		button_e = findViewById(R.id.button_e);
		button_r = findViewById(R.id.button_r);
		button_t = findViewById(R.id.button_t);
		button_y = findViewById(R.id.button_y);
		button_u = findViewById(R.id.button_u);
		button_i = findViewById(R.id.button_i);
		button_o = findViewById(R.id.button_o);
		button_p = findViewById(R.id.button_p);
		button_a = findViewById(R.id.button_a);
		button_s = findViewById(R.id.button_s);
		button_d = findViewById(R.id.button_d);
		button_f = findViewById(R.id.button_f);
		button_g = findViewById(R.id.button_g);
		button_h = findViewById(R.id.button_h);
		button_j = findViewById(R.id.button_j);
		button_k = findViewById(R.id.button_k);
		button_l = findViewById(R.id.button_l);
		button_z = findViewById(R.id.button_z);
		button_x = findViewById(R.id.button_x);
		button_c = findViewById(R.id.button_c);
		button_v = findViewById(R.id.button_v);
		button_b = findViewById(R.id.button_b);
		button_n = findViewById(R.id.button_n);
		button_m = findViewById(R.id.button_m);
		button_del = findViewById(R.id.button_del);
		button_qm = findViewById(R.id.button_qm);
		button_space = findViewById(R.id.button_space);
		button_dot = findViewById(R.id.button_dot);
		// Opened after the view lookups but before any listener is attached, so every handler
		// below finds a non-null store.
		file = getSharedPreferences("s", Activity.MODE_PRIVATE);
		
		// Every colour handler follows the same two steps: paint the container with an ARGB
		// constant, then store a display name. The name written must match the literal onStart
		// compares against character for character, such as "Deep Purple" with its space and
		// capitals. A mismatch would show the colour now but lose it when the activity next
		// starts.
		red.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear17kybrd.setBackgroundColor(0xFFF44336);
				// apply updates the in-memory preferences immediately and writes to disk in the
				// background, so a later getString in onStart sees the new name even if the disk
				// write is still pending.
				file.edit().putString("KBbg", "Red").apply();
			}
		});
		
		pink.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear17kybrd.setBackgroundColor(0xFFE91E63);
				file.edit().putString("KBbg", "Pink").apply();
			}
		});
		
		purple.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear17kybrd.setBackgroundColor(0xFF9C27B0);
				file.edit().putString("KBbg", "Purple").apply();
			}
		});
		
		// The stored name for this colour contains a space, so the matching literal in onStart
		// must keep that space.
		deep_purple.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear17kybrd.setBackgroundColor(0xFF673AB7);
				file.edit().putString("KBbg", "Deep Purple").apply();
			}
		});
		
		indigo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear17kybrd.setBackgroundColor(0xFF3F51B5);
				file.edit().putString("KBbg", "Indigo").apply();
			}
		});
		
		blue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear17kybrd.setBackgroundColor(0xFF2196F3);
				file.edit().putString("KBbg", "Blue").apply();
			}
		});
		
		light_blue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear17kybrd.setBackgroundColor(0xFF03A9F4);
				file.edit().putString("KBbg", "Light Blue").apply();
			}
		});
		
		cyan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear17kybrd.setBackgroundColor(0xFF00BCD4);
				file.edit().putString("KBbg", "Cyan").apply();
			}
		});
		
		teal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear17kybrd.setBackgroundColor(0xFF009688);
				file.edit().putString("KBbg", "Teal").apply();
			}
		});
		
		green.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear17kybrd.setBackgroundColor(0xFF4CAF50);
				file.edit().putString("KBbg", "Green").apply();
			}
		});
		
		light_green.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear17kybrd.setBackgroundColor(0xFF8BC34A);
				file.edit().putString("KBbg", "Light Green").apply();
			}
		});
		
		orange.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear17kybrd.setBackgroundColor(0xFFFF9800);
				file.edit().putString("KBbg", "Orange").apply();
			}
		});
		
		deep_orange.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear17kybrd.setBackgroundColor(0xFFFF5722);
				file.edit().putString("KBbg", "Deep Orange").apply();
			}
		});
		
		brown.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear17kybrd.setBackgroundColor(0xFF795548);
				file.edit().putString("KBbg", "Brown").apply();
			}
		});
		
		grey.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear17kybrd.setBackgroundColor(0xFF9E9E9E);
				file.edit().putString("KBbg", "Grey").apply();
			}
		});
		
		blue_grey.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear17kybrd.setBackgroundColor(0xFF607D8B);
				file.edit().putString("KBbg", "Blue Grey").apply();
			}
		});
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only delegates to the platform; no request code is handled here.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		// Runs after onCreate on first display and again each time the stopped activity is
		// started, so the container is repainted from storage every time. The default "" matches
		// none of the sixteen names, so with nothing saved the background from the layout stays.
		// Because the names are distinct, at most one branch paints; a stored "Teal" fails every
		// other test and sets 0xFF009688.
		super.onStart();
		// Restore the saved keyboard background colour
		if (file.getString("KBbg", "").equals("Red")) {
			linear17kybrd.setBackgroundColor(0xFFF44336);
		}
		// These are separate ifs rather than an else-if chain, so all sixteen comparisons run even
		// after a match; the result is the same because at most one can be true.
		if (file.getString("KBbg", "").equals("Pink")) {
			linear17kybrd.setBackgroundColor(0xFFE91E63);
		}
		if (file.getString("KBbg", "").equals("Purple")) {
			linear17kybrd.setBackgroundColor(0xFF9C27B0);
		}
		if (file.getString("KBbg", "").equals("Deep Purple")) {
			linear17kybrd.setBackgroundColor(0xFF673AB7);
		}
		if (file.getString("KBbg", "").equals("Indigo")) {
			linear17kybrd.setBackgroundColor(0xFF3F51B5);
		}
		if (file.getString("KBbg", "").equals("Blue")) {
			linear17kybrd.setBackgroundColor(0xFF2196F3);
		}
		if (file.getString("KBbg", "").equals("Light Blue")) {
			linear17kybrd.setBackgroundColor(0xFF03A9F4);
		}
		if (file.getString("KBbg", "").equals("Cyan")) {
			linear17kybrd.setBackgroundColor(0xFF00BCD4);
		}
		if (file.getString("KBbg", "").equals("Teal")) {
			linear17kybrd.setBackgroundColor(0xFF009688);
		}
		if (file.getString("KBbg", "").equals("Green")) {
			linear17kybrd.setBackgroundColor(0xFF4CAF50);
		}
		if (file.getString("KBbg", "").equals("Light Green")) {
			linear17kybrd.setBackgroundColor(0xFF8BC34A);
		}
		if (file.getString("KBbg", "").equals("Orange")) {
			linear17kybrd.setBackgroundColor(0xFFFF9800);
		}
		if (file.getString("KBbg", "").equals("Deep Orange")) {
			linear17kybrd.setBackgroundColor(0xFFFF5722);
		}
		if (file.getString("KBbg", "").equals("Brown")) {
			linear17kybrd.setBackgroundColor(0xFF795548);
		}
		if (file.getString("KBbg", "").equals("Grey")) {
			linear17kybrd.setBackgroundColor(0xFF9E9E9E);
		}
		if (file.getString("KBbg", "").equals("Blue Grey")) {
			// The constant here must stay equal to the one the blue_grey handler sets, or the
			// colour would change after a restart.
			linear17kybrd.setBackgroundColor(0xFF607D8B);
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows the text as a short toast built on the application context rather than on the
		// activity.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, measured from the window
		// rather than the screen; only x is returned.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same lookup as getLocationX, but returns index 1, the y offset within the window.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// A new Random is created on each call. The bound max - min + 1 makes both ends inclusive:
		// min 1 and max 6 give nextInt(6), which is 0 to 5, plus 1, so 1 to 6. max must be at
		// least min, because nextInt throws on a bound of zero or less.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array may hold entries whose value is false, so valueAt filters them. For
		// example, entries {0: true, 2: false, 3: true} produce [0.0, 3.0], with positions widened
		// from int to double.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Iterates by storage index, not by list position; keyAt maps each index back to its list
		// position.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Scales a dp count by the display density, so 10 dp on a density of 2.0 gives 20.0
		// pixels.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Reads the width in pixels from the display metrics of this activity's resources.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Same as getDisplayWidthPixels, but returns the height in pixels.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
