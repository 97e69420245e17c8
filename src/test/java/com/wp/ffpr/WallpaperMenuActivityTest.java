package com.wp.ffpr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperMenuActivityTest {
	
	/**
	 * Starts the activity that the manifest's launcher entry names, as Android does.
	 */
	static WallpaperMenuActivity launch() {
		Context _context = RuntimeEnvironment.getApplication();
		Intent _launch = _context.getPackageManager().getLaunchIntentForPackage(_context.getPackageName());
		assertEquals(WallpaperMenuActivity.class.getName(), _launch.getComponent().getClassName());
		return Robolectric.buildActivity(WallpaperMenuActivity.class, _launch).setup().get();
	}
	
	/**
	 * The activity's Timer runs in real time and posts its work to the main looper.
	 */
	static void waitAndIdle(long _millis) throws InterruptedException {
		Thread.sleep(_millis);
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	static void assertShows(WallpaperMenuActivity _activity, int _picture) {
		ImageView _wall = _activity.findViewById(R.id.wall);
		assertEquals(_picture, shadowOf(_wall.getDrawable()).getCreatedFromResId());
		Drawable _background = _activity.findViewById(R.id.linear1).getBackground();
		assertEquals(_picture, shadowOf(_background).getCreatedFromResId());
	}
	
	@Test
	public void startShowsLoadingThenTheFirstPicture() throws InterruptedException {
		WallpaperMenuActivity _activity = launch();
		assertEquals(View.VISIBLE, _activity.findViewById(R.id.load).getVisibility());
		assertEquals(View.VISIBLE, _activity.findViewById(R.id.progressbar1).getVisibility());
		assertEquals(View.GONE, _activity.findViewById(R.id.linear1).getVisibility());
		assertShows(_activity, R.drawable.pic_1);
		waitAndIdle(5500);
		assertEquals(View.VISIBLE, _activity.findViewById(R.id.linear1).getVisibility());
		assertEquals(View.GONE, _activity.findViewById(R.id.load).getVisibility());
		assertEquals(View.GONE, _activity.findViewById(R.id.progressbar1).getVisibility());
	}
}
