/*
 * Sets up the push client with an AppConfig, connects with a listener whose resume, notification
 * and message callbacks each print the Payload to standard output, then holds the calling thread
 * for a day.
 */
package cn.com.obvetra.client.test;

import cn.com.obvetra.client.AppConfig;
import cn.com.obvetra.client.ClientException;
import cn.com.obvetra.client.sdk.ObveTraApp;
import cn.com.obvetra.client.spi.PushListener;
import cn.com.obvetra.push.Payload;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

public class TestClient {

	/**
	 * The configuration is handed to init before connect, and connect runs on the ObveTraApp set up
	 * here.
	 */
	public static void main(String[] args) throws Throwable {
		AppConfig conf = new AppConfig();
		conf.setPackageName("zzz");
		conf.setAccessKey("aaa");
		conf.setAccessKeySecret("bbb");
		ObveTraApp.init(conf);
		connect();
	}
	
	private static void connect() {
		try {
			// The null second argument is passed through as is, and the listener object stays with
			// the client for callbacks.
			ObveTraApp.connect("00000000-0000-0000-0000-000000000000", null, new PushListener() {
				
				@Override
				public void onResume(Payload payload) {
					System.out.println(payload);
				}
				
				@Override
				public void onNotification(Payload payload) {
					System.out.println(payload);
				}
				
				@Override
				public void onMessage(Payload payload) {
					System.out.println(payload);
				}
			});
		} catch (ClientException | URISyntaxException e) {
			// A failed connect only prints the message; the one-day wait below still runs
			// afterwards.
			System.out.println(e.getMessage());
		}
		try {
			// An interrupt ends the wait early and is swallowed, so connect then simply returns.
			TimeUnit.DAYS.sleep(1);
		} catch (InterruptedException e) {
		}
	}

	private static void register() {
		try {
			ObveTraApp.register("qqwer", "测试帐号", null);
		} catch (IOException | ClientException e) {
			e.printStackTrace();
		}
	}
}
