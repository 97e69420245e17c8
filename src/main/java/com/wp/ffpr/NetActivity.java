/*
 * Inflates R.layout.net in onCreate and does nothing else: it reads no intent extras, sets no
 * listeners and starts no requests.
 */
package com.wp.ffpr;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by WallpaperMenuActivity when a request fails. It only says that there is no internet
 * connection.
 */
public class NetActivity extends AppCompatActivity {
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.net);
	}
}
