/*
 * Lets the user browse 72 bundled drawables, pic_1 to pic_72, and set the chosen one as the device
 * wallpaper. The double wallNum is the current index. Back and next taps schedule a 3 second task
 * on the shared Timer. That task moves the index by one within 1..72 and then calls
 * _wallpaperList, which copies the matching drawable into the background and the preview and
 * stores its name in wallStr. The set button opens a confirm dialog whose Yes button hands wallStr
 * to _setWallpaper, which maps the name back to a resource for WallpaperManager. Each tap and the
 * start-up path also fire a GET request that matters only when it fails, when NetActivity is
 * opened, and show a StartApp ad.
 */
package com.wp.ffpr;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds one screen's state: the index, its drawable name, the views and a single Timer. The
 * Timer's background thread runs every delayed task, and each task hands its work back to the UI
 * thread.
 */
public class WallpaperMenuActivity extends AppCompatActivity {
	
	/**
	 * One Timer serves the 5 second start-up task and every 3 second back or next task, so its
	 * single thread runs them in turn. Once onDestroy cancels it, scheduling on it throws
	 * IllegalStateException.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Built at field initialization with this activity as its context. showAd is called on create,
	 * on every button tap and on each back press.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Current wallpaper index, kept in 1..72 by the back and next handlers and set to 1 in
	 * initializeLogic. It is a double, but it only changes by steps of one from 1. So the exact ==
	 * tests here and in _wallpaperList compare whole values and match as intended.
	 */
	private double wallNum = 0;
	/**
	 * Drawable name of the shown wallpaper, written only by _wallpaperList and read when Yes is
	 * pressed in the set dialog. initializeLogic sets it to pic_1 during onCreate, so it holds a
	 * name before any tap.
	 */
	private String wallStr = "";
	
	/**
	 * Main container. It stays hidden until the start-up task reveals it, and _wallpaperList
	 * always gives its background the same drawable as the preview image.
	 */
	private LinearLayout linear1;
	/**
	 * Loading text and, below, the spinner; the start-up task hides both together after 5 seconds.
	 */
	private TextView load;
	private ProgressBar progressbar1;
	private LinearLayout linear2;
	private Button set;
	private ImageView back;
	/**
	 * Preview image, set by _wallpaperList in the same step as linear1's background.
	 */
	private ImageView wall;
	private ImageView next;
	
	private Vibrator vibrator;
	/**
	 * One builder reused for every set tap. Each tap rewrites its message and both buttons before
	 * create() builds the dialog.
	 */
	private AlertDialog.Builder dialogBuilder;
	/**
	 * Request helper created in initialize. Every tap and the start-up path send the same GET
	 * through this one object.
	 */
	private RequestNetwork net;
	/**
	 * Listener passed to every request. It is assigned at the end of initialize, after the click
	 * listeners are set. That order works because those handlers read the field only when a tap
	 * happens, and initializeLogic runs after initialize returns.
	 */
	private RequestNetwork.RequestListener _net_request_listener;
	/**
	 * Holds the most recently scheduled task, whichever path scheduled it. The start-up task
	 * cancels through this field rather than through itself.
	 */
	private TimerTask timerTask;
	/**
	 * A single Intent reused by the error listener; setClass sets its target again before each
	 * start.
	 */
	private Intent intent = new Intent();
	
