/*
 * Wraps an Activity so that callers can start requests without passing it each time; every call
 * goes straight to RequestNetworkController.execute. The class keeps no state for a request, so
 * one instance can start any number of them, and they may finish in any order.
 */
package com.wp.ffpr;

import android.app.Activity;

/**
 * Sends HTTP requests for an activity. RequestNetworkController does the sending off the UI
 * thread, and the listener is called on the activity's UI thread.
 */
public class RequestNetwork {
	
	/**
	 * Needed only to post callbacks back through runOnUiThread.
	 */
	private Activity activity;
	
	public RequestNetwork(Activity _activity) {
		activity = _activity;
	}
	
	/**
	 * Sends a request with _method, such as RequestNetworkController.GET, to _url. _tag is handed
	 * back to the listener unchanged, so one listener can tell its requests apart.
	 */
	public void startRequestNetwork(String _method, String _url, String _tag, RequestListener _requestListener) {
		RequestNetworkController.execute(activity, _method, _url, _tag, _requestListener);
	}
	
	public interface RequestListener {
		
		/**
		 * _response is the body of the response, read as UTF-8.
		 */
		void onResponse(String _tag, String _response);
		
		/**
		 * _message tells why the request failed: no connection, a timeout or an HTTP error.
		 */
		void onErrorResponse(String _tag, String _message);
	}
}
