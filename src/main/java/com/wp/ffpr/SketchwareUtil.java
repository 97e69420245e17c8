/*
 * Holds only static helpers with no state; showMessage builds a Toast and shows it at once, so
 * call it from a thread that has a Looper.
 */
package com.wp.ffpr;

import android.content.Context;
import android.widget.Toast;

/**
 * Helpers shared by the screens of this app.
 */
public class SketchwareUtil {
	
	/**
	 * Shows _s in a short Toast.
	 */
	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}
}
