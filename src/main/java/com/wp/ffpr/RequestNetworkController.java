/*
 * Runs one blocking HttpURLConnection exchange per call on a fresh thread and collects the whole
 * body in memory. It then switches to the activity's UI thread for exactly one callback:
 * onResponse with the decoded body, or onErrorResponse with the exception's message.
 */
package com.wp.ffpr;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Holds the request methods and sends the requests of RequestNetwork, each on a thread of its own.
 */
public class RequestNetworkController {
	
	public static final String GET = "GET";
	
	/**
	 * Milliseconds, applied separately to connecting and to each read, so a download can take
	 * longer than 15 s in total as long as no single read stalls that long.
	 */
	private static final int TIMEOUT = 15000;
	
	/**
	 * Sends the request on a new thread and hands the outcome to _listener on _activity's UI thread.
	 * A status of 400 or more makes getInputStream throw, so it ends in onErrorResponse too.
	 */
	static void execute(final Activity _activity, final String _method, final String _url, final String _tag, final RequestNetwork.RequestListener _listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection _connection = (HttpURLConnection) new URL(_url).openConnection();
					_connection.setRequestMethod(_method);
					_connection.setConnectTimeout(TIMEOUT);
					_connection.setReadTimeout(TIMEOUT);
					ByteArrayOutputStream _body = new ByteArrayOutputStream();
					try (InputStream _in = _connection.getInputStream()) {
						byte[] _buffer = new byte[8192];
						int _read;
						// read gives -1 only at the end of the stream; each chunk of up to 8192
						// bytes is appended, so a 20000-byte body takes at least three reads.
						while ((_read = _in.read(_buffer)) != -1) {
							_body.write(_buffer, 0, _read);
						}
					} finally {
						// The finally block releases the connection whether the read finished or
						// threw.
						_connection.disconnect();
					}
					final String _response = _body.toString("UTF-8");
					_activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							_listener.onResponse(_tag, _response);
						}
					});
				} catch (final Exception _e) {
					_activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// String.valueOf turns a null message into the text "null", so the
							// listener never gets null.
							_listener.onErrorResponse(_tag, String.valueOf(_e.getMessage()));
						}
					});
				}
			}
		}).start();
	}
}
