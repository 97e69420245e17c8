/*
 * Checks RequestNetwork against real sockets under Robolectric. A local HttpServer answers with
 * the request method, and a port that was just released makes the connection fail. Each request
 * starts from a fresh activity. The helper idles the main looper until the listener has recorded a
 * tag, then checks that the tag came back unchanged and that the callback ran on the main thread.
 */
package com.wp.ffpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestNetworkTest {
	
	/**
	 * Keeps what the listener was handed, and whether it ran on the main thread.
	 */
	static class Outcome implements RequestNetwork.RequestListener {
		String tag;
		String response;
		String error;
		boolean onMainThread;
		
		@Override
		public void onResponse(String _tag, String _response) {
			tag = _tag;
			response = _response;
			// This is checked when the callback runs; the request works on its own thread, so true
			// shows that runOnUiThread delivered the callback.
			onMainThread = Looper.myLooper() == Looper.getMainLooper();
		}
		
		@Override
		public void onErrorResponse(String _tag, String _message) {
			tag = _tag;
			error = _message;
			onMainThread = Looper.myLooper() == Looper.getMainLooper();
		}
	}
	
	static Outcome request(String _url) throws InterruptedException {
		final Outcome _outcome = new Outcome();
		Activity _activity = Robolectric.buildActivity(Activity.class).setup().get();
		new RequestNetwork(_activity).startRequestNetwork(RequestNetworkController.GET, _url, "T", _outcome);
		// Waiting on tag covers both outcomes because each callback sets it; idleUntil fails after
		// 20 s if neither callback arrives.
		WallpaperMenuActivityTest.idleUntil(() -> _outcome.tag != null);
		assertEquals("T", _outcome.tag);
		assertTrue(_outcome.onMainThread);
		return _outcome;
	}
	
	@Test
	public void bodyReachesOnResponseAndAFailureOnErrorResponse() throws Exception {
		// Port 0 lets the system pick a free port, which is read back through getAddress when the
		// URL is built.
		HttpServer _server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		_server.createContext("/", _exchange -> {
			byte[] _body = ("got " + _exchange.getRequestMethod()).getBytes(StandardCharsets.UTF_8);
			// The length passed is exact, so "got GET" (7 bytes) is sent with a fixed length and
			// not chunked.
			_exchange.sendResponseHeaders(200, _body.length);
			try (OutputStream _out = _exchange.getResponseBody()) {
				_out.write(_body);
			}
		});
		_server.start();
		try {
			Outcome _outcome = request("http://127.0.0.1:" + _server.getAddress().getPort() + "/");
			assertEquals("got GET", _outcome.response);
			assertNull(_outcome.error);
		} finally {
			// A delay of 0 stops the server at once, before the second request is made.
			_server.stop(0);
		}
		// A port that was free a moment ago: nothing listens there.
		int _closedPort;
		// The socket is bound only long enough to learn a free port number; once it closes, a
		// connection to that port is refused.
		try (ServerSocket _socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			_closedPort = _socket.getLocalPort();
		}
		Outcome _outcome = request("http://127.0.0.1:" + _closedPort + "/");
		assertNotNull(_outcome.error);
		// response staying null shows that onResponse never ran, so only the error callback fired.
		assertNull(_outcome.response);
	}
}
