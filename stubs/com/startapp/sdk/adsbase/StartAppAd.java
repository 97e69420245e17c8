/*
 * Stand-in for the StartApp ad SDK, which is not served here: an ad service is not rebuilt, so
 * this shows no ad. It has only the members that the app calls.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
	
	/**
	 * The context is ignored here, unlike in the SDK.
	 */
	public StartAppAd(Context _context) {
	}
	
	/**
	 * Shows no ad.
	 */
	public void showAd() {
	}
}
