/*
 * Runs one round of a song-title guessing quiz: a clip loops while the player types its title on
 * on-screen keys or the system keyboard, and the round ends by opening RespageActivity. Start-up
 * fills songqz from four title lists, draws 215 distinct keys into songLists in random order, and
 * walks that list with index n. For each step every _musN method is called, and the matching
 * branch creates the MediaPlayer m and sets the accepted spellings current, current2 and current3
 * and the clue hintAns. The stored category picks the rules: Timed runs one shared countdown to
 * zero, Normal stops after 30 correct answers, and Survival ends on the first miss or at question
 * 210. A single java.util.Timer runs the one-second tick and the 1000 ms delays, and each task
 * moves to the UI thread before touching views or fields.
 */
package com.zentalin.kpopgame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class QuizActivity extends Activity {
	
	/**
	 * All delayed and repeating work runs on this one Timer: the countdown tick tm, the delayed
	 * skip load and the delayed switch to the result screen. Its tasks run on the Timer's own
	 * background thread, so every task body here wraps its work in runOnUiThread before touching
	 * views, the player or the counters.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Hints left. _extra loads it from ExtraHint with a floor of 5, the hint button takes one per
	 * use, and the new count is written back to ExtraHint at once, so a count above the floor is
	 * kept for the next round.
	 */
	private double hnt = 0;
	/**
	 * Index last drawn by _random; it is a double, so it is cast to int before indexing songqz.
	 */
	private double qz = 0;
	private String music = "";
	/**
	 * Main accepted answer for the playing song, set by the matching _musN branch. The check
	 * button compares it with the upper-cased, trimmed input, so a value must be in upper case to
	 * be matched. A reveal also types it into the field, and the skip and Survival-miss toasts
	 * show it.
	 */
	private String current = "";
	private double hntrm = 0;
	/**
	 * Question number, set to 1 by initializeLogic and shown in qznm. Each correct answer raises
	 * it by one, and the saved SongCorrect score is derived from it per mode: qzn itself in Normal
	 * and Survival, qzn-1 in Timed and on a Survival miss.
	 */
	private double qzn = 0;
	/**
	 * Second accepted spelling, cleared when a song has none. A cleared value can never match,
	 * because check turns away blank input before comparing and non-blank input stays non-empty
	 * after trim.
	 */
	private String current2 = "";
	/**
	 * One-shot flag for _startFirstSong: initializeLogic sets it to 1, and the first call sets it
	 * to 0 as it schedules the tick, so at most one tick task is created there.
	 */
	private double cntdwn = 0;
	/**
	 * Seconds left on the countdown. _tmrcd sets it from the Time preference, every tick subtracts
	 * one, and the round ends when it reaches 0. Only _tmrcd sets it, at start-up, so the time is
	 * shared by the whole round rather than given per song.
	 */
	private double cdtmr = 0;
	/**
	 * Skips left, set to 3 by initializeLogic; the skip task takes one each time it loads the next
	 * song.
	 */
	private double skp = 0;
	/**
	 * Wrong answers in modes other than Survival, saved to Wrong after each miss; initializeLogic
	 * sets it to 0 at the start of the round.
	 */
	private double wrongX = 0;
	/**
	 * Reveal points left, loaded by _extra from ExtraRev with a floor of 3 and written back to
	 * ExtraRev after each use.
	 */
	private double rev = 0;
	private double hntimg = 0;
	/**
	 * Clue shown by the hint button for the playing song, set by the matching _musN branch; it is
	 * also shown after "By:" in the skip and Survival-miss toasts.
	 */
	private String hintAns = "";
	private double songNumfrlist = 0;
	/**
	 * Keyboard mode: 0 shows the on-screen keys and keeps edittext1 disabled, 1 hides them and
	 * enables edittext1 for system input. It is written to Kbtoggle on each toggle, and skip and
	 * nxt reapply it after loading a song.
	 */
	private double kbToggle = 0;
	private double ps = 0;
	/**
	 * Count of distinct keys added by _random; the draw stops when it reaches 215, and it is set
	 * back to 0 before leaving.
	 */
	private double num = 0;
	private double stop = 0;
	/**
	 * Index in songLists of the song now playing. It starts at 0, and each skip or nxt press adds
	 * one before reading the next key.
	 */
	private double n = 0;
	/**
	 * List key of the song now playing, read from songLists and passed to every _musN method. It
	 * can differ from the accepted answer: the key "FIRE2" plays with current set to "FIRE".
	 */
	private String played = "";
	private double kb = 0;
	private double listrandom = 0;
	private String current3 = "";
	
	/**
	 * Pool of every key the round may draw from, refilled at start by the four _songquiz methods.
	 * Entries are the strings the _musN branches compare with.
	 */
	private ArrayList<String> songqz = new ArrayList<>();
	private ArrayList<String> done = new ArrayList<>();
	/**
	 * Playing order for the round: 215 distinct keys drawn at random from songqz by _random, read
	 * in order through index n.
	 */
	private ArrayList<String> songLists = new ArrayList<>();
	
	private LinearLayout linear1;
	private LinearLayout lineartop;
	private LinearLayout linearhintrev;
	private LinearLayout reslinear;
	private LinearLayout linear16;
	private LinearLayout linear3;
	private LinearLayout linear10;
	private LinearLayout linear17kybrd;
	private LinearLayout linear2songnum;
	private LinearLayout linear17;
	private LinearLayout linear9rev;
	private LinearLayout linear14hnt;
	private TextView textview2;
	private TextView qznm;
	private TextView tmr;
	private ImageView rev2;
	private TextView rem;
	private Button hint;
	private TextView hnt_rem;
	private TextView reveal;
	private TextView textview1;
	private TextView textview3;
	private EditText edittext1;
	private Button check;
	private ImageView keyboard_image;
	private ImageView clear_image;
	private ImageView skip_image;
	private Button nxt;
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
	 * One builder reused by every back press; onBackPressed sets the message and both buttons
	 * again before it creates each dialog.
	 */
	private AlertDialog.Builder d;
	/**
	 * Gives a 200 ms buzz alongside each warning toast: blank input, a wrong answer, or no hints
	 * or reveals left.
	 */
	private Vibrator vr;
	/**
	 * Preference file "earned": this class writes the SongCorrect and Wrong scores to it.
	 */
	private SharedPreferences ce;
	/**
	 * Preference file "countDown": only its Time entry is read, by _tmrcd.
	 */
	private SharedPreferences ctmr;
	/**
	 * Preference file "ctgry": Ctgry picks the mode and is read again at each decision, and
	 * Survival endings also write Songlists here.
	 */
	private SharedPreferences ct;
	/**
	 * Preference file "extra": holds ExtraRev, ExtraHint and Kbtoggle as whole-number strings.
	 */
	private SharedPreferences ext;
	/**
	 * Preference file "s": onStart reads the KBbg colour name from it.
	 */
	private SharedPreferences file;
	
	/**
	 * Player for the current song. Each matching _musN branch assigns a new player from
	 * MediaPlayer.create, so the callers release the previous one first, as skip and nxt do.
	 */
	private MediaPlayer m;
	/**
	 * One Intent reused for every screen change; each use sets the target class and CLEAR_TOP
	 * again before startActivity.
	 */
	private Intent i = new Intent();
	/**
	 * Task for a skip, run 1000 ms after the press; it loads and starts the next song.
	 */
	private TimerTask delay;
	/**
	 * The one-second countdown tick. _startFirstSong creates the first one, a correct Timed answer
	 * cancels it, and _countDown makes a new one for each following song.
	 */
	private TimerTask tm;
	/**
	 * Task that opens RespageActivity 1000 ms after a round ends, whether through a Survival miss
	 * or by reaching a mode's limit.
	 */
	private TimerTask tr;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize looks up views, and initialize must wire
		// the views and preferences before initializeLogic uses them.
		setContentView(R.layout.quiz);
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		linear1 = findViewById(R.id.linear1);
		lineartop = findViewById(R.id.lineartop);
		linearhintrev = findViewById(R.id.linearhintrev);
		reslinear = findViewById(R.id.reslinear);
		linear16 = findViewById(R.id.linear16);
		linear3 = findViewById(R.id.linear3);
		linear10 = findViewById(R.id.linear10);
		linear17kybrd = findViewById(R.id.linear17kybrd);
		linear2songnum = findViewById(R.id.linear2songnum);
		linear17 = findViewById(R.id.linear17);
		linear9rev = findViewById(R.id.linear9rev);
		linear14hnt = findViewById(R.id.linear14hnt);
		textview2 = findViewById(R.id.textview2);
		qznm = findViewById(R.id.qznm);
		tmr = findViewById(R.id.tmr);
		rev2 = findViewById(R.id.rev2);
		rem = findViewById(R.id.rem);
		hint = findViewById(R.id.hint);
		hnt_rem = findViewById(R.id.hnt_rem);
		reveal = findViewById(R.id.reveal);
		textview1 = findViewById(R.id.textview1);
		textview3 = findViewById(R.id.textview3);
		edittext1 = findViewById(R.id.edittext1);
		check = findViewById(R.id.check);
		keyboard_image = findViewById(R.id.keyboard_image);
		clear_image = findViewById(R.id.clear_image);
		skip_image = findViewById(R.id.skip_image);
		nxt = findViewById(R.id.nxt);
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
		d = new AlertDialog.Builder(this);
		// The vibrator and the five preference files are fetched once here and shared by every
		// handler below.
		vr = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		ce = getSharedPreferences("earned", Activity.MODE_PRIVATE);
		ctmr = getSharedPreferences("countDown", Activity.MODE_PRIVATE);
		ct = getSharedPreferences("ctgry", Activity.MODE_PRIVATE);
		ext = getSharedPreferences("extra", Activity.MODE_PRIVATE);
		file = getSharedPreferences("s", Activity.MODE_PRIVATE);
		
		rev2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A reveal costs one point and writes the song's main answer into the field; the
				// player must still press check for it to count.
				if (rev  >  0) {
					// Hides any hint shown for this song, since the field now holds the answer.
					reveal.setVisibility(View.INVISIBLE);
					rev--;
					// The (long) cast stores a whole number such as "2" rather than "2.0", and
					// _extra later parses it back with Double.parseDouble.
					ext.edit().putString("ExtraRev", String.valueOf((long)(rev))).apply();
					rem.setText(ext.getString("ExtraRev", ""));
					edittext1.setText(current);
					// One reveal per song: skip and nxt enable the button again after they load
					// the next song.
					rev2.setEnabled(false);
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "Not enough reveal points");
					vr.vibrate(200);
				}
			}
		});
		
		hint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A hint costs one point and shows hintAns in the reveal text. Like a reveal it is
				// limited to one per song, until skip or nxt enables the button again.
				if (hnt>0) {
					linear9rev.setVisibility(View.VISIBLE);
					reveal.setVisibility(View.VISIBLE);
					hnt--;
					// Written at once, so the reduced count is what _extra reads at the next
					// start.
					ext.edit().putString("ExtraHint", String.valueOf((long)(hnt))).apply();
					hnt_rem.setText(ext.getString("ExtraHint", ""));
					reveal.setText(hintAns);
					hint.setEnabled(false);
				}
				else {
					vr.vibrate(200);
					SketchwareUtil.showMessage(getApplicationContext(), "Not enough hint");
				}
			}
		});
		
		edittext1.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(final CharSequence _charSeq, int _start, int _before, int _count) {
				// Any text change turns check back on, including the setText calls made by the
				// on-screen keys, reveal and clear; _checkRoundEnd is the only place that turns it
				// off.
				check.setEnabled(true);
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// An empty or blank field only warns; it does not count as a wrong answer.
				if (edittext1.getText().toString().trim().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "PLS ENTER YOUR ANSWER");
					vr.vibrate(200);
				}
				else {
					// The input is upper-cased and trimmed, then compared with the three accepted
					// spellings. Example: typing " ooh ahh " while LIKE OOH AHH plays gives "OOH
					// AHH", which equals current2, so it counts as correct.
					if (edittext1.getText().toString().toUpperCase().trim().equals(current) || edittext1.getText().toString().toUpperCase().trim().equals(current2) || edittext1.getText().toString().toUpperCase().trim().equals(current3)) {
						// current3 is set by only a few branches in _mus13 and _mus14 and is
						// cleared here, on a correct answer, and when a skip loads the next song.
						current3 = "";
						// Timed mode has no question limit, and only the countdown ends it, so
						// this branch just scores the answer and shows the result panel.
						if (ct.getString("Ctgry", "").equals("Timed")) {
							qzn++;
							// qzn is the question number, so qzn-1 is the number of correct answers.
							ce.edit().putString("SongCorrect", String.valueOf((long)(qzn-1))).apply();
							qznm.setText(String.valueOf((long)(qzn)));
							textview1.setText(R.string.correct);
							edittext1.setText("");
							// Stops the tick while the result panel shows; nxt later calls
							// _countDown, which resumes from the same cdtmr. Example: with Time
							// "100" and an answer after 40 ticks, cdtmr holds at 60 until nxt is
							// pressed.
							tm.cancel();
							// Shows the result panel with nxt and hides the skip, keyboard, clear,
							// hint and input controls until nxt restores them.
							reslinear.setVisibility(View.VISIBLE);
							nxt.setVisibility(View.VISIBLE);
							skip_image.setVisibility(View.GONE);
							keyboard_image.setVisibility(View.GONE);
							clear_image.setVisibility(View.GONE);
							linear16.setVisibility(View.INVISIBLE);
							linearhintrev.setVisibility(View.INVISIBLE);
							linear3.setVisibility(View.GONE);
							linear17kybrd.setVisibility(View.INVISIBLE);
						}
						else {
							// Normal and Survival go through _checkRoundEnd, which either ends the
							// round at its limit or scores the answer and shows the result panel.
							_checkRoundEnd();
						}
						// pause then reset leaves this player idle. nxt releases it before the next
						// _musN call assigns a new MediaPlayer to m.
						m.pause();
						m.reset();
					}
					else {
						// In Survival one wrong answer ends the round: the scores are written, the
						// answer is shown, and the result screen opens 1000 ms later.
						if (ct.getString("Ctgry", "").equals("Survival")) {
							// qzn is the question being played, so qzn-1 counts the correct
							// answers before this miss. Example: a miss on question 4 stores "3".
							ce.edit().putString("SongCorrect", String.valueOf((long)(qzn-1))).apply();
							// With the 234 titles loaded this stores "232". A Survival round that
							// reaches its limit stores the full size instead, in _checkRoundEnd.
							ct.edit().putString("Songlists", String.valueOf((long)(songqz.size()-2))).apply();
							// Looping is turned off and the clip paused, so the song stops during
							// the 1000 ms before the activity finishes.
							m.setLooping(false);
							m.pause();
							SketchwareUtil.showMessage(getApplicationContext(), "Answer: ".concat(current.concat("\nBy: ".concat(hintAns))));
							tr = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											i.setClass(getApplicationContext(), RespageActivity.class);
											// CLEAR_TOP together with finish() removes this
											// activity, so the finished round is not left on the
											// back stack.
											i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											startActivity(i);
											finish();
										}
									});
								}
							};
							// The 1000 ms delay keeps the answer toast on screen before the
							// switch; the task posts to the UI thread because Timer tasks run on
							// the Timer thread.
							_timer.schedule(tr, 1000);
						}
						else {
							// Normal and Timed misses only count and clear the field; the same
							// song keeps playing and the player may try again.
							wrongX++;
							ce.edit().putString("Wrong", String.valueOf((long)(wrongX))).apply();
							vr.vibrate(200);
							SketchwareUtil.showMessage(getApplicationContext(), "Incorrect answer");
							edittext1.setText("");
						}
					}
				}
			}
		});
		
		keyboard_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// With kbToggle 1 the on-screen keys are hidden and edittext1 takes system input.
				// This press switches back to the on-screen keys and locks edittext1 so that only
				// they can type.
				if (kbToggle >= 1) {
					edittext1.setEnabled(false);
					linear17kybrd.setVisibility(View.VISIBLE);
					keyboard_image.setImageResource(R.drawable.ic_keyboard_white);
					kbToggle = 0;
					ext.edit().putString("Kbtoggle", String.valueOf((long)(kbToggle))).apply();
				}
				else {
					edittext1.setEnabled(true);
					linear17kybrd.setVisibility(View.INVISIBLE);
					keyboard_image.setImageResource(R.drawable.ic_keyboard_hide_white);
					kbToggle = 1;
					ext.edit().putString("Kbtoggle", String.valueOf((long)(kbToggle))).apply();
				}
			}
		});
		
		clear_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Clears the typed answer; the watcher then enables check, but pressing check on
				// an empty field only warns.
				edittext1.setText("");
			}
		});
		
		skip_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Disabled until the delayed skip has run, so one skip is taken per press.
				skip_image.setEnabled(false);
				// The answer is shown at once, and the song switch follows 1000 ms later in the
				// delay task.
				SketchwareUtil.showMessage(getApplicationContext(), "Song: ".concat(current.concat("\nBy: ".concat(hintAns))));
				delay = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// The skipped song is paused and released here, before the _musN
								// calls replace m.
								m.pause();
								m.release();
								// skp starts at 3, and the button stays disabled when it reaches 0.
								skp--;
								if (skp==0) {
									skip_image.setEnabled(false);
									SketchwareUtil.showMessage(getApplicationContext(), "no more skip");
								}
								else {
									skip_image.setEnabled(true);
								}
								// Moves to the next key in the shuffled list. A skip does not
								// change qzn, so a skipped song is neither numbered nor scored.
								n++;
								played = songLists.get((int)(n));
								// Every _musN is called because each covers a different set of
								// titles, and exactly one branch should match played. A title with
								// no branch leaves m, current, current2 and hintAns holding the
								// previous song's values. current3 is set by only a few titles, so
								// it is cleared first.
								current3 = "";
								_mus(played);
								_mus2(played);
								_mus3(played);
								_mus4(played);
								_mus5(played);
								_mus6(played);
								_mus7(played);
								_mus8(played);
								_mus9(played);
								_mus10(played);
								_mus11(played);
								_mus12(played);
								_mus13(played);
								_mus14(played);
								// The new song loops until it is answered, skipped or the round
								// ends.
								m.setLooping(true);
								m.start();
								// Clears the old input and re-enables hint and reveal, each of
								// which allowed one use for the skipped song.
								edittext1.setText("");
								rev2.setEnabled(true);
								hint.setEnabled(true);
								linearhintrev.setVisibility(View.VISIBLE);
								// A skip never cancels tm, so in Timed mode the countdown keeps
								// running through it.
								reslinear.setVisibility(View.GONE);
								nxt.setVisibility(View.INVISIBLE);
								keyboard_image.setVisibility(View.VISIBLE);
								check.setVisibility(View.VISIBLE);
								reveal.setVisibility(View.INVISIBLE);
								linear3.setVisibility(View.VISIBLE);
								linear17kybrd.setVisibility(View.VISIBLE);
								// Restores the keyboard state chosen with keyboard_image:
								// kbToggle 0 shows the on-screen keys and 1 hides them.
								if (kbToggle==0) {
									linear17kybrd.setVisibility(View.VISIBLE);
									keyboard_image.setImageResource(R.drawable.ic_keyboard_white);
								}
								else {
									if (kbToggle==1) {
										linear17kybrd.setVisibility(View.INVISIBLE);
										keyboard_image.setImageResource(R.drawable.ic_keyboard_hide_white);
									}
								}
							}
						});
					}
				};
				_timer.schedule(delay, 1000);
			}
		});
		
		nxt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same load sequence as the skip path, but with no delay and without touching skp.
				// The player was reset by the correct answer and is released before it is replaced.
				m.release();
				// Advances to the next key. nxt is only shown after a correct answer, and a round
				// that reaches its limit disables nxt first.
				n++;
				played = songLists.get((int)(n));
				_mus(played);
				_mus2(played);
				_mus3(played);
				_mus4(played);
				_mus5(played);
				_mus6(played);
				_mus7(played);
				_mus8(played);
				_mus9(played);
				_mus10(played);
				_mus11(played);
				_mus12(played);
				_mus13(played);
				_mus14(played);
				m.setLooping(true);
				m.start();
				rev2.setEnabled(true);
				hint.setEnabled(true);
				linearhintrev.setVisibility(View.VISIBLE);
				// Restores linear16 and skip_image, which the correct-answer path hid. skip_image
				// keeps its enabled state, so it stays off once skp has reached 0.
				linear16.setVisibility(View.VISIBLE);
				skip_image.setVisibility(View.VISIBLE);
				reslinear.setVisibility(View.GONE);
				nxt.setVisibility(View.INVISIBLE);
				keyboard_image.setVisibility(View.VISIBLE);
				clear_image.setVisibility(View.VISIBLE);
				reveal.setVisibility(View.INVISIBLE);
				linear3.setVisibility(View.VISIBLE);
				// A correct Timed answer cancelled the tick, so a new one is started, and cdtmr
				// carries on from where it stopped.
				if (ct.getString("Ctgry", "").equals("Timed")) {
					_countDown();
				}
				// Reapplies the keyboard mode, since the correct-answer path hid linear17kybrd.
				if (kbToggle==0) {
					linear17kybrd.setVisibility(View.VISIBLE);
					keyboard_image.setImageResource(R.drawable.ic_keyboard_white);
				}
				else {
					if (kbToggle==1) {
						linear17kybrd.setVisibility(View.INVISIBLE);
						keyboard_image.setImageResource(R.drawable.ic_keyboard_hide_white);
					}
				}
			}
		});
		
		button_q.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Each letter key appends its upper-case letter to the field; on an empty field
				// both branches give the same single letter. setText fires the watcher, which
				// enables check. Every letter key below follows this same pattern.
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("Q");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("Q"));
				}
			}
		});
		
		button_w.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("W");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("W"));
				}
			}
		});
		
		button_e.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("E");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("E"));
				}
			}
		});
		
		button_r.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("R");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("R"));
				}
			}
		});
		
		button_t.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("T");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("T"));
				}
			}
		});
		
		button_y.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("Y");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("Y"));
				}
			}
		});
		
		button_u.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("U");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("U"));
				}
			}
		});
		
		button_i.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("I");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("I"));
				}
			}
		});
		
		button_o.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("O");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("O"));
				}
			}
		});
		
		button_p.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("P");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("P"));
				}
			}
		});
		
		button_a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("A");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("A"));
				}
			}
		});
		
		button_s.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("S");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("S"));
				}
			}
		});
		
		button_d.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("D");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("D"));
				}
			}
		});
		
		button_f.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("F");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("F"));
				}
			}
		});
		
		button_g.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("G");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("G"));
				}
			}
		});
		
		button_h.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("H");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("H"));
				}
			}
		});
		
		button_j.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("J");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("J"));
				}
			}
		});
		
		button_k.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("K");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("K"));
				}
			}
		});
		
		button_l.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("L");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("L"));
				}
			}
		});
		
		button_z.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("Z");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("Z"));
				}
			}
		});
		
		button_x.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("X");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("X"));
				}
			}
		});
		
		button_c.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("C");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("C"));
				}
			}
		});
		
		button_v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("V");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("V"));
				}
			}
		});
		
		button_b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("B");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("B"));
				}
			}
		});
		
		button_n.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("N");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("N"));
				}
			}
		});
		
		button_m.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					edittext1.setText("M");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("M"));
				}
			}
		});
		
		button_del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Deletes the last character; the empty check keeps substring from being called
				// with an end of -1. Example: "AB" becomes "A".
				if (!edittext1.getText().toString().equals("")) {
					edittext1.setText(edittext1.getText().toString().substring(0, edittext1.getText().toString().length()-1));
				}
			}
		});
		
		button_qm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					// Appends an apostrophe, which titles such as I'M IN LOVE contain; for many
					// such titles current2 also accepts the spelling without it.
					edittext1.setText("'");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat("'"));
				}
			}
		});
		
		button_space.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					// Appends a space; a trailing space does no harm because check trims the
					// input.
					edittext1.setText(" ");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat(" "));
				}
			}
		});
		
		button_dot.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (edittext1.getText().toString().equals("")) {
					// Appends a dot and a space. Example: MR, this key, then CHU gives "MR. CHU",
					// which matches MR. CHU; and MR followed by this key alone trims to "MR.", the
					// second spelling of MISTER.
					edittext1.setText(". ");
				}
				else {
					edittext1.setText(edittext1.getText().toString().concat(". "));
				}
			}
		});
	}
	
	private void initializeLogic() {
		// Start state: input panel shown, hint text and result panel hidden, and the countdown
		// text hidden unless the mode is Timed.
		linear16.setVisibility(View.VISIBLE);
		tmr.setVisibility(View.INVISIBLE);
		reveal.setVisibility(View.INVISIBLE);
		linearhintrev.setVisibility(View.VISIBLE);
		reslinear.setVisibility(View.GONE);
		nxt.setVisibility(View.INVISIBLE);
		skip_image.setEnabled(true);
		// The field starts disabled because kbToggle is set to 0 below, which makes the on-screen
		// keys the input.
		edittext1.setEnabled(false);
		skip_image.setVisibility(View.VISIBLE);
		// In Timed mode _tmrcd must set cdtmr before _startFirstSong schedules the tick.
		if (ct.getString("Ctgry", "").equals("Timed")) {
			_tmrcd();
			tmr.setVisibility(View.VISIBLE);
		}
		// Loads the hint and reveal counts and shows them before the first song starts.
		_extra();
		// Round counters start here: list index 0, question 1, the one-shot countdown flag set, no
		// misses and 3 skips.
		num = 0;
		n = 0;
		qzn = 1;
		cntdwn = 1;
		wrongX = 0;
		skp = 3;
		kbToggle = 0;
		// Both lists are emptied before refilling, so only this round's additions are in them.
		songqz.clear();
		songLists.clear();
		// The four _songquiz methods add 234 titles in this order; _random then shuffles them, so
		// this order only sets the index each title has in songqz.
		_songquiz4();
		_songquiz();
		_songquiz2();
		_songquiz3();
		// _random fills songLists and sets played to its first key; the _musN calls that follow
		// load that song and its answers.
		_random();
		_mus(played);
		_mus2(played);
		_mus3(played);
		_mus4(played);
		_mus5(played);
		_mus6(played);
		_mus7(played);
		_mus8(played);
		_mus9(played);
		_mus10(played);
		_mus11(played);
		_mus12(played);
		_mus13(played);
		_mus14(played);
		// _startFirstSong uses m, so it must follow the _musN calls.
		_startFirstSong();
		// kbToggle was set to 0 above, so the first branch is the one taken here.
		if (kbToggle==0) {
			linear17kybrd.setVisibility(View.VISIBLE);
			keyboard_image.setImageResource(R.drawable.ic_keyboard_white);
		}
		else {
			if (kbToggle==1) {
				linear17kybrd.setVisibility(View.INVISIBLE);
				keyboard_image.setImageResource(R.drawable.ic_keyboard_hide_white);
			}
		}
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// Back asks for confirmation: Yes leaves for LevelsActivity, and No closes the dialog
		// while the round goes on.
		d.setMessage("Are you sure you want to quit?");
		d.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				if (ct.getString("Ctgry", "").equals("Timed")) {
					// In Timed mode the tick is cancelled first so it cannot fire after leaving;
					// the player is paused in both branches.
					tm.cancel();
					m.pause();
					i.setClass(getApplicationContext(), LevelsActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					finish();
				}
				else {
					m.pause();
					i.setClass(getApplicationContext(), LevelsActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					finish();
				}
			}
		});
		d.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				
			}
		});
		// A new dialog is created from the shared builder on each press.
		d.create().show();
	}
	
	/**
	 * Stops the Timer thread, whose one-second tick runs in every mode, and frees the last player.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Timer.cancel also discards tasks still scheduled, so a pending skip, tick or result
		// switch does not run after this.
		_timer.cancel();
		m.release();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Applies a keyboard background by the colour name stored in KBbg. Each test is separate,
		// and a missing or unknown name matches none, leaving the layout's own background. Running
		// in onStart means a stored change is picked up each time the screen becomes visible.
		if (file.getString("KBbg", "").equals("Red")) {
			linear17kybrd.setBackgroundColor(0xFFF44336);
		}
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
			linear17kybrd.setBackgroundColor(0xFF607D8B);
		}
	}
	
	/**
	 * One of fourteen lookup methods with one shared pattern: each if compares the key with one
	 * title and, on a match, creates that title's player, sets current to the answer (usually the
	 * key itself), current2 to an alternate spelling or nothing, and hintAns to the clue. skip,
	 * nxt and initializeLogic all call the fourteen in the same order.
	 */
	private void _mus(final String _songPlay) {
		if (_songPlay.equals("BBOOM BBOOM")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.boomboom2);
			current = _songPlay;
			current2 = "";
			hintAns = "Momoland";
		}
		if (_songPlay.equals("CHEER UP")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.cheerup);
			current = _songPlay;
			current2 = "";
			hintAns = "Twice";
		}
		if (_songPlay.equals("AH YEAH")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.ahyeah);
			current = _songPlay;
			current2 = "";
			hintAns = "EXID";
		}
		// An alternate spelling at work: this key accepts "LIKE OOH AHH" and also "OOH AHH".
		if (_songPlay.equals("LIKE OOH AHH")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.oohahh);
			current = _songPlay;
			current2 = "OOH AHH";
			hintAns = "Twice";
		}
		if (_songPlay.equals("TT")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.ttt);
			current = _songPlay;
			current2 = "";
			hintAns = "Twice";
		}
		// The apostrophe-free spelling in current2 lets the answer be typed without the apostrophe
		// key.
		if (_songPlay.equals("AS IF IT'S YOUR LAST")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.asifitsurlast);
			current = _songPlay;
			current2 = "AS IF ITS YOUR LAST";
			hintAns = "Blackpink";
		}
		if (_songPlay.equals("BUBIBU")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.bubibu2);
			current = _songPlay;
			current2 = "";
			hintAns = "Apink";
		}
		if (_songPlay.equals("DUMB DUMB")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.dumbdumb);
			current = _songPlay;
			current2 = "";
			hintAns = "Red velvet";
		}
		if (_songPlay.equals("GROWL")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.growl);
			current = _songPlay;
			current2 = "";
			hintAns = "Exo";
		}
		if (_songPlay.equals("I NEED YOU")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.ineedu);
			current = _songPlay;
			current2 = "I NEED U";
			hintAns = "BTS";
		}
		if (_songPlay.equals("IF YOU DO")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.ifyoudo);
			current = _songPlay;
			current2 = "";
			hintAns = "GOT7";
		}
		if (_songPlay.equals("JUST RIGHT")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.justright);
			current = _songPlay;
			current2 = "";
			hintAns = "GOT7";
		}
		if (_songPlay.equals("KISSING YOU")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.kissingyou);
			current = _songPlay;
			current2 = "KISSING U";
			hintAns = "SNSD";
		}
		if (_songPlay.equals("LOVE ME RIGHT")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.lovemeright);
			current = _songPlay;
			current2 = "";
			hintAns = "Exo";
		}
		if (_songPlay.equals("ME GUSTAS TU")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.megustastu);
			current = _songPlay;
			current2 = "";
			hintAns = "Gfriiend";
		}
	}
	
	
	/**
	 * Adds 52 titles to songqz; it is called second, after _songquiz4.
	 */
	private void _songquiz() {
		songqz.add("BBOOM BBOOM");
		songqz.add("CHEER UP");
		songqz.add("AH YEAH");
		songqz.add("LIKE OOH AHH");
		songqz.add("TT");
		songqz.add("AS IF IT'S YOUR LAST");
		songqz.add("BUBIBU");
		songqz.add("YES OR YES");
		songqz.add("DUMB DUMB");
		songqz.add("GROWL");
		songqz.add("ISLAND");
		songqz.add("I NEED YOU");
		songqz.add("IF YOU DO");
		songqz.add("JUST RIGHT");
		songqz.add("KISSING YOU");
		songqz.add("LOVE ME RIGHT");
		songqz.add("ME GUSTAS TU");
		songqz.add("MINISKIRT");
		songqz.add("MR. CHU");
		songqz.add("MY MY");
		songqz.add("PICK ME");
		songqz.add("PLAYING WITH FIRE");
		songqz.add("REMEMBER");
		songqz.add("ROOKIE");
		songqz.add("WHAT IS LOVE?");
		songqz.add("BAD GIRL GOOD GIRL");
		songqz.add("BANG BANG BANG");
		songqz.add("BLOOD SWEAT & TEARS");
		songqz.add("BOOMBAYAH");
		songqz.add("BREATHE");
		songqz.add("BUBBLE POP");
		songqz.add("CALL ME BABY");
		songqz.add("CATALLENA");
		songqz.add("DARLING");
		songqz.add("DO IT AGAIN");
		songqz.add("EXCUSE ME");
		songqz.add("FANTASTIC BABY");
		songqz.add("FIRE");
		songqz.add("FIVE");
		songqz.add("FREEZE");
		songqz.add("GASHINA");
		songqz.add("GEE");
		songqz.add("KILLING ME");
		songqz.add("GENIE");
		songqz.add("GOOD LUCK");
		songqz.add("GOOD MORNING BABY");
		songqz.add("GOODBYE BABY");
		songqz.add("HAPPINESS");
		songqz.add("HEART SHAKER");
		songqz.add("HOLIDAY");
		songqz.add("HOT ISSUE");
		songqz.add("HUSH");
	}
	
	
	/**
	 * Fills songLists with 215 distinct keys in random order: it draws an index into songqz, skips
	 * a key already taken, and stops at the 215th new key. Because repeats are skipped, the loop
	 * ends only when songqz holds at least 215 distinct keys. Example: if the same index comes up
	 * twice, the second draw adds nothing and num does not rise.
	 */
	private void _random() {
		while (true) {
			// The bounds passed are 0 and the last index of songqz, and the result is cast to int
			// to index the list.
			qz = SketchwareUtil.getRandom(0, songqz.size()-1);
			// current is overwritten by each drawn key here; the _musN calls after _random set it
			// again for the first song.
			current = songqz.get((int)(qz));
			if (!songLists.contains(current)) {
				songLists.add(current);
				num++;
				if (num==215) {
					num = 0;
					break;
				}
			}
		}
		// n is 0 when initializeLogic calls this, so played is the first key in the order.
		played = songLists.get((int)(n));
	}
	
	
	/**
	 * Adds 67 titles. FIRE2 has the same answer as FIRE in _songquiz, but a distinct key keeps
	 * both in songLists, whose draw skips repeats; _mus7 answers it as FIRE.
	 */
	private void _songquiz2() {
		songqz.add("I DON'T KNOW");
		songqz.add("I SWEAR");
		songqz.add("STARRY NIGHT");
		songqz.add("I WISH");
		songqz.add("I'LL BE YOURS");
		songqz.add("ICE CREAM CAKE");
		songqz.add("ICE CREAM");
		songqz.add("INTO THE NEW WORLD");
		songqz.add("IS IT POPPIN");
		songqz.add("JJAN KOONG KWANG");
		songqz.add("KNOCK KNOCK");
		songqz.add("LIKEY");
		songqz.add("LION HEART");
		songqz.add("LOVEY DOVEY");
		songqz.add("LUV");
		songqz.add("MAMACITA");
		songqz.add("MOYA");
		songqz.add("MISTER");
		songqz.add("MY COPYCAT");
		songqz.add("NAVILLERA");
		songqz.add("NO NO NO");
		songqz.add("NOBODY");
		songqz.add("NOT TODAY");
		songqz.add("PETAL");
		songqz.add("RED FLAVOR");
		songqz.add("RED");
		songqz.add("RING MY BELL");
		songqz.add("ROLY POLY");
		songqz.add("ROUGH");
		songqz.add("RUSSIAN ROULETTE");
		songqz.add("SECRET");
		songqz.add("SHAKE IT");
		songqz.add("SHORT HAIR");
		songqz.add("SIGNAL");
		songqz.add("SORRY SORRY");
		songqz.add("SUGAR FREE");
		songqz.add("SUNDAY MONDAY");
		songqz.add("TELL ME");
		songqz.add("TOUCH MY BODY");
		songqz.add("TROUBLE MAKER");
		songqz.add("TWINKLE TWINKLE");
		songqz.add("TWINKLE");
		songqz.add("VERY VERY VERY");
		songqz.add("WHISTLE");
		songqz.add("OH");
		songqz.add("BOOMERANG");
		songqz.add("DANCING QUEEN");
		songqz.add("UP AND DOWN");
		songqz.add("NO OH OH");
		songqz.add("SOMEHOW");
		songqz.add("MR. POTTER");
		songqz.add("WONDERLAND");
		songqz.add("DOPE");
		songqz.add("ADORE YOU");
		songqz.add("MANSAE");
		songqz.add("FIRE2");
		songqz.add("LONELY");
		songqz.add("BAD");
		songqz.add("CHAINED UP");
		songqz.add("WINTER STORY");
		songqz.add("SOMEONE LIKE YOU");
		songqz.add("VIEW");
		songqz.add("FRESH ADVENTURE");
		songqz.add("LOVING U");
		songqz.add("ENERGETIC");
		songqz.add("GOOD DAY");
		songqz.add("YOU AND I");
	}
	
	
	/**
	 * Same lookup pattern as _mus. Example: PICK ME also accepts NAYANA through current2.
	 */
	private void _mus2(final String _songPlay) {
		if (_songPlay.equals("MINISKIRT")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.miniskirt);
			current = _songPlay;
			current2 = "";
			hintAns = "AOA";
		}
		if (_songPlay.equals("MR. CHU")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.mrchu);
			current = _songPlay;
			current2 = "MR CHU";
			hintAns = "Apink";
		}
		if (_songPlay.equals("MY MY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.mymy);
			current = _songPlay;
			current2 = "";
			hintAns = "Apink";
		}
		if (_songPlay.equals("PICK ME")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.pickme);
			current = _songPlay;
			current2 = "NAYANA";
			hintAns = "Wanna one(produce 101)";
		}
		if (_songPlay.equals("PLAYING WITH FIRE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.playingwithfire2);
			current = _songPlay;
			current2 = "";
			hintAns = "Blackpink";
		}
		if (_songPlay.equals("REMEMBER")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.remember);
			current = _songPlay;
			current2 = "";
			hintAns = "Apink";
		}
		if (_songPlay.equals("ROOKIE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.rookie);
			current = _songPlay;
			current2 = "";
			hintAns = "Red Velvet";
		}
		if (_songPlay.equals("WHAT IS LOVE?")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.whatislove);
			current = _songPlay;
			current2 = "WHAT IS LOVE";
			hintAns = "Twice";
		}
		if (_songPlay.equals("MY FLOWER")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.jbj_myflower);
			current = _songPlay;
			current2 = "";
			hintAns = "JBJ";
		}
		if (_songPlay.equals("CHEWING GUM")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.nct_chewinggum);
			current = _songPlay;
			current2 = "";
			hintAns = "NCT Dream";
		}
		if (_songPlay.equals("SHINE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.pentagon_shine);
			current = _songPlay;
			current2 = "";
			hintAns = "Pentagon";
		}
		if (_songPlay.equals("DON'T WANNA CRY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.seventeen_dontwannacry);
			current = _songPlay;
			current2 = "DONT WANNA CRY";
			hintAns = "Seventeen";
		}
		if (_songPlay.equals("BOOMERANG")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.wannaone_boomerang);
			current = _songPlay;
			current2 = "";
			hintAns = "Wanna One";
		}
		if (_songPlay.equals("EVERYDAY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.winner_everyday);
			current = _songPlay;
			current2 = "";
			hintAns = "Winner";
		}
		if (_songPlay.equals("ISLAND")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.winner_island);
			current = _songPlay;
			current2 = "";
			hintAns = "Winner";
		}
		if (_songPlay.equals("REALLY REALLY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.winner_reallyreally);
			current = _songPlay;
			current2 = "";
			hintAns = "Winner";
		}
	}
	
	
	/**
	 * Same lookup pattern. BLOOD SWEAT & TEARS also accepts the spelling with AND, which the
	 * on-screen keys can type, having no & key.
	 */
	private void _mus3(final String _songPlay) {
		if (_songPlay.equals("BAD GIRL GOOD GIRL")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.badgirlgoodgirl);
			current = _songPlay;
			current2 = "";
			hintAns = "Miss A";
		}
		if (_songPlay.equals("BANG BANG BANG")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.bang3);
			current = _songPlay;
			current2 = "";
			hintAns = "Bigbang";
		}
		if (_songPlay.equals("BLOOD SWEAT & TEARS")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.bloodsweatandtears);
			current = _songPlay;
			current2 = "BLOOD SWEAT AND TEARS";
			hintAns = "BTS";
		}
		if (_songPlay.equals("BOOMBAYAH")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.boombayah);
			current = _songPlay;
			current2 = "";
			hintAns = "Blackpink";
		}
		if (_songPlay.equals("BREATHE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.breathe);
			current = _songPlay;
			current2 = "BREATH";
			hintAns = "Miss A";
		}
		if (_songPlay.equals("BUBBLE POP")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.bubblepop);
			current = _songPlay;
			current2 = "";
			hintAns = "Hyunah";
		}
		if (_songPlay.equals("CALL ME BABY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.callmebaby);
			current = _songPlay;
			current2 = "";
			hintAns = "EXO";
		}
		if (_songPlay.equals("CATALLENA")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.catallena);
			current = _songPlay;
			current2 = "";
			hintAns = "Orange Caramel";
		}
		if (_songPlay.equals("DARLING")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.darling);
			current = _songPlay;
			current2 = "";
			hintAns = "Girl's Day";
		}
		if (_songPlay.equals("DO IT AGAIN")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.doitagain);
			current = _songPlay;
			current2 = "";
			hintAns = "Twice";
		}
		if (_songPlay.equals("EXCUSE ME")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.excuseme);
			current = _songPlay;
			current2 = "";
			hintAns = "AOA";
		}
		if (_songPlay.equals("FANTASTIC BABY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.fantasticbaby);
			current = _songPlay;
			current2 = "";
			hintAns = "Bigbang";
		}
	}
	
	
	/**
	 * Same lookup pattern; several titles here accept a current2 spelling without the apostrophe,
	 * such as I DONT KNOW.
	 */
	private void _mus4(final String _songPlay) {
		if (_songPlay.equals("FIRE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.fire);
			current = _songPlay;
			current2 = "";
			hintAns = "BTS";
		}
		if (_songPlay.equals("FIVE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.five);
			current = _songPlay;
			current2 = "";
			hintAns = "Apink";
		}
		if (_songPlay.equals("FREEZE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.freeze);
			current = _songPlay;
			current2 = "";
			hintAns = "Momoland";
		}
		if (_songPlay.equals("GASHINA")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.gashina);
			current = _songPlay;
			current2 = "";
			hintAns = "Sunmi";
		}
		if (_songPlay.equals("GEE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.gee);
			current = _songPlay;
			current2 = "";
			hintAns = "SNSD";
		}
		if (_songPlay.equals("GENIE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.genie);
			current = _songPlay;
			current2 = "";
			hintAns = "SNSD";
		}
		if (_songPlay.equals("GOOD LUCK")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.goodluck);
			current = _songPlay;
			current2 = "GOODLUCK";
			hintAns = "AOA";
		}
		if (_songPlay.equals("GOOD MORNING BABY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.goodmorningbaby);
			current = _songPlay;
			current2 = "";
			hintAns = "Apink";
		}
		if (_songPlay.equals("GOODBYE BABY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.goodbyebaby);
			current = _songPlay;
			current2 = "";
			hintAns = "Miss A";
		}
		if (_songPlay.equals("HAPPINESS")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.happiness);
			current = _songPlay;
			current2 = "";
			hintAns = "Red Velvet";
		}
		if (_songPlay.equals("HEART SHAKER")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.heartshaker);
			current = _songPlay;
			current2 = "";
			hintAns = "Twice";
		}
		if (_songPlay.equals("HOLIDAY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.holiday);
			current = _songPlay;
			current2 = "";
			hintAns = "SNSD";
		}
		if (_songPlay.equals("HOT ISSUE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.hotissue);
			current = _songPlay;
			current2 = "";
			hintAns = "4minute";
		}
		if (_songPlay.equals("HUSH")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.hush);
			current = _songPlay;
			current2 = "";
			hintAns = "Apink";
		}
		if (_songPlay.equals("I DON'T KNOW")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.idntknow);
			current = _songPlay;
			current2 = "I DONT KNOW";
			hintAns = "Apink";
		}
		if (_songPlay.equals("I SWEAR")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.iswear);
			current = _songPlay;
			current2 = "";
			hintAns = "Sistar";
		}
		if (_songPlay.equals("I WISH")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.iwish);
			current = _songPlay;
			current2 = "";
			hintAns = "Cosmic Girls";
		}
		if (_songPlay.equals("I'LL BE YOURS")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.illbeyours);
			current = _songPlay;
			current2 = "ILL BE YOURS";
			hintAns = "Girl's Day";
		}
		if (_songPlay.equals("ICE CREAM CAKE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.icecreamcake);
			current = _songPlay;
			current2 = "";
			hintAns = "Red Velvet";
		}
		if (_songPlay.equals("ICE CREAM")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.icecream);
			current = _songPlay;
			current2 = "";
			hintAns = "Hyunah";
		}
	}
	
	
	/**
	 * Adds 47 titles, including the key PICK ME2, which _mus9 answers as PICK ME with a clue
	 * different from the PICK ME in _songquiz.
	 */
	private void _songquiz3() {
		songqz.add("ABRACADABRA");
		songqz.add("ALONE");
		songqz.add("BABY GOODNIGHT");
		songqz.add("BOY IN LUV");
		songqz.add("CAUSE YOU'RE MY STAR");
		songqz.add("DREAM GIRLS");
		songqz.add("EXPECTATION");
		songqz.add("GANGNAM STYLE");
		songqz.add("GENTLEMAN");
		songqz.add("GOOD NIGHT KISS");
		songqz.add("A");
		songqz.add("SHINE");
		songqz.add("GOTTA BE YOU");
		songqz.add("I'M IN LOVE");
		songqz.add("LACHATA");
		songqz.add("LIKE A CAT");
		songqz.add("LIKE THIS");
		songqz.add("MAMMA MIA");
		songqz.add("NEW FACE");
		songqz.add("OK");
		songqz.add("LA VIE EN ROSE");
		songqz.add("OVERDOSE");
		songqz.add("PEPE");
		songqz.add("PICK ME2");
		songqz.add("SINGING GOT BETTER");
		songqz.add("STOP STOP IT");
		songqz.add("SUNSHINE");
		songqz.add("TELL ME TELL ME");
		songqz.add("TWENTY THREE");
		songqz.add("U YOU");
		songqz.add("WIGGLE WIGGLE");
		songqz.add("AH CHOO");
		songqz.add("BUTTERFLY");
		songqz.add("CANDY JELLY LOVE");
		songqz.add("CLOSER");
		songqz.add("CRY CRY");
		songqz.add("DON'T BE SHY");
		songqz.add("EYES NOSE LIPS");
		songqz.add("FINGERTIP");
		songqz.add("GALAXY");
		songqz.add("I'M SO SICK");
		songqz.add("GLASS BEAD");
		songqz.add("GONE NOT AROUND ANY LONGER");
		songqz.add("HATE");
		songqz.add("REALLY REALLY");
		songqz.add("HEART ATTACK");
		songqz.add("I GOT A BOY");
	}
	
	
	/**
	 * Sets the countdown from the Time preference; it is called only in Timed mode, before the
	 * first tick. Only the strings "100", "200" and "300" are recognised, and any other value
	 * leaves cdtmr and the tmr text as they were.
	 */
	private void _tmrcd() {
		tmr.setVisibility(View.VISIBLE);
		if (ctmr.getString("Time", "").equals("100")) {
			cdtmr = 100;
			tmr.setText(String.valueOf((long)(cdtmr)));
		}
		if (ctmr.getString("Time", "").equals("200")) {
			cdtmr = 200;
			tmr.setText(String.valueOf((long)(cdtmr)));
		}
		if (ctmr.getString("Time", "").equals("300")) {
			cdtmr = 300;
			tmr.setText(String.valueOf((long)(cdtmr)));
		}
	}
	
	
	/**
	 * Starts the first song and, once per round, the one-second tick. It needs m already set by
	 * the _musN calls, and the isPlaying check keeps a song that is already playing from being
	 * started again.
	 */
	private void _startFirstSong() {
		if (!m.isPlaying()) {
			if (cntdwn==1) {
				cntdwn = 0;
				tm = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Each tick removes a second and shows the new count. Example:
								// with Time "100" the text reads 99 after the first second, and
								// the 100th tick ends the round.
								cdtmr--;
								tmr.setText(String.valueOf((long)(cdtmr)));
								// At zero the tick cancels itself, pauses the music and opens
								// RespageActivity, ending the round.
								if (cdtmr==0) {
									tm.cancel();
									m.pause();
									i.setClass(getApplicationContext(), RespageActivity.class);
									i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(i);
									finish();
								}
							}
						});
					}
				};
				// First tick after 1000 ms, then every 1000 ms at a fixed rate. It is scheduled in
				// every mode, but tmr is shown only in Timed.
				_timer.scheduleAtFixedRate(tm, 1000, 1000);
			}
			// The first song loops until it is answered or skipped.
			m.setLooping(true);
			m.start();
		}
	}
	
	
	/**
	 * Same lookup pattern. The current2 of JJAN KOONG KWANG holds exclamation marks, which only
	 * the system keyboard (kbToggle 1) can type; MISTER also accepts "MR.".
	 */
	private void _mus5(final String _songPlay) {
		if (_songPlay.equals("INTO THE NEW WORLD")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.intothenewworld);
			current = _songPlay;
			current2 = "IN TO THE NEW WORLD";
			hintAns = "SNSD";
		}
		if (_songPlay.equals("IS IT POPPIN")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.isitpoppin);
			current = _songPlay;
			current2 = "";
			hintAns = "4minute";
		}
		if (_songPlay.equals("JJAN KOONG KWANG")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.jjankongkwang);
			current = _songPlay;
			current2 = "JJAN! KOONG! KWANG!";
			hintAns = "Momoland";
		}
		if (_songPlay.equals("KNOCK KNOCK")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.knockknock);
			current = _songPlay;
			current2 = "";
			hintAns = "Twice";
		}
		if (_songPlay.equals("LIKEY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.likey);
			current = _songPlay;
			current2 = "";
			hintAns = "Twice";
		}
		if (_songPlay.equals("LION HEART")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.lionheart);
			current = _songPlay;
			current2 = "";
			hintAns = "SNSD";
		}
		if (_songPlay.equals("LOVEY DOVEY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.loveydovey);
			current = _songPlay;
			current2 = "";
			hintAns = "T-ara";
		}
		if (_songPlay.equals("LUV")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.luv);
			current = _songPlay;
			current2 = "";
			hintAns = "Apink";
		}
		if (_songPlay.equals("MAMACITA")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.mamacita);
			current = _songPlay;
			current2 = "";
			hintAns = "Super Junior";
		}
		if (_songPlay.equals("MOYA")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.moya);
			current = _songPlay;
			current2 = "";
			hintAns = "AOA";
		}
		if (_songPlay.equals("MISTER")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.mister);
			current = _songPlay;
			current2 = "MR.";
			hintAns = "KARA";
		}
		if (_songPlay.equals("MY COPYCAT")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.mycopycat);
			current = _songPlay;
			current2 = "MY COPY CAT";
			hintAns = "Orange Caramel";
		}
		if (_songPlay.equals("NAVILLERA")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.navillera);
			current = _songPlay;
			current2 = "";
			hintAns = "Gfriend";
		}
		if (_songPlay.equals("NO NO NO")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.nonono);
			current = _songPlay;
			current2 = "NONONO";
			hintAns = "Apink";
		}
		if (_songPlay.equals("NOBODY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.nobody);
			current = _songPlay;
			current2 = "";
			hintAns = "Wonder Girls";
		}
		if (_songPlay.equals("NOT TODAY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.nottoday);
			current = _songPlay;
			current2 = "";
			hintAns = "BTS";
		}
		if (_songPlay.equals("PETAL")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.petal);
			current = _songPlay;
			current2 = "";
			hintAns = "Apink";
		}
		if (_songPlay.equals("RED FLAVOR")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.redflavor);
			current = _songPlay;
			current2 = "";
			hintAns = "Red Velvet";
		}
		if (_songPlay.equals("RED")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.red);
			current = _songPlay;
			current2 = "";
			hintAns = "Hyunah";
		}
		if (_songPlay.equals("RING MY BELL")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.ringmybell);
			current = _songPlay;
			current2 = "";
			hintAns = "Girl's Day";
		}
	}
	
	
	/**
	 * Same lookup pattern; TROUBLE MAKER also accepts the one-word TROUBLEMAKER.
	 */
	private void _mus6(final String _songPlay) {
		if (_songPlay.equals("ROLY POLY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.rolypoly);
			current = _songPlay;
			current2 = "";
			hintAns = "T-ara";
		}
		if (_songPlay.equals("ROUGH")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.rough);
			current = _songPlay;
			current2 = "";
			hintAns = "Gfriend";
		}
		if (_songPlay.equals("RUSSIAN ROULETTE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.russianroulette);
			current = _songPlay;
			current2 = "";
			hintAns = "Red Velvet";
		}
		if (_songPlay.equals("SECRET")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.secret);
			current = _songPlay;
			current2 = "";
			hintAns = "Cosmic Girls";
		}
		if (_songPlay.equals("SHAKE IT")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.shakeit);
			current = _songPlay;
			current2 = "";
			hintAns = "Sistar";
		}
		if (_songPlay.equals("SHORT HAIR")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.shorthair);
			current = _songPlay;
			current2 = "";
			hintAns = "AOA";
		}
		if (_songPlay.equals("SIGNAL")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.signal);
			current = _songPlay;
			current2 = "";
			hintAns = "Twice";
		}
		if (_songPlay.equals("SORRY SORRY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.sorrysorry);
			current = _songPlay;
			current2 = "";
			hintAns = "Super Junior";
		}
		if (_songPlay.equals("SUGAR FREE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.sugarfree);
			current = _songPlay;
			current2 = "";
			hintAns = "T-ara";
		}
		if (_songPlay.equals("SUNDAY MONDAY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.sundaymonday);
			current = _songPlay;
			current2 = "";
			hintAns = "Apink";
		}
		if (_songPlay.equals("TELL ME")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.tellme);
			current = _songPlay;
			current2 = "";
			hintAns = "Wonder Girls";
		}
		if (_songPlay.equals("TOUCH MY BODY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.touchmybody);
			current = _songPlay;
			current2 = "";
			hintAns = "Sistar";
		}
		if (_songPlay.equals("TROUBLE MAKER")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.troublemaker);
			current = _songPlay;
			current2 = "TROUBLEMAKER";
			hintAns = "Trouble Maker";
		}
		if (_songPlay.equals("TWINKLE TWINKLE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.twinkletwinkle);
			current = _songPlay;
			current2 = "";
			hintAns = "Girl's day";
		}
		if (_songPlay.equals("TWINKLE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.twinkle);
			current = _songPlay;
			current2 = "";
			hintAns = "TTS(SNSD)";
		}
		if (_songPlay.equals("VERY VERY VERY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.veryveryvery);
			current = _songPlay;
			current2 = "";
			hintAns = "I.O.I";
		}
		if (_songPlay.equals("WHISTLE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.whistle);
			current = _songPlay;
			current2 = "";
			hintAns = "Blackpink";
		}
		if (_songPlay.equals("DANCING QUEEN")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.dancingqueen);
			current = _songPlay;
			current2 = "";
			hintAns = "SNSD";
		}
		if (_songPlay.equals("SOMEONE LIKE YOU")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.dalshabetsomeonelikeu);
			current = _songPlay;
			current2 = "SOMEONE LIKE U";
			hintAns = "Dalshabet";
		}
		if (_songPlay.equals("CHAINED UP")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.chainedup);
			current = _songPlay;
			current2 = "";
			hintAns = "VIXX";
		}
	}
	
	
	/**
	 * Same lookup pattern. UP AND DOWN also accepts UP & DOWN, which needs the system keyboard
	 * because the on-screen keys have no &.
	 */
	private void _mus7(final String _songPlay) {
		if (_songPlay.equals("BAD")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.bad);
			current = _songPlay;
			current2 = "";
			hintAns = "Infinite";
		}
		if (_songPlay.equals("ADORE YOU")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.adoreyou);
			current = _songPlay;
			current2 = "ADORE U";
			hintAns = "Seventeen";
		}
		if (_songPlay.equals("DOPE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.dope);
			current = _songPlay;
			current2 = "";
			hintAns = "BTS";
		}
		// The key FIRE2 is answered as plain FIRE.
		if (_songPlay.equals("FIRE2")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.fire2ne1);
			current = "FIRE";
			current2 = "";
			hintAns = "2ne1";
		}
		if (_songPlay.equals("LONELY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.lonely);
			current = _songPlay;
			current2 = "";
			hintAns = "2ne1";
		}
		if (_songPlay.equals("MANSAE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.mansae);
			current = _songPlay;
			current2 = "";
			hintAns = "Seventeen";
		}
		if (_songPlay.equals("MR. POTTER")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.mrpotter);
			current = _songPlay;
			current2 = "MR POTTER";
			hintAns = "DIA";
		}
		if (_songPlay.equals("NO OH OH")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.noohoh);
			current = _songPlay;
			current2 = "";
			hintAns = "CLC";
		}
		if (_songPlay.equals("OH")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.ohsnsd);
			current = _songPlay;
			current2 = "OH!";
			hintAns = "SNSD";
		}
		if (_songPlay.equals("SOMEHOW")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.somehow);
			current = _songPlay;
			current2 = "";
			hintAns = "DIA";
		}
		if (_songPlay.equals("UP AND DOWN")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.upndown);
			current = _songPlay;
			current2 = "UP & DOWN";
			hintAns = "EXID";
		}
		if (_songPlay.equals("WINTER STORY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.winterstory);
			current = _songPlay;
			current2 = "";
			hintAns = "LABOUM";
		}
		if (_songPlay.equals("WONDERLAND")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.wonderland);
			current = _songPlay;
			current2 = "";
			hintAns = "GUGUDAN";
		}
		if (_songPlay.equals("ENERGETIC")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.energetic);
			current = _songPlay;
			current2 = "";
			hintAns = "Wanna one";
		}
	}
	
	
	/**
	 * Same lookup pattern; the alternate spellings here swap YOU and U or join and split words, as
	 * in BABY GOOD NIGHT.
	 */
	private void _mus8(final String _songPlay) {
		if (_songPlay.equals("FRESH ADVENTURE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.freshadventure);
			current = _songPlay;
			current2 = "FRESH ADVENTURES";
			hintAns = "Laboum";
		}
		if (_songPlay.equals("YOU AND I")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.iu_uandi);
			current = _songPlay;
			current2 = "U AND I";
			hintAns = "IU";
		}
		if (_songPlay.equals("GOOD DAY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.iugoodday);
			current = _songPlay;
			current2 = "";
			hintAns = "IU";
		}
		if (_songPlay.equals("LOVING U")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.lovingu);
			current = _songPlay;
			current2 = "LOVING YOU";
			hintAns = "Sistar";
		}
		if (_songPlay.equals("VIEW")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.shineeview);
			current = _songPlay;
			current2 = "";
			hintAns = "Shinee";
		}
		if (_songPlay.equals("ABRACADABRA")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.abracadabra);
			current = _songPlay;
			current2 = "";
			hintAns = "Brown Eyed Girls";
		}
		if (_songPlay.equals("ALONE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.alone);
			current = _songPlay;
			current2 = "";
			hintAns = "Sistar";
		}
		if (_songPlay.equals("BABY GOODNIGHT")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.babygoodnight);
			current = _songPlay;
			current2 = "BABY GOOD NIGHT";
			hintAns = "B1a4";
		}
		if (_songPlay.equals("BOY IN LUV")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.boyinluv);
			current = _songPlay;
			current2 = "BOY IN LOVE";
			hintAns = "BTS";
		}
		if (_songPlay.equals("CAUSE YOU'RE MY STAR")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.causeurmystar);
			current = _songPlay;
			current2 = "CAUSE YOURE MY STAR";
			hintAns = "Apink";
		}
		if (_songPlay.equals("DREAM GIRLS")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.dreamgirls);
			current = _songPlay;
			current2 = "";
			hintAns = "I.O.I";
		}
		if (_songPlay.equals("EXPECTATION")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.expectation);
			current = _songPlay;
			current2 = "";
			hintAns = "Girl's Day";
		}
		if (_songPlay.equals("GANGNAM STYLE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.gangnamstyle);
			current = _songPlay;
			current2 = "";
			hintAns = "Psy";
		}
		if (_songPlay.equals("GENTLEMAN")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.gentleman);
			current = _songPlay;
			current2 = "";
			hintAns = "Psy";
		}
		if (_songPlay.equals("GOOD NIGHT KISS")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.goodnightkiss);
			current = _songPlay;
			current2 = "GOODNIGHT KISS";
			hintAns = "Jun hyo seong";
		}
		if (_songPlay.equals("A")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.got7a);
			current = _songPlay;
			current2 = "";
			hintAns = "Got7";
		}
		if (_songPlay.equals("GOTTA BE YOU")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.gottabeyou);
			current = _songPlay;
			current2 = "";
			hintAns = "2ne1";
		}
	}
	
	/**
	 * Scores a correct answer in Normal or Survival mode, or ends the round when the mode's limit
	 * is reached. An ending turns off nxt and check and switches to RespageActivity after 1000 ms;
	 * otherwise qzn rises, SongCorrect is saved and the result panel replaces the input controls.
	 * A category other than these two takes neither branch.
	 */
	private void _checkRoundEnd() {
		if (ct.getString("Ctgry", "").equals("Normal")) {
			// For whole-number qzn this is qzn >= 30. qzn starts at 1 and rises once
			// per correct answer, so the first 29 correct answers take it to 30 and the 30th lands
			// here. Example: SongCorrect reads "30" after the 29th correct answer and is not
			// written again, so at the end it equals the 30 answers given.
			if (qzn > 29) {
				// nxt and check are disabled so no further song can be loaded or answer judged
				// during the 1000 ms before the result screen opens.
				nxt.setEnabled(false);
				check.setEnabled(false);
				tr = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								i.setClass(getApplicationContext(), RespageActivity.class);
								i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(i);
								finish();
							}
						});
					}
				};
				_timer.schedule(tr, 1000);
			}
			else {
				qzn++;
				ce.edit().putString("SongCorrect", String.valueOf((long)(qzn))).apply();
				qznm.setText(String.valueOf((long)(qzn)));
				// Same result-panel switch as the Timed branch in the check handler, except that
				// tm is not cancelled here.
				linear16.setVisibility(View.INVISIBLE);
				textview1.setText(R.string.correct);
				edittext1.setText("");
				reslinear.setVisibility(View.VISIBLE);
				nxt.setVisibility(View.VISIBLE);
				keyboard_image.setVisibility(View.GONE);
				clear_image.setVisibility(View.GONE);
				skip_image.setVisibility(View.GONE);
				linearhintrev.setVisibility(View.INVISIBLE);
				linear3.setVisibility(View.GONE);
				linear17kybrd.setVisibility(View.INVISIBLE);
			}
		}
		else {
			// Survival ends on any miss in the check handler; here it ends only on a correct
			// answer given while qzn is 210.
			if (ct.getString("Ctgry", "").equals("Survival")) {
				if (qzn==210) {
					// Ending at the limit writes Songlists but leaves SongCorrect as last saved:
					// after the answer that took qzn from 209 to 210 it reads "210".
					ct.edit().putString("Songlists", String.valueOf((long)(songqz.size()))).apply();
					nxt.setEnabled(false);
					check.setEnabled(false);
					tr = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									i.setClass(getApplicationContext(), RespageActivity.class);
									i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(i);
									finish();
								}
							});
						}
					};
					_timer.schedule(tr, 1000);
				}
				else {
					// Example: the first correct Survival answer takes qzn from 1 to 2 and saves
					// "2".
					qzn++;
					ce.edit().putString("SongCorrect", String.valueOf((long)(qzn))).apply();
					qznm.setText(String.valueOf((long)(qzn)));
					linear16.setVisibility(View.INVISIBLE);
					textview1.setText(R.string.correct);
					edittext1.setText("");
					reslinear.setVisibility(View.VISIBLE);
					nxt.setVisibility(View.VISIBLE);
					keyboard_image.setVisibility(View.GONE);
					clear_image.setVisibility(View.GONE);
					linearhintrev.setVisibility(View.INVISIBLE);
					linear3.setVisibility(View.GONE);
					linear17kybrd.setVisibility(View.INVISIBLE);
					skip_image.setVisibility(View.GONE);
				}
			}
		}
	}
	
	
	/**
	 * Same lookup pattern. PICK ME2 is a separate key from PICK ME in _mus2 and takes the same
	 * answer, with a different hintAns.
	 */
	private void _mus9(final String _songPlay) {
		if (_songPlay.equals("I'M IN LOVE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.iminlove);
			current = _songPlay;
			current2 = "IM IN LOVE";
			hintAns = "Secret";
		}
		if (_songPlay.equals("LACHATA")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.lachata);
			current = _songPlay;
			current2 = "";
			hintAns = "Fx";
		}
		if (_songPlay.equals("LIKE A CAT")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.likeacat);
			current = _songPlay;
			current2 = "";
			hintAns = "AOA";
		}
		if (_songPlay.equals("LIKE THIS")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.likethis);
			current = _songPlay;
			current2 = "";
			hintAns = "Wonder Girls";
		}
		if (_songPlay.equals("MAMMA MIA")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.mammamia);
			current = _songPlay;
			current2 = "";
			hintAns = "Kara";
		}
		if (_songPlay.equals("NEW FACE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.newface);
			current = _songPlay;
			current2 = "";
			hintAns = "Psy";
		}
		if (_songPlay.equals("OK")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.okstrawberry);
			current = _songPlay;
			current2 = "";
			hintAns = "Strawberry Milk";
		}
		if (_songPlay.equals("OVERDOSE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.overdose);
			current = _songPlay;
			current2 = "";
			hintAns = "Exo";
		}
		if (_songPlay.equals("PEPE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.pepe);
			current = _songPlay;
			current2 = "";
			hintAns = "CLC";
		}
		if (_songPlay.equals("PICK ME2")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.pickmeioi);
			current = "PICK ME";
			current2 = "";
			hintAns = "I.O.I";
		}
		if (_songPlay.equals("SINGING GOT BETTER")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.singinggotbetter);
			current = _songPlay;
			current2 = "";
			hintAns = "Ailee";
		}
		if (_songPlay.equals("STOP STOP IT")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.stopstopit);
			current = _songPlay;
			current2 = "";
			hintAns = "Got7";
		}
		if (_songPlay.equals("SUNSHINE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.sunshine);
			current = _songPlay;
			current2 = "";
			hintAns = "Rainbow";
		}
		if (_songPlay.equals("TELL ME TELL ME")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.tellmetellme);
			current = _songPlay;
			current2 = "";
			hintAns = "Rainbow";
		}
		if (_songPlay.equals("TWENTY THREE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.twentythree);
			current = _songPlay;
			current2 = "";
			hintAns = "IU";
		}
		if (_songPlay.equals("U YOU")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.uyou);
			current = _songPlay;
			current2 = "YOU U";
			hintAns = "Apink";
		}
		if (_songPlay.equals("WIGGLE WIGGLE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.wigglewiggle);
			current = _songPlay;
			current2 = "";
			hintAns = "Hello Venus";
		}
	}
	
	
	/**
	 * Loads the hint, reveal and keyboard settings from the extra file. Each count has a floor: an
	 * empty or lower stored value is raised, a higher one is kept, and the value is written back
	 * and shown. Example: a stored ExtraRev of "1" becomes 3, while "7" stays 7. A stored value
	 * that is not a number makes Double.parseDouble throw NumberFormatException.
	 */
	private void _extra() {
		if (ext.getString("ExtraRev", "").equals("")) {
			rev = 3;
			ext.edit().putString("ExtraRev", String.valueOf((long)(rev))).apply();
			rem.setText(ext.getString("ExtraRev", ""));
		}
		else {
			rev = Double.parseDouble(ext.getString("ExtraRev", ""));
			if (rev < 3) {
				rev = 3;
				ext.edit().putString("ExtraRev", String.valueOf((long)(rev))).apply();
				rem.setText(ext.getString("ExtraRev", ""));
			}
			else {
				ext.edit().putString("ExtraRev", String.valueOf((long)(rev))).apply();
				rem.setText(ext.getString("ExtraRev", ""));
			}
		}
		if (ext.getString("ExtraHint", "").equals("")) {
			hnt = 5;
			ext.edit().putString("ExtraHint", String.valueOf((long)(hnt))).apply();
			hnt_rem.setText(ext.getString("ExtraHint", ""));
		}
		else {
			hnt = Double.parseDouble(ext.getString("ExtraHint", ""));
			if (hnt < 5) {
				hnt = 5;
				ext.edit().putString("ExtraHint", String.valueOf((long)(hnt))).apply();
				hnt_rem.setText(ext.getString("ExtraHint", ""));
			}
			else {
				ext.edit().putString("ExtraHint", String.valueOf((long)(hnt))).apply();
				hnt_rem.setText(ext.getString("ExtraHint", ""));
			}
		}
		// An absent Kbtoggle entry means the on-screen keys.
		if (ext.getString("Kbtoggle", "").equals("")) {
			kbToggle = 0;
		}
		else {
			// The kbToggle read here is overwritten with 0 by initializeLogic right after this
			// method returns.
			kbToggle = Double.parseDouble(ext.getString("Kbtoggle", ""));
		}
	}
	
	
	/**
	 * Adds 68 titles and is called first, so its keys take the first indexes of songqz. SECRET2
	 * and BAD BOY2 are distinct keys for songs whose answers repeat titles found elsewhere in the
	 * pool.
	 */
	private void _songquiz4() {
		songqz.add("HI");
		songqz.add("EVERYDAY");
		songqz.add("HOBGOBLIN");
		songqz.add("HOT PINK");
		songqz.add("LOVE SCENARIO");
		songqz.add("I DON'T LIKE YOUR GIRLFRIEND");
		songqz.add("I'M FINE THANK YOU");
		songqz.add("MA BOY");
		songqz.add("ONLY YOU");
		songqz.add("PEEK A BOO");
		songqz.add("PRETTY PRETTY");
		songqz.add("SECRET2");
		songqz.add("HANN");
		songqz.add("SOBER");
		songqz.add("MY FLOWER");
		songqz.add("SO CRAZY");
		songqz.add("SPRING DAY");
		songqz.add("THE LIGHT");
		songqz.add("WEE WOO");
		songqz.add("WE LIKE");
		songqz.add("WHATTA MAN");
		songqz.add("BAE BAE");
		songqz.add("DNA");
		songqz.add("FXXK IT");
		songqz.add("GOOD BOY");
		songqz.add("HARU HARU");
		songqz.add("IF YOU");
		songqz.add("I LUV IT");
		songqz.add("BBIBBI");
		songqz.add("KO KO BOP");
		songqz.add("LET'S NOT FALL IN LOVE");
		songqz.add("LOSER");
		songqz.add("LOTTO");
		songqz.add("MONSTER");
		songqz.add("STAY");
		songqz.add("ALL NIGHT");
		songqz.add("BAAM");
		songqz.add("BAD BOY");
		songqz.add("SOLO");
		songqz.add("BAD BOY2");
		songqz.add("DANCE THE NIGHT AWAY");
		songqz.add("DANGER");
		songqz.add("DON'T WANNA CRY");
		songqz.add("DAY BY DAY");
		songqz.add("DDU DU DDU DU");
		songqz.add("FAKE LOVE");
		songqz.add("HEROINE");
		songqz.add("HOOT");
		songqz.add("I");
		songqz.add("I DON'T CARE");
		songqz.add("I'M A LONER");
		songqz.add("I'M JELLY BABY");
		songqz.add("JUST ONE DAY");
		songqz.add("LATATA");
		songqz.add("LIP & HIP");
		songqz.add("LOVE WHISPER");
		songqz.add("NOT SPRING, LOVE OR CHERRY BLOSSOMS");
		songqz.add("ON THE ROAD");
		songqz.add("PRETTY U");
		songqz.add("BECAUSE I'M THE BEST");
		songqz.add("RUN");
		songqz.add("RUN DEVIL RUN");
		songqz.add("SAVE ME");
		songqz.add("SOMETHING");
		songqz.add("VERY NICE");
		songqz.add("YOU, WHO");
		songqz.add("IDOL");
		songqz.add("CHEWING GUM");
	}
	
	
	/**
	 * Same lookup pattern, for titles from _songquiz3 and _songquiz4.
	 */
	private void _mus10(final String _songPlay) {
		if (_songPlay.equals("AH CHOO")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.ahchoolovelyz);
			current = _songPlay;
			current2 = "AHCHOO";
			hintAns = "Lovelyz";
		}
		if (_songPlay.equals("BUTTERFLY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.butterflybts);
			current = _songPlay;
			current2 = "";
			hintAns = "BTS";
		}
		if (_songPlay.equals("CANDY JELLY LOVE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.candyjellylove);
			current = _songPlay;
			current2 = "";
			hintAns = "Lovelyz";
		}
		if (_songPlay.equals("CLOSER")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.closerohmygirl);
			current = _songPlay;
			current2 = "";
			hintAns = "Oh My Girl";
		}
		if (_songPlay.equals("CRY CRY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.crycrytara);
			current = _songPlay;
			current2 = "";
			hintAns = "T-ara";
		}
		if (_songPlay.equals("DON'T BE SHY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.dontbeshychoa);
			current = _songPlay;
			current2 = "DONT BE SHY";
			hintAns = "Primary ft. Choa";
		}
		if (_songPlay.equals("EYES NOSE LIPS")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.eyesnoselips);
			current = _songPlay;
			current2 = "";
			hintAns = "Taeyang";
		}
		if (_songPlay.equals("FINGERTIP")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.fingertip);
			current = _songPlay;
			current2 = "";
			hintAns = "Gfriend";
		}
		if (_songPlay.equals("GALAXY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.galaxy);
			current = _songPlay;
			current2 = "";
			hintAns = "Ladies Code";
		}
		if (_songPlay.equals("GLASS BEAD")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.glassbead);
			current = _songPlay;
			current2 = "";
			hintAns = "Gfriend";
		}
		if (_songPlay.equals("GONE NOT AROUND ANY LONGER")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.gonenotaroundanylonger);
			current = _songPlay;
			current2 = "";
			hintAns = "Sistar19";
		}
		if (_songPlay.equals("HATE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.hate);
			current = _songPlay;
			current2 = "";
			hintAns = "4minute";
		}
		if (_songPlay.equals("HEART ATTACK")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.heartattack);
			current = _songPlay;
			current2 = "";
			hintAns = "AOA";
		}
		if (_songPlay.equals("HI")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.hilovelyz);
			current = _songPlay;
			current2 = "";
			hintAns = "Lovelyz";
		}
		if (_songPlay.equals("HOBGOBLIN")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.hobgoblinclc);
			current = _songPlay;
			current2 = "";
			hintAns = "CLC";
		}
		if (_songPlay.equals("HOT PINK")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.hotpink);
			current = _songPlay;
			current2 = "";
			hintAns = "EXID";
		}
		if (_songPlay.equals("I DON'T LIKE YOUR GIRLFRIEND")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.idonlykurgf);
			current = _songPlay;
			current2 = "I DONT LIKE YOUR GIRLFRIEND";
			hintAns = "Weki Meki";
		}
		if (_songPlay.equals("I'M FINE THANK YOU")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.imfinethankyou);
			current = _songPlay;
			current2 = "IM FINE THANK YOU";
			hintAns = "Ladies Code";
		}
		if (_songPlay.equals("MA BOY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.maboyssta19);
			current = _songPlay;
			current2 = "MABOY";
			hintAns = "Sistar19";
		}
		if (_songPlay.equals("ONLY YOU")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.onlyyou);
			current = _songPlay;
			current2 = "";
			hintAns = "Miss A";
		}
	}
	
	
	/**
	 * Same lookup pattern. WHATTA MAN also accepts GOOD MAN.
	 */
	private void _mus11(final String _songPlay) {
		if (_songPlay.equals("PEEK A BOO")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.peekaboo);
			current = _songPlay;
			current2 = "PEEKABOO";
			hintAns = "Red Velvet";
		}
		if (_songPlay.equals("PRETTY PRETTY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.prettypretty);
			current = _songPlay;
			current2 = "";
			hintAns = "Ladies Code";
		}
		// The key SECRET2 is answered as SECRET, the same answer as the SECRET key in _mus6, with
		// a different clue.
		if (_songPlay.equals("SECRET2")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.secretapink);
			current = "SECRET";
			current2 = "";
			hintAns = "Apink";
		}
		if (_songPlay.equals("SOBER")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.soberbigbang);
			current = _songPlay;
			current2 = "";
			hintAns = "Bigbang";
		}
		if (_songPlay.equals("SO CRAZY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.socrazytara);
			current = _songPlay;
			current2 = "";
			hintAns = "T-ara";
		}
		if (_songPlay.equals("SPRING DAY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.springdaybts);
			current = _songPlay;
			current2 = "";
			hintAns = "BTS";
		}
		if (_songPlay.equals("THE LIGHT")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.thelighttheark);
			current = _songPlay;
			current2 = "";
			hintAns = "The Ark";
		}
		if (_songPlay.equals("WEE WOO")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.weewoo);
			current = _songPlay;
			current2 = "";
			hintAns = "Pristin";
		}
		if (_songPlay.equals("WE LIKE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.welike);
			current = _songPlay;
			current2 = "";
			hintAns = "Pristin";
		}
		if (_songPlay.equals("WHATTA MAN")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.whattamangoodman);
			current = _songPlay;
			current2 = "GOOD MAN";
			hintAns = "I.O.I";
		}
		if (_songPlay.equals("BAE BAE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.baebae2);
			current = _songPlay;
			current2 = "";
			hintAns = "Bigbang";
		}
		if (_songPlay.equals("DNA")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.dnabts);
			current = _songPlay;
			current2 = "";
			hintAns = "BTS";
		}
		if (_songPlay.equals("FXXK IT")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.fxxkit);
			current = _songPlay;
			current2 = "";
			hintAns = "Bigbang";
		}
		if (_songPlay.equals("GOOD BOY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.goodboy);
			current = _songPlay;
			current2 = "";
			hintAns = "GD x Taeyang";
		}
	}
	
	
	/**
	 * Same lookup pattern; the two BAD BOY keys accept the same pair of spellings.
	 */
	private void _mus12(final String _songPlay) {
		if (_songPlay.equals("HARU HARU")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.haruharu);
			current = _songPlay;
			current2 = "";
			hintAns = "Bigbang";
		}
		if (_songPlay.equals("IF YOU")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.ifyoubgbng);
			current = _songPlay;
			current2 = "";
			hintAns = "Bigbang";
		}
		if (_songPlay.equals("I LUV IT")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.iluvit);
			current = _songPlay;
			current2 = "I LOVE IT";
			hintAns = "Psy";
		}
		if (_songPlay.equals("KO KO BOP")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.kokobopexo);
			current = _songPlay;
			current2 = "KOKOBOP";
			hintAns = "Exo";
		}
		if (_songPlay.equals("LET'S NOT FALL IN LOVE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.letsnotfallinlove);
			current = _songPlay;
			current2 = "LETS NOT FALL IN LOVE";
			hintAns = "Bigbang";
		}
		if (_songPlay.equals("LOSER")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.loser);
			current = _songPlay;
			current2 = "";
			hintAns = "Bigbang";
		}
		if (_songPlay.equals("LOTTO")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.lotto);
			current = _songPlay;
			current2 = "";
			hintAns = "Exo";
		}
		if (_songPlay.equals("STAY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.staybp);
			current = _songPlay;
			current2 = "";
			hintAns = "Blackpink";
		}
		if (_songPlay.equals("MONSTER")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.monsterbigbng);
			current = _songPlay;
			current2 = "";
			hintAns = "Bigbang";
		}
		if (_songPlay.equals("ALL NIGHT")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.allnight);
			current = _songPlay;
			current2 = "";
			hintAns = "SNSD";
		}
		if (_songPlay.equals("BAAM")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.baam_momoland);
			current = _songPlay;
			current2 = "";
			hintAns = "Momoland";
		}
		if (_songPlay.equals("BAD BOY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.badboy_bigbang);
			current = _songPlay;
			current2 = "BADBOY";
			hintAns = "BIGBANG";
		}
		// BAD BOY2 swaps the pair, with current BADBOY and current2 BAD BOY, so either spelling
		// works for both BAD BOY keys.
		if (_songPlay.equals("BAD BOY2")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.badboy_redvelvet);
			current = "BADBOY";
			current2 = "BAD BOY";
			hintAns = "Red Velvet";
		}
		if (_songPlay.equals("DANCE THE NIGHT AWAY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.dancethenightaway_twice);
			current = _songPlay;
			current2 = "";
			hintAns = "TWICE";
		}
		if (_songPlay.equals("DANGER")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.danger_bts);
			current = _songPlay;
			current2 = "";
			hintAns = "BTS";
		}
	}
	
	
	/**
	 * Builds a fresh tick task for each new song in Timed mode, because the previous tm was
	 * cancelled on the correct answer. The body is the same as the tick in _startFirstSong.
	 */
	private void _countDown() {
		tm = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						cdtmr--;
						tmr.setText(String.valueOf((long)(cdtmr)));
						if (cdtmr==0) {
							tm.cancel();
							m.pause();
							i.setClass(getApplicationContext(), RespageActivity.class);
							i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(i);
							finish();
						}
					}
				});
			}
		};
		// Same 1000 ms first delay and period as the first tick, so after nxt the count goes on
		// one second later.
		_timer.scheduleAtFixedRate(tm, 1000, 1000);
	}
	
	
	/**
	 * Same lookup pattern, plus current3. Example: DDU DU DDU DU accepts three spellings, the last
	 * with hyphens, which need the system keyboard.
	 */
	private void _mus13(final String _songPlay) {
		if (_songPlay.equals("DAY BY DAY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.daybyday_tara);
			current = _songPlay;
			current2 = "";
			hintAns = "T-ara";
		}
		if (_songPlay.equals("DDU DU DDU DU")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.ddudu_ddudu_bp);
			current = _songPlay;
			current2 = "DDUDU DDUDU";
			current3 = "DDU-DU DDU-DU";
			hintAns = "Blackpink";
		}
		if (_songPlay.equals("FAKE LOVE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.fakelove_bts);
			current = _songPlay;
			current2 = "";
			hintAns = "BTS";
		}
		if (_songPlay.equals("HEROINE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.heroine_sunmi);
			current = _songPlay;
			current2 = "";
			hintAns = "Sunmi";
		}
		if (_songPlay.equals("HOOT")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.hoot_snsd);
			current = _songPlay;
			current2 = "";
			hintAns = "SNSD";
		}
		if (_songPlay.equals("I")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.i_taeyeon_ft);
			current = _songPlay;
			current2 = "";
			hintAns = "Taeyeon(SNSD)";
		}
		if (_songPlay.equals("I DON'T CARE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.idontcare_2ne1);
			current = _songPlay;
			current2 = "I DONT CARE";
			hintAns = "2ne1";
		}
		if (_songPlay.equals("I'M A LONER")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.imalonercnblue);
			current = _songPlay;
			current2 = "LONER";
			current3 = "IM A LONER";
			hintAns = "CN BLUE";
		}
		if (_songPlay.equals("I'M JELLY BABY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.imjellybaby_aoacream);
			current = _songPlay;
			current2 = "IM JELLY BABY";
			hintAns = "AOA CREAM";
		}
		if (_songPlay.equals("JUST ONE DAY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.justoneday_bts);
			current = _songPlay;
			current2 = "";
			hintAns = "BTS";
		}
	}
	
	
	/**
	 * Same lookup pattern. LIP & HIP is the one key here whose current is not the key itself,
	 * since its accepted answers spell out AND.
	 */
	private void _mus14(final String _songPlay) {
		if (_songPlay.equals("LATATA")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.latata_gidle);
			current = _songPlay;
			current2 = "";
			hintAns = "G-IDLE";
		}
		if (_songPlay.equals("LIP & HIP")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.lipandhip_hyunah);
			current = "LIP AND HIP";
			current2 = "LIPS AND HIPS";
			hintAns = "Hyunah";
		}
		if (_songPlay.equals("LOVE WHISPER")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.lovewhisper_gfriend);
			current = _songPlay;
			current2 = "";
			hintAns = "Gfriend";
		}
		if (_songPlay.equals("NOT SPRING, LOVE OR CHERRY BLOSSOMS")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.notspringloveorcherryblossoms_iuhigh4);
			current = _songPlay;
			current2 = "NOT SPRING LOVE OR CHERRY BLOSSOMS";
			current3 = "NOT SPRING, LOVE, OR CHERRY BLOSSOMS";
			hintAns = "IU ft. High4";
		}
		if (_songPlay.equals("ON THE ROAD")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.ontheroad_dia);
			current = _songPlay;
			current2 = "";
			hintAns = "DIA";
		}
		if (_songPlay.equals("PRETTY U")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.prettyu_seventeen);
			current = _songPlay;
			current2 = "PRETTY YOU";
			hintAns = "Seventeen";
		}
		// Three spellings accepted: the title, the apostrophe-free form, and ROLL DEEP.
		if (_songPlay.equals("BECAUSE I'M THE BEST")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.rolldeep_hyunah);
			current = _songPlay;
			current2 = "ROLL DEEP";
			current3 = "BECAUSE IM THE BEST";
			hintAns = "Hyunah ft. Ilhoon";
		}
		if (_songPlay.equals("RUN")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.run_bts);
			current = _songPlay;
			current2 = "";
			hintAns = "BTS";
		}
		if (_songPlay.equals("RUN DEVIL RUN")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.rundevilrun_snsd);
			current = _songPlay;
			current2 = "";
			hintAns = "SNSD";
		}
		if (_songPlay.equals("SAVE ME")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.saveme_bts);
			current = _songPlay;
			current2 = "";
			hintAns = "BTS";
		}
		if (_songPlay.equals("SOMETHING")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.something);
			current = _songPlay;
			current2 = "";
			hintAns = "Girl's Day";
		}
		if (_songPlay.equals("VERY NICE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.verynice_seventeen);
			current = _songPlay;
			current2 = "";
			hintAns = "Seventeen";
		}
		if (_songPlay.equals("YOU, WHO")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.youwho_somiericnam);
			current = _songPlay;
			current2 = "YOU WHO";
			hintAns = "Eric Nam & Jeon Somi";
		}
		if (_songPlay.equals("I GOT A BOY")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.igotaboy);
			current = _songPlay;
			current2 = "";
			hintAns = "SNSD";
		}
		if (_songPlay.equals("HANN")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.hann_alone_gidle);
			current = _songPlay;
			current2 = "ALONE";
			hintAns = "(G)I-dle";
		}
		if (_songPlay.equals("IDOL")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.idol_bts);
			current = _songPlay;
			current2 = "";
			hintAns = "BTS";
		}
		if (_songPlay.equals("BBIBBI")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.iu_bbibbi);
			current = _songPlay;
			current2 = "BBI BBI";
			hintAns = "IU";
		}
		if (_songPlay.equals("KILLING ME")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.killingme_ikon);
			current = _songPlay;
			current2 = "";
			hintAns = "IKON";
		}
		if (_songPlay.equals("LA VIE EN ROSE")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.lavieenrose_izone);
			current = _songPlay;
			current2 = "LAVIE EN ROSE";
			hintAns = "IZ'ONE";
		}
		if (_songPlay.equals("SOLO")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.solo_jennie);
			current = _songPlay;
			current2 = "";
			hintAns = "JENNIE";
		}
		if (_songPlay.equals("STARRY NIGHT")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.starrynight_mamamoo);
			current = _songPlay;
			current2 = "";
			hintAns = "MAMAMOO";
		}
		if (_songPlay.equals("I'M SO SICK")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.apink_imsosick);
			current = _songPlay;
			current2 = "IM SO SICK";
			hintAns = "APINK";
		}
		if (_songPlay.equals("LOVE SCENARIO")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.lovescenario_ikon);
			current = _songPlay;
			current2 = "";
			hintAns = "iKON";
		}
		if (_songPlay.equals("YES OR YES")) {
			m = MediaPlayer.create(getApplicationContext(), R.raw.twice_yesoryes);
			current = _songPlay;
			current2 = "";
			hintAns = "TWICE";
		}
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows _s in a short toast using the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills a two-element array with x then y in window coordinates; this
		// returns the x.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Same lookup as getLocationX, returning the y element.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Returns a value from _min to _max inclusive: nextInt(_max - _min + 1) gives 0 up to the
		// span, then _min is added. Example: (0, 2) calls nextInt(3), giving 0, 1 or 2. If _max is
		// below _min the bound is not positive and nextInt throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can hold entries set to false as well as true; only positions whose
		// value is true are collected, as doubles.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts _input density-independent pixels to pixels using the display metrics.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width of the display in pixels, from the current resources' display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// Height of the display in pixels, from the same display metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