	/**
	 * Order matters here. The layout must be inflated before initialize looks up views. initialize
	 * must also finish before initializeLogic, which sends a request using the listener and
	 * changes the views.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Inflates wallpaper_menu; every findViewById in initialize depends on this having run
		// first.
		setContentView(R.layout.wallpaper_menu);
		// Sets up the default Firebase app before the rest of this activity's setup runs.
		FirebaseApp.initializeApp(this);
		initialize(_savedInstanceState);
		initializeLogic();
		// The ad is requested after the first wallpaper is already drawn. Later taps and back
		// presses request more through the same object.
		startAppAd.showAd();
	}
	
	/**
	 * Looks up every view, fetches the vibrator, and builds the dialog builder and request helper.
	 * It then wires the three button handlers and the request listener. It only assigns fields and
	 * listeners and shows nothing itself.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		load = findViewById(R.id.load);
		progressbar1 = findViewById(R.id.progressbar1);
		linear2 = findViewById(R.id.linear2);
		set = findViewById(R.id.set);
		back = findViewById(R.id.back);
		wall = findViewById(R.id.wall);
		next = findViewById(R.id.next);
		// Used for the 100 ms buzz that each of the three buttons gives on tap.
		vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
		dialogBuilder = new AlertDialog.Builder(this);
		// Built once and shared by all four request calls in this class.
		net = new RequestNetwork(this);
		
		// Set: sends the request, buzzes, shows an ad and opens a Yes/Later dialog, in which only
		// Yes acts.
		set.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Sent on each set tap before the dialog opens. If it fails, the error listener
				// starts NetActivity while the dialog may still be showing.
				net.startRequestNetwork(RequestNetworkController.GET, "https://google.com/", "A", _net_request_listener);
				vibrator.vibrate(100);
				startAppAd.showAd();
				dialogBuilder.setMessage("Use this wallpaper?");
				// wallStr is read when Yes is pressed, not when the dialog is built. A back or
				// next task that fires on the UI thread while the dialog is open therefore changes
				// which wallpaper gets set.
				dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						_setWallpaper(wallStr);
					}
				});
				// Later does nothing itself; an AlertDialog button dismisses its dialog after the
				// listener returns.
				dialogBuilder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				// create() builds a new dialog from the builder's current settings on each tap;
				// earlier dialog objects are not reused.
				dialogBuilder.create().show();
			}
		});
		
		// Back: steps the index down by one after a 3 second delay, stopping at 1. Each tap
		// schedules its own task, so taps pile up. From index 5, three quick taps give 4, then 3,
		// then 2, each drawn about 3 seconds after its tap.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Each back tap sends the request too, so a failing request opens NetActivity in
				// addition to the step that is already scheduled.
				net.startRequestNetwork(RequestNetworkController.GET, "https://google.com/", "A", _net_request_listener);
				vibrator.vibrate(100);
				startAppAd.showAd();
				// The message shows at once; the index changes only when the delayed task runs.
				SketchwareUtil.showMessage(getApplicationContext(), "Loading content..");
				// The task is kept in timerTask, and each tap replaces the field with a new task. Its
				// body cancels the task itself (cancel() of the enclosing TimerTask), not the newest
				// one.
				timerTask = new TimerTask() {
					@Override
					public void run() {
						// Timer tasks run on the Timer's background thread, so the view work is
						// posted to the UI thread. There it runs in turn with the click handlers
						// instead of alongside them.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// The task has already fired and was scheduled once, so cancelling
								// only marks it cancelled and leaves other queued tasks untouched.
								cancel();
								// Floor check: at index 1 the value stays 1, and _wallpaperList
								// still runs and redraws pic_1.
								if (wallNum!=1) {
									wallNum--;
								}
								// Redraws even when the index did not move, which also sets
								// wallStr again from the index.
								_wallpaperList();
							}
						});
					}
				};
				// Fires once after 3000 ms. A fresh task is made on each tap, since a TimerTask
				// can be scheduled only once.
				_timer.schedule(timerTask, 3000);
			}
		});
		
		// Next: the same pattern as back, stepping up with a ceiling of 72 instead of a floor.
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Sent before the step is scheduled, so a failed request can open NetActivity
				// before the step is drawn.
				net.startRequestNetwork(RequestNetworkController.GET, "https://google.com/", "A", _net_request_listener);
				vibrator.vibrate(100);
				startAppAd.showAd();
				SketchwareUtil.showMessage(getApplicationContext(), "Loading content..");
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								cancel();
								// Ceiling check: 71 becomes 72, and at 72 the value stays put.
								if (wallNum!=72) {
									wallNum++;
								}
								// Checked after the step, so the note appears both when the index
								// first reaches 72 and on every later next tap while it stays
								// there. pic_72 is still drawn just below.
								if (wallNum==72) {
									SketchwareUtil.showMessage(getApplicationContext(), "Coming soon..!!");
								}
								// Draws the new index; at 72 this shows pic_72.
								_wallpaperList();
							}
						});
					}
				};
				// The same single-shot 3000 ms delay as back.
				_timer.schedule(timerTask, 3000);
			}
		});
		
		// The reply body is ignored in onResponse; only a failed request has an effect.
		_net_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response) {
				
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				// Any request error opens NetActivity. The field intent is reused, and each failed
				// request starts it again.
				intent.setClass(getApplicationContext(), NetActivity.class);
				startActivity(intent);
			}
		};
	}
	
	/**
	 * Runs once from onCreate. It sends the request and hides the main container behind the
	 * loading views for 5 seconds. It also draws index 1 at once, so the first image is ready when
	 * revealed.
	 */
	private void initializeLogic() {
		/*
		 WALLPAPER MENU 
		    
		*/
			net.startRequestNetwork(RequestNetworkController.GET, "https://google.com/", "A", _net_request_listener);
		// Hidden first so the loading text and spinner are what shows until the task below runs.
		linear1.setVisibility(View.GONE);
		// Start-up reveal task, kept in the same timerTask field the back and next handlers
		// overwrite.
		timerTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Cancels whatever task timerTask holds when this runs. If no tap has
						// replaced it within the 5 seconds, that is this task, which has already
						// fired and so changes nothing further.
						timerTask.cancel();
						// Shows the container and hides both loading views in one UI-thread step,
						// so they are never visible together.
						linear1.setVisibility(View.VISIBLE);
						load.setVisibility(View.GONE);
						progressbar1.setVisibility(View.GONE);
					}
				});
			}
		};
		// Single-shot 5000 ms delay. The wallNum assignment and first draw below run right away,
		// not after it.
		_timer.schedule(timerTask, 5000);
		// Set after scheduling but before the first draw. The task only touches visibility, so
		// this order does not affect it.
		wallNum = 1;
		// Draws pic_1 and sets wallStr to pic_1 immediately, while linear1 is still hidden.
		_wallpaperList();
	}
	
	/**
	 * Only forwards to the superclass; NetActivity is started with startActivity, not for a
	 * result.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		
	}
	/**
	 * Overrides the default without calling super, so the back key does not close this screen; it
	 * only shows an ad.
	 */
	@Override
	public void onBackPressed() {
		startAppAd.showAd();
	}
	/**
	 * Cancels the Timer, so its thread ends and no pending task runs once this activity is gone.
	 */
	@Override
	protected void onDestroy() {
		_timer.cancel();
		super.onDestroy();
	}
	/**
	 * Maps a drawable name back to its resource and makes it the wallpaper. Each name from pic_1
	 * to pic_72 matches exactly one branch; for pic_7 the chain tests seven names and calls
	 * setResource with R.drawable.pic_7. A name outside that set sets nothing. A null name throws
	 * inside the try, and that exception is caught and reported as a failure.
	 */
	private void _setWallpaper (final String _res) {
		// Fetched with the application context; here it is called on the UI thread, from the
		// dialog's Yes button.
		WallpaperManager wpm = WallpaperManager.getInstance(getApplicationContext());  
		// WallpaperManager.setResource can throw an IOException. Any exception here is printed,
		// reported to the user as a failure, and skips the message below.
		try {
			// equals is case-sensitive and exact, so only the lowercase names written by
			// _wallpaperList match.
			if (_res.equals("pic_1")){
				wpm.setResource(R.drawable.pic_1);
			} else if (_res.equals("pic_2")){
				wpm.setResource(R.drawable.pic_2);
			} else if (_res.equals("pic_3")){
				wpm.setResource(R.drawable.pic_3);
			} else if (_res.equals("pic_4")){
				wpm.setResource(R.drawable.pic_4);
			} else if (_res.equals("pic_5")){
				wpm.setResource(R.drawable.pic_5);
			} else if (_res.equals("pic_6")){
				wpm.setResource(R.drawable.pic_6);
			} else if (_res.equals("pic_7")){
				wpm.setResource(R.drawable.pic_7);
			} else if (_res.equals("pic_8")){
				wpm.setResource(R.drawable.pic_8);
			} else if (_res.equals("pic_9")){
				wpm.setResource(R.drawable.pic_9);
			} else if (_res.equals("pic_10")){
				wpm.setResource(R.drawable.pic_10);
			} else if (_res.equals("pic_11")){
				wpm.setResource(R.drawable.pic_11);
			} else if (_res.equals("pic_12")){
				wpm.setResource(R.drawable.pic_12);
			} else if (_res.equals("pic_13")){
				wpm.setResource(R.drawable.pic_13);
			} else if (_res.equals("pic_14")){
				wpm.setResource(R.drawable.pic_14);
			} else if (_res.equals("pic_15")){
				wpm.setResource(R.drawable.pic_15);
			} else if (_res.equals("pic_16")){
				wpm.setResource(R.drawable.pic_16);
			} else if (_res.equals("pic_17")){
				wpm.setResource(R.drawable.pic_17);
			} else if (_res.equals("pic_18")){
				wpm.setResource(R.drawable.pic_18);
			} else if (_res.equals("pic_19")){
				wpm.setResource(R.drawable.pic_19);
			} else if (_res.equals("pic_20")){
				wpm.setResource(R.drawable.pic_20);
			} else if (_res.equals("pic_21")){
				wpm.setResource(R.drawable.pic_21);
			} else if (_res.equals("pic_22")){
				wpm.setResource(R.drawable.pic_22);
			} else if (_res.equals("pic_23")){
				wpm.setResource(R.drawable.pic_23);
			} else if (_res.equals("pic_24")){
				wpm.setResource(R.drawable.pic_24);
			} else if (_res.equals("pic_25")){
				wpm.setResource(R.drawable.pic_25);
			} else if (_res.equals("pic_26")){
				wpm.setResource(R.drawable.pic_26);
			} else if (_res.equals("pic_27")){
				wpm.setResource(R.drawable.pic_27);
			} else if (_res.equals("pic_28")){
				wpm.setResource(R.drawable.pic_28);
			} else if (_res.equals("pic_29")){
				wpm.setResource(R.drawable.pic_29);
			} else if (_res.equals("pic_30")){
				wpm.setResource(R.drawable.pic_30);
			} else if (_res.equals("pic_31")){
				wpm.setResource(R.drawable.pic_31);
			} else if (_res.equals("pic_32")){
				wpm.setResource(R.drawable.pic_32);
			} else if (_res.equals("pic_33")){
				wpm.setResource(R.drawable.pic_33);
			} else if (_res.equals("pic_34")){
				wpm.setResource(R.drawable.pic_34);
			} else if (_res.equals("pic_35")){
				wpm.setResource(R.drawable.pic_35);
			} else if (_res.equals("pic_36")){
				wpm.setResource(R.drawable.pic_36);
			} else if (_res.equals("pic_37")){
				wpm.setResource(R.drawable.pic_37);
			} else if (_res.equals("pic_38")){
				wpm.setResource(R.drawable.pic_38);
			} else if (_res.equals("pic_39")){
				wpm.setResource(R.drawable.pic_39);
			} else if (_res.equals("pic_40")){
				wpm.setResource(R.drawable.pic_40);
			} else if (_res.equals("pic_41")){
				wpm.setResource(R.drawable.pic_41);
			} else if (_res.equals("pic_42")){
				wpm.setResource(R.drawable.pic_42);
			} else if (_res.equals("pic_43")){
				wpm.setResource(R.drawable.pic_43);
			} else if (_res.equals("pic_44")){
				wpm.setResource(R.drawable.pic_44);
			} else if (_res.equals("pic_45")){
				wpm.setResource(R.drawable.pic_45);
			} else if (_res.equals("pic_46")){
				wpm.setResource(R.drawable.pic_46);
			} else if (_res.equals("pic_47")){
				wpm.setResource(R.drawable.pic_47);
			} else if (_res.equals("pic_48")){
				wpm.setResource(R.drawable.pic_48);
			} else if (_res.equals("pic_49")){
				wpm.setResource(R.drawable.pic_49);
			} else if (_res.equals("pic_50")){
				wpm.setResource(R.drawable.pic_50);
			} else if (_res.equals("pic_51")){
				wpm.setResource(R.drawable.pic_51);
			} else if (_res.equals("pic_52")){
				wpm.setResource(R.drawable.pic_52);
			} else if (_res.equals("pic_53")){
				wpm.setResource(R.drawable.pic_53);
			} else if (_res.equals("pic_54")){
				wpm.setResource(R.drawable.pic_54);
			} else if (_res.equals("pic_55")){
				wpm.setResource(R.drawable.pic_55);
			} else if (_res.equals("pic_56")){
				wpm.setResource(R.drawable.pic_56);
			} else if (_res.equals("pic_57")){
				wpm.setResource(R.drawable.pic_57);
			} else if (_res.equals("pic_58")){
				wpm.setResource(R.drawable.pic_58);
			} else if (_res.equals("pic_59")){
				wpm.setResource(R.drawable.pic_59);
			} else if (_res.equals("pic_60")){
				wpm.setResource(R.drawable.pic_60);
			} else if (_res.equals("pic_61")){
				wpm.setResource(R.drawable.pic_61);
			} else if (_res.equals("pic_62")){
				wpm.setResource(R.drawable.pic_62);
			} else if (_res.equals("pic_63")){
				wpm.setResource(R.drawable.pic_63);
			} else if (_res.equals("pic_64")){
				wpm.setResource(R.drawable.pic_64);
			} else if (_res.equals("pic_65")){
				wpm.setResource(R.drawable.pic_65);
			} else if (_res.equals("pic_66")){
				wpm.setResource(R.drawable.pic_66);
			} else if (_res.equals("pic_67")){
				wpm.setResource(R.drawable.pic_67);
			} else if (_res.equals("pic_68")){
				wpm.setResource(R.drawable.pic_68);
			} else if (_res.equals("pic_69")){
				wpm.setResource(R.drawable.pic_69);
			} else if (_res.equals("pic_70")){
				wpm.setResource(R.drawable.pic_70);
			} else if (_res.equals("pic_71")){
				wpm.setResource(R.drawable.pic_71);
			} else if (_res.equals("pic_72")){
				wpm.setResource(R.drawable.pic_72);
			}
			
		} catch (Exception _e) {
			// The stack trace goes to standard error, while the user sees only the generic failure
			// text.
			_e.printStackTrace();
			SketchwareUtil.showMessage(getApplicationContext(), "Failed to set wallpaper");
			return;
		}
		// Runs after the try block whether or not a branch matched, unless an exception was caught.
		SketchwareUtil.showMessage(getApplicationContext(), "Success!");
	}
	
	
	/**
	 * Draws the wallpaper for the current index. For an index n from 1 to 72 it sets linear1's
	 * background and the preview's image to pic_n and stores "pic_n" in wallStr. That keeps
	 * wallStr within the names _setWallpaper accepts. Each nesting level tests one value, so index
	 * 40 fails 39 tests before matching. Any other value, such as 0 or 73, leaves the views and
	 * wallStr unchanged.
	 */
	private void _wallpaperList () {
		// Background and preview are set from the same drawable in every branch, keeping them in
		// step.
		if (wallNum==1) {
			linear1.setBackgroundResource(R.drawable.pic_1);
			wall.setImageResource(R.drawable.pic_1);
			wallStr = "pic_1";
		}
		else {
			if (wallNum==2) {
				linear1.setBackgroundResource(R.drawable.pic_2);
				wall.setImageResource(R.drawable.pic_2);
				wallStr = "pic_2";
			}
			else {
				if (wallNum==3) {
					linear1.setBackgroundResource(R.drawable.pic_3);
					wall.setImageResource(R.drawable.pic_3);
					wallStr = "pic_3";
				}
				else {
					if (wallNum==4) {
						linear1.setBackgroundResource(R.drawable.pic_4);
						wall.setImageResource(R.drawable.pic_4);
						wallStr = "pic_4";
					}
					else {
						if (wallNum==5) {
							linear1.setBackgroundResource(R.drawable.pic_5);
							wall.setImageResource(R.drawable.pic_5);
							wallStr = "pic_5";
						}
						else {
							if (wallNum==6) {
								linear1.setBackgroundResource(R.drawable.pic_6);
								wall.setImageResource(R.drawable.pic_6);
								wallStr = "pic_6";
							}
							else {
								if (wallNum==7) {
									linear1.setBackgroundResource(R.drawable.pic_7);
									wall.setImageResource(R.drawable.pic_7);
									wallStr = "pic_7";
								}
								else {
									if (wallNum==8) {
										linear1.setBackgroundResource(R.drawable.pic_8);
										wall.setImageResource(R.drawable.pic_8);
										wallStr = "pic_8";
									}
									else {
										if (wallNum==9) {
											linear1.setBackgroundResource(R.drawable.pic_9);
											wall.setImageResource(R.drawable.pic_9);
											wallStr = "pic_9";
										}
										else {
											if (wallNum==10) {
												linear1.setBackgroundResource(R.drawable.pic_10);
												wall.setImageResource(R.drawable.pic_10);
												wallStr = "pic_10";
											}
											else {
												if (wallNum==11) {
													linear1.setBackgroundResource(R.drawable.pic_11);
													wall.setImageResource(R.drawable.pic_11);
													wallStr = "pic_11";
												}
												else {
													if (wallNum==12) {
														linear1.setBackgroundResource(R.drawable.pic_12);
														wall.setImageResource(R.drawable.pic_12);
														wallStr = "pic_12";
													}
													else {
														if (wallNum==13) {
															linear1.setBackgroundResource(R.drawable.pic_13);
															wall.setImageResource(R.drawable.pic_13);
															wallStr = "pic_13";
														}
														else {
															if (wallNum==14) {
																linear1.setBackgroundResource(R.drawable.pic_14);
																wall.setImageResource(R.drawable.pic_14);
																wallStr = "pic_14";
															}
															else {
																if (wallNum==15) {
																	linear1.setBackgroundResource(R.drawable.pic_15);
																	wall.setImageResource(R.drawable.pic_15);
																	wallStr = "pic_15";
																}
																else {
																	if (wallNum==16) {
																		linear1.setBackgroundResource(R.drawable.pic_16);
																		wall.setImageResource(R.drawable.pic_16);
																		wallStr = "pic_16";
																	}
																	else {
																		if (wallNum==17) {
																			linear1.setBackgroundResource(R.drawable.pic_17);
																			wall.setImageResource(R.drawable.pic_17);
																			wallStr = "pic_17";
																		}
																		else {
																			if (wallNum==18) {
																				linear1.setBackgroundResource(R.drawable.pic_18);
																				wall.setImageResource(R.drawable.pic_18);
																				wallStr = "pic_18";
																			}
																			else {
																				if (wallNum==19) {
																					linear1.setBackgroundResource(R.drawable.pic_19);
																					wall.setImageResource(R.drawable.pic_19);
																					wallStr = "pic_19";
																				}
																				else {
																					if (wallNum==20) {
																						linear1.setBackgroundResource(R.drawable.pic_20);
																						wall.setImageResource(R.drawable.pic_20);
																						wallStr = "pic_20";
																					}
																					else {
																						if (wallNum==21) {
																							linear1.setBackgroundResource(R.drawable.pic_21);
																							wall.setImageResource(R.drawable.pic_21);
																							wallStr = "pic_21";
																						}
																						else {
																							if (wallNum==22) {
																								linear1.setBackgroundResource(R.drawable.pic_22);
																								wall.setImageResource(R.drawable.pic_22);
																								wallStr = "pic_22";
																							}
																							else {
																								if (wallNum==23) {
																									linear1.setBackgroundResource(R.drawable.pic_23);
																									wall.setImageResource(R.drawable.pic_23);
																									wallStr = "pic_23";
																								}
																								else {
																									if (wallNum==24) {
																										linear1.setBackgroundResource(R.drawable.pic_24);
																										wall.setImageResource(R.drawable.pic_24);
																										wallStr = "pic_24";
																									}
																									else {
																										if (wallNum==25) {
																											linear1.setBackgroundResource(R.drawable.pic_25);
																											wall.setImageResource(R.drawable.pic_25);
																											wallStr = "pic_25";
																										}
																										else {
																											if (wallNum==26) {
																												linear1.setBackgroundResource(R.drawable.pic_26);
																												wall.setImageResource(R.drawable.pic_26);
																												wallStr = "pic_26";
																											}
																											else {
																												if (wallNum==27) {
																													linear1.setBackgroundResource(R.drawable.pic_27);
																													wall.setImageResource(R.drawable.pic_27);
																													wallStr = "pic_27";
																												}
																												else {
																													if (wallNum==28) {
																														linear1.setBackgroundResource(R.drawable.pic_28);
																														wall.setImageResource(R.drawable.pic_28);
																														wallStr = "pic_28";
																													}
																													else {
																														if (wallNum==29) {
																															linear1.setBackgroundResource(R.drawable.pic_29);
																															wall.setImageResource(R.drawable.pic_29);
																															wallStr = "pic_29";
																														}
																														else {
																															if (wallNum==30) {
																																linear1.setBackgroundResource(R.drawable.pic_30);
																																wall.setImageResource(R.drawable.pic_30);
																																wallStr = "pic_30";
																															}
																															else {
																																if (wallNum==31) {
																																	linear1.setBackgroundResource(R.drawable.pic_31);
																																	wall.setImageResource(R.drawable.pic_31);
																																	wallStr = "pic_31";
																																}
																																else {
																																	if (wallNum==32) {
																																		linear1.setBackgroundResource(R.drawable.pic_32);
																																		wall.setImageResource(R.drawable.pic_32);
																																		wallStr = "pic_32";
																																	}
																																	else {
																																		if (wallNum==33) {
																																			linear1.setBackgroundResource(R.drawable.pic_33);
																																			wall.setImageResource(R.drawable.pic_33);
																																			wallStr = "pic_33";
																																		}
																																		else {
																																			if (wallNum==34) {
																																				linear1.setBackgroundResource(R.drawable.pic_34);
																																				wall.setImageResource(R.drawable.pic_34);
																																				wallStr = "pic_34";
																																			}
																																			else {
																																				if (wallNum==35) {
																																					linear1.setBackgroundResource(R.drawable.pic_35);
																																					wall.setImageResource(R.drawable.pic_35);
																																					wallStr = "pic_35";
																																				}
																																				else {
																																					if (wallNum==36) {
																																						linear1.setBackgroundResource(R.drawable.pic_36);
																																						wall.setImageResource(R.drawable.pic_36);
																																						wallStr = "pic_36";
																																					}
																																					else {
																																						if (wallNum==37) {
																																							linear1.setBackgroundResource(R.drawable.pic_37);
																																							wall.setImageResource(R.drawable.pic_37);
																																							wallStr = "pic_37";
																																						}
																																						else {
																																							if (wallNum==38) {
																																								linear1.setBackgroundResource(R.drawable.pic_38);
																																								wall.setImageResource(R.drawable.pic_38);
																																								wallStr = "pic_38";
																																							}
																																							else {
																																								if (wallNum==39) {
																																									linear1.setBackgroundResource(R.drawable.pic_39);
																																									wall.setImageResource(R.drawable.pic_39);
																																									wallStr = "pic_39";
																																								}
																																								else {
																																									if (wallNum==40) {
																																										linear1.setBackgroundResource(R.drawable.pic_40);
																																										wall.setImageResource(R.drawable.pic_40);
																																										wallStr = "pic_40";
																																									}
																																									else {
																																										if (wallNum==41) {
																																											linear1.setBackgroundResource(R.drawable.pic_41);
																																											wall.setImageResource(R.drawable.pic_41);
																																											wallStr = "pic_41";
																																										}
																																										else {
																																											if (wallNum==42) {
																																												linear1.setBackgroundResource(R.drawable.pic_42);
																																												wall.setImageResource(R.drawable.pic_42);
																																												wallStr = "pic_42";
																																											}
																																											else {
																																												if (wallNum==43) {
																																													linear1.setBackgroundResource(R.drawable.pic_43);
																																													wall.setImageResource(R.drawable.pic_43);
																																													wallStr = "pic_43";
																																												}
																																												else {
																																													if (wallNum==44) {
																																														linear1.setBackgroundResource(R.drawable.pic_44);
																																														wall.setImageResource(R.drawable.pic_44);
																																														wallStr = "pic_44";
																																													}
																																													else {
																																														if (wallNum==45) {
																																															linear1.setBackgroundResource(R.drawable.pic_45);
																																															wall.setImageResource(R.drawable.pic_45);
																																															wallStr = "pic_45";
																																														}
																																														else {
																																															if (wallNum==46) {
																																																linear1.setBackgroundResource(R.drawable.pic_46);
																																																wall.setImageResource(R.drawable.pic_46);
																																																wallStr = "pic_46";
																																															}
																																															else {
																																																if (wallNum==47) {
																																																	linear1.setBackgroundResource(R.drawable.pic_47);
																																																	wall.setImageResource(R.drawable.pic_47);
																																																	wallStr = "pic_47";
																																																}
																																																else {
																																																	if (wallNum==48) {
																																																		linear1.setBackgroundResource(R.drawable.pic_48);
																																																		wall.setImageResource(R.drawable.pic_48);
																																																		wallStr = "pic_48";
																																																	}
																																																	else {
																																																		if (wallNum==49) {
																																																			linear1.setBackgroundResource(R.drawable.pic_49);
																																																			wall.setImageResource(R.drawable.pic_49);
																																																			wallStr = "pic_49";
																																																		}
																																																		else {
																																																			if (wallNum==50) {
																																																				linear1.setBackgroundResource(R.drawable.pic_50);
																																																				wall.setImageResource(R.drawable.pic_50);
																																																				wallStr = "pic_50";
																																																			}
																																																			else {
																																																				if (wallNum==51) {
																																																					linear1.setBackgroundResource(R.drawable.pic_51);
																																																					wall.setImageResource(R.drawable.pic_51);
																																																					wallStr = "pic_51";
																																																				}
																																																				else {
																																																					if (wallNum==52) {
																																																						linear1.setBackgroundResource(R.drawable.pic_52);
																																																						wall.setImageResource(R.drawable.pic_52);
																																																						wallStr = "pic_52";
																																																					}
																																																					else {
																																																						if (wallNum==53) {
																																																							linear1.setBackgroundResource(R.drawable.pic_53);
																																																							wall.setImageResource(R.drawable.pic_53);
																																																							wallStr = "pic_53";
																																																						}
																																																						else {
																																																							if (wallNum==54) {
																																																								linear1.setBackgroundResource(R.drawable.pic_54);
																																																								wall.setImageResource(R.drawable.pic_54);
																																																								wallStr = "pic_54";
																																																							}
																																																							else {
																																																								if (wallNum==55) {
																																																									linear1.setBackgroundResource(R.drawable.pic_55);
																																																									wall.setImageResource(R.drawable.pic_55);
																																																									wallStr = "pic_55";
																																																								}
																																																								else {
																																																									if (wallNum==56) {
																																																										linear1.setBackgroundResource(R.drawable.pic_56);
																																																										wall.setImageResource(R.drawable.pic_56);
																																																										wallStr = "pic_56";
																																																									}
																																																									else {
																																																										if (wallNum==57) {
																																																											linear1.setBackgroundResource(R.drawable.pic_57);
																																																											wall.setImageResource(R.drawable.pic_57);
																																																											wallStr = "pic_57";
																																																										}
																																																										else {
																																																											if (wallNum==58) {
																																																												linear1.setBackgroundResource(R.drawable.pic_58);
																																																												wall.setImageResource(R.drawable.pic_58);
																																																												wallStr = "pic_58";
																																																											}
																																																											else {
																																																												if (wallNum==59) {
																																																													linear1.setBackgroundResource(R.drawable.pic_59);
																																																													wall.setImageResource(R.drawable.pic_59);
																																																													wallStr = "pic_59";
																																																												}
																																																												else {
																																																													if (wallNum==60) {
																																																														linear1.setBackgroundResource(R.drawable.pic_60);
																																																														wall.setImageResource(R.drawable.pic_60);
																																																														wallStr = "pic_60";
																																																													}
																																																													else {
																																																														if (wallNum==61) {
																																																															linear1.setBackgroundResource(R.drawable.pic_61);
																																																															wall.setImageResource(R.drawable.pic_61);
																																																															wallStr = "pic_61";
																																																														}
																																																														else {
																																																															if (wallNum==62) {
																																																																linear1.setBackgroundResource(R.drawable.pic_62);
																																																																wall.setImageResource(R.drawable.pic_62);
																																																																wallStr = "pic_62";
																																																															}
																																																															else {
																																																																if (wallNum==63) {
																																																																	linear1.setBackgroundResource(R.drawable.pic_63);
																																																																	wall.setImageResource(R.drawable.pic_63);
																																																																	wallStr = "pic_63";
																																																																}
																																																																else {
																																																																	if (wallNum==64) {
																																																																		linear1.setBackgroundResource(R.drawable.pic_64);
																																																																		wall.setImageResource(R.drawable.pic_64);
																																																																		wallStr = "pic_64";
																																																																	}
																																																																	else {
																																																																		if (wallNum==65) {
																																																																			linear1.setBackgroundResource(R.drawable.pic_65);
																																																																			wall.setImageResource(R.drawable.pic_65);
																																																																			wallStr = "pic_65";
																																																																		}
																																																																		else {
																																																																			if (wallNum==66) {
																																																																				linear1.setBackgroundResource(R.drawable.pic_66);
																																																																				wall.setImageResource(R.drawable.pic_66);
																																																																				wallStr = "pic_66";
																																																																			}
																																																																			else {
																																																																				if (wallNum==67) {
																																																																					linear1.setBackgroundResource(R.drawable.pic_67);
																																																																					wall.setImageResource(R.drawable.pic_67);
																																																																					wallStr = "pic_67";
																																																																				}
																																																																				else {
																																																																					if (wallNum==68) {
																																																																						linear1.setBackgroundResource(R.drawable.pic_68);
																																																																						wall.setImageResource(R.drawable.pic_68);
																																																																						wallStr = "pic_68";
																																																																					}
																																																																					else {
																																																																						if (wallNum==69) {
																																																																							linear1.setBackgroundResource(R.drawable.pic_69);
																																																																							wall.setImageResource(R.drawable.pic_69);
																																																																							wallStr = "pic_69";
																																																																						}
																																																																						else {
																																																																							if (wallNum==70) {
																																																																								linear1.setBackgroundResource(R.drawable.pic_70);
																																																																								wall.setImageResource(R.drawable.pic_70);
																																																																								wallStr = "pic_70";
																																																																							}
																																																																							else {
																																																																								if (wallNum==71) {
																																																																									linear1.setBackgroundResource(R.drawable.pic_71);
																																																																									wall.setImageResource(R.drawable.pic_71);
																																																																									wallStr = "pic_71";
																																																																								}
																																																																								else {
																																																																									// Last case; there is no branch past 72, and the
																																																																									// next handler never raises the index beyond it.
																																																																									if (wallNum==72) {
																																																																										linear1.setBackgroundResource(R.drawable.pic_72);
																																																																										wall.setImageResource(R.drawable.pic_72);
																																																																										wallStr = "pic_72";
																																																																									}
																																																																								}
																																																																							}
																																																																						}
																																																																					}
																																																																				}
																																																																			}
																																																																		}
																																																																	}
																																																																}
																																																															}
																																																														}
																																																													}
																																																												}
																																																											}
																																																										}
																																																									}
																																																								}
																																																							}
																																																						}
																																																					}
																																																				}
																																																			}
																																																		}
																																																	}
																																																}
																																															}
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * Short toast using the application context; the other code in this class calls
	 * SketchwareUtil.showMessage instead.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * getLocationInWindow fills [x, y] relative to the window, not the screen; index 0 is x.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * The same lookup as getLocationX, returning index 1, the y offset within the window.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Inclusive at both ends. For 2 and 5, nextInt(4) gives 0..3, and adding 2 gives 2..5. When
	 * _max is below _min the bound is zero or negative and nextInt throws
	 * IllegalArgumentException. A new Random is made on each call.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		return new Random().nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects the checked positions of a multiple-choice list as doubles, in ascending position
	 * order.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// In choice mode none the list returns null here, and the size call below then throws
		// NullPointerException.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// The array can keep entries whose value is false after an item is unchecked, so each
			// value is tested, not just each key.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels using the current display density; at density 2.0, an input of 16
	 * becomes 32.0.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Pixel width read from the resources' current display metrics.
	 */
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Height counterpart of getDisplayWidthPixels, read from the same display metrics.
	 */
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
