package cn.com.obvetra.client.util;

import com.squareup.okhttp.f;
import com.squareup.okhttp.r;
import com.squareup.okhttp.s;
import com.squareup.okhttp.t;
import com.squareup.okhttp.v;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class OkHttpUtil {

	public final static r MEDIA_TYPE_JSON = r.a("application/json; charset=utf-8");
	/**
	 * One client is shared by every call in this class. The static block below runs once, before
	 * execute or enqueue can reach it.
	 */
	private static final s httpClient = new s();

	static {
		httpClient.a(30, TimeUnit.SECONDS);
	}

	public static v execute(t request) throws IOException {
		return httpClient.a(request).a();
	}

	public static void enqueue(t request, f responseCallback) {
		httpClient.a(request).a(responseCallback);
	}
}
