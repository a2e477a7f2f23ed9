package cn.com.obvetra.client.spi;

import cn.com.obvetra.push.Payload;

/**
 * Payloads received by a PushClient, by type: 1 notification, 2 message, 3 resume.
 */
public interface PushListener {

	void onNotification(Payload payload);

	void onMessage(Payload payload);

	void onResume(Payload payload);
}
