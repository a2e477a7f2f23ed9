package cn.com.obvetra.client;

import java.io.Serializable;

/**
 * Reply of /api/rest/client/register: the device token the server gave this device.
 */
public class RegisterResult implements Serializable {

	private static final long serialVersionUID = 1L;
	private String deviceToken;

	public String getDeviceToken() {
		return deviceToken;
	}
}
