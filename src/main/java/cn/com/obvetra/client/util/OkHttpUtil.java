/*
 * Routes HTTP calls through one shared OkHttpClient, either blocking with execute or
 * asynchronously with enqueue, whose callback OkHttp runs on its own threads.
 */
package cn.com.obvetra.client.util;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class OkHttpUtil {

	public final static MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
	private static final OkHttpClient httpClient = new OkHttpClient();

	static {
		// Runs once when the class loads, so the 30-second connect timeout is in place before any
		// call.
		httpClient.setConnectTimeout(30, TimeUnit.SECONDS);
	}

	public static Response execute(Request request) throws IOException {
		return httpClient.newCall(request).execute();
	}

	public static void enqueue(Request request, Callback responseCallback) {
		httpClient.newCall(request).enqueue(responseCallback);
	}
}
