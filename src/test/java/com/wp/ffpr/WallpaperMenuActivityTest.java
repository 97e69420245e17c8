/*
 * Drives WallpaperMenuActivity under Robolectric the way a user would: it launches through the
 * manifest's launcher intent, waits out the loading Timer, taps next, back and set, and answers
 * the dialog. The shown picture is read back through the resource id that the wall image and
 * linear1's background were created from. The activity's timers run on real threads, so the tests
 * mix Thread.sleep with idling the main looper; RequestNetworkTest reuses idleUntil. One test
 * relies on the network request failing, and one checks the activity's small helpers against a
 * fixed display.
 */
package com.wp.ffpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperMenuActivityTest {
	
	/**
	 * Starts the activity that the manifest's launcher entry names, as Android does.
	 */
	static WallpaperMenuActivity launch() {
		Context _context = RuntimeEnvironment.getApplication();
		Intent _launch = _context.getPackageManager().getLaunchIntentForPackage(_context.getPackageName());
		// Fails if the launcher entry names another class, so this covers the manifest as well as
		// the activity.
		assertEquals(WallpaperMenuActivity.class.getName(), _launch.getComponent().getClassName());
		// setup() takes the activity through create, start, resume and visible, so its views exist
		// before this returns.
		return Robolectric.buildActivity(WallpaperMenuActivity.class, _launch).setup().get();
	}
	
	/**
	 * The activity's Timer runs in real time and posts its work to the main looper. The looper is
	 * idled all along the wait, so that posted work runs at once, as on a device.
	 */
	static void waitAndIdle(long _millis) throws InterruptedException {
		long _end = System.currentTimeMillis() + _millis;
		// The do-while makes even a wait of 0 or less sleep and idle once; a wait of 5500 ms runs
		// at most about 275 rounds of 20 ms.
		do {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		} while (System.currentTimeMillis() < _end);
	}
	
	/**
	 * Idles the main looper until _done holds, for at most 20 s: a request runs on a thread of
	 * its own and posts its outcome to the main looper.
	 */
	static void idleUntil(BooleanSupplier _done) throws InterruptedException {
		long _end = System.currentTimeMillis() + 20000;
		// _done is tested before each round, so a condition that already holds returns without any
		// idling.
		while (!_done.getAsBoolean() && System.currentTimeMillis() < _end) {
			waitAndIdle(20);
		}
		// Tested again after the deadline, so a timeout fails here and the caller never reads an
		// unset outcome.
		assertTrue(_done.getAsBoolean());
	}
	
	/**
	 * Launches the activity and waits for linear1, which holds the buttons, to show.
	 */
	static WallpaperMenuActivity launchAndWait() throws InterruptedException {
		WallpaperMenuActivity _activity = launch();
		// The same 5500 ms wait that startShowsLoadingThenTheFirstPicture needs to see linear1
		// replace the loading views.
		waitAndIdle(5500);
		return _activity;
	}
	
	static void assertShows(WallpaperMenuActivity _activity, int _picture) {
		ImageView _wall = _activity.findViewById(R.id.wall);
		// The wall image and linear1's background must both carry the same resource id, so a step
		// that updates only one of them fails here.
		assertEquals(_picture, shadowOf(_wall.getDrawable()).getCreatedFromResId());
		Drawable _background = _activity.findViewById(R.id.linear1).getBackground();
		assertEquals(_picture, shadowOf(_background).getCreatedFromResId());
	}
	
	@Test
	public void startShowsLoadingThenTheFirstPicture() throws InterruptedException {
		WallpaperMenuActivity _activity = launch();
		// These are checked right after launch, before any idling: the loading views are up and
		// linear1 is hidden, yet the first picture is already set.
		assertEquals(View.VISIBLE, _activity.findViewById(R.id.load).getVisibility());
		assertEquals(View.VISIBLE, _activity.findViewById(R.id.progressbar1).getVisibility());
		assertEquals(View.GONE, _activity.findViewById(R.id.linear1).getVisibility());
		assertShows(_activity, R.drawable.pic_1);
		waitAndIdle(5500);
		assertEquals(View.VISIBLE, _activity.findViewById(R.id.linear1).getVisibility());
		assertEquals(View.GONE, _activity.findViewById(R.id.load).getVisibility());
		assertEquals(View.GONE, _activity.findViewById(R.id.progressbar1).getVisibility());
	}
	
	@Test
	public void nextStepsOncePerTap() throws InterruptedException {
		WallpaperMenuActivity _activity = launchAndWait();
		View _next = _activity.findViewById(R.id.next);
		_next.performClick();
		// The toast and the 100 ms vibration come straight from the tap, before any delay passes.
		assertEquals("Loading content..", ShadowToast.getTextOfLatestToast());
		assertEquals(100, shadowOf((Vibrator) _activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		// The picture changes only later, and 3500 ms is enough to get past that delay in these
		// tests.
		waitAndIdle(3500);
		assertShows(_activity, R.drawable.pic_2);
		// Two taps within one delay: each of their tasks moves one step.
		_next.performClick();
		waitAndIdle(500);
		_next.performClick();
		waitAndIdle(3500);
		// pic_2 plus two steps gives pic_4; if the second tap had replaced the first task, the
		// screen would show pic_3.
		assertShows(_activity, R.drawable.pic_4);
	}
	
	@Test
	public void browsingStopsAtTheFirstAndTheLastPicture() throws InterruptedException {
		WallpaperMenuActivity _activity = launchAndWait();
		// Going back from the first picture leaves it at pic_1.
		_activity.findViewById(R.id.back).performClick();
		waitAndIdle(3500);
		assertShows(_activity, R.drawable.pic_1);
		// 72 quick taps, all within one delay: 71 steps reach pic_72 and the last one stays there.
		for (int _i = 0; _i < 72; _i++) {
			_activity.findViewById(R.id.next).performClick();
		}
		waitAndIdle(3500);
		assertShows(_activity, R.drawable.pic_72);
		// The tap past pic_72 is expected to give this toast instead of a step.
		assertTrue(ShadowToast.showedToast("Coming soon..!!"));
	}
	
	/**
	 * Taps set and answers the dialog with _button.
	 */
	static void answerSet(WallpaperMenuActivity _activity, int _button) {
		_activity.findViewById(R.id.set).performClick();
		// The latest dialog is the one that the set tap just opened; the message check confirms
		// that it is the confirmation dialog.
		AlertDialog _dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Use this wallpaper?", shadowOf(_dialog).getMessage());
		_dialog.getButton(_button).performClick();
		// Idling lets any work the button posts run before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	@Test
	public void setAppliesTheShownPictureOnlyOnYes() throws InterruptedException {
		WallpaperMenuActivity _activity = launchAndWait();
		WallpaperManager _manager = WallpaperManager.getInstance(_activity);
		// Moving to pic_2 first shows that set applies the picture on screen and not always pic_1.
		_activity.findViewById(R.id.next).performClick();
		waitAndIdle(3500);
		// No is answered first, so the later yes is the only thing that could have set the
		// wallpaper.
		answerSet(_activity, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(_manager.hasResourceWallpaper(R.drawable.pic_2));
		assertFalse(ShadowToast.showedToast("Success!"));
		answerSet(_activity, DialogInterface.BUTTON_POSITIVE);
		assertTrue(_manager.hasResourceWallpaper(R.drawable.pic_2));
		assertEquals("Success!", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void failedProbeOpensNetActivity() throws InterruptedException {
		// This machine has no route to the URL in the code, as for a user who is offline.
		final WallpaperMenuActivity _activity = launch();
		// Waits until the activity asks to start another activity; peek leaves the intent in place
		// for getNextStartedActivity.
		idleUntil(() -> shadowOf(_activity).peekNextStartedActivity() != null);
		Intent _started = shadowOf(_activity).getNextStartedActivity();
		assertEquals(NetActivity.class.getName(), _started.getComponent().getClassName());
		// The intent is launched by hand because Robolectric records started activities but does
		// not create them.
		NetActivity _net = Robolectric.buildActivity(NetActivity.class, _started).setup().get();
		// The text is read as the content frame's first child, so the net layout's root view must
		// be that TextView.
		TextView _text = (TextView) ((ViewGroup) _net.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("No internet connection", _text.getText().toString());
	}
	
	@Test
	public void backKeyLeavesTheScreenOpen() {
		WallpaperMenuActivity _activity = launch();
		// Both down and up are sent, as a real key press does; the activity must not finish on
		// either.
		_activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		_activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(_activity.isFinishing());
	}
	
	@Test
	@Config(qualifiers = "w400dp-h600dp-xhdpi")
	public void helpersComputeFromTheirInputsAndTheDisplay() {
		WallpaperMenuActivity _activity = launch();
		// 100 draws give an out-of-range value many chances to show up; both 3 and 5 count as in
		// range.
		for (int _i = 0; _i < 100; _i++) {
			int _random = _activity.getRandom(3, 5);
			assertTrue(_random >= 3 && _random <= 5);
		}
		assertEquals(32f, _activity.getDip(16), 0f);
		assertEquals(800, _activity.getDisplayWidthPixels());
		assertEquals(1200, _activity.getDisplayHeightPixels());
		ListView _list = new ListView(_activity);
		_list.setAdapter(new ArrayAdapter<String>(_activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c", "d"}));
		_list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		// Items 1, 2 and 3 are checked and then 2 is unchecked, so only 1 and 3 remain; they come
		// back as Doubles in ascending order, 1.0 and 3.0.
		_list.setItemChecked(1, true);
		_list.setItemChecked(2, true);
		_list.setItemChecked(3, true);
		_list.setItemChecked(2, false);
		assertEquals(Arrays.asList(1.0, 3.0), _activity.getCheckedItemPositionsToArray(_list));
		_activity.showMessage("Hello");
		assertEquals("Hello", ShadowToast.getTextOfLatestToast());
	}
}
