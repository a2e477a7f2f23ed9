package cn.com.obvetra.client.spi;

import cn.com.obvetra.client.sdk.PushClient;

/**
 * Connection state changes of a PushClient (see ObveTraApp.ConnectionStatus).
 */
public interface ConnectionStatusListener {

	void connecting(PushClient client);

	void connected(PushClient client);

	void disconnected(PushClient client, String reason);

	void kickout(PushClient client, String reason);
}
