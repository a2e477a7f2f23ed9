package cn.com.obvetra.android.receiver;

import cn.com.obvetra.client.sdk.ObveTraApp;
import cn.com.obvetra.push.Payload;

import java.io.IOException;

/**
 * Tells the push server that the notification of a payload was clicked.
 */
public class ClickUpdate implements Runnable {

	private String deviceToken;
	private Payload payload;

	public ClickUpdate(String deviceToken, Payload payload) {
		this.deviceToken = deviceToken;
		this.payload = payload;
	}

	@Override
	public void run() {
		try {
			ObveTraApp.click(deviceToken, payload.getPushId());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
