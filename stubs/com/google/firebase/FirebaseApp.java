/*
 * Stand-in for Firebase's FirebaseApp: firebase-common is served, but its Play services
 * dependencies do not resolve here. It only takes the start-up call, and nothing of the app uses
 * Firebase after it.
 */
package com.google.firebase;

import android.content.Context;

/**
 * Unlike Firebase's version, initializeApp here returns nothing and sets no app up.
 */
public class FirebaseApp {
	
	/**
	 * Does nothing.
	 */
	public static void initializeApp(Context _context) {
	}
}
