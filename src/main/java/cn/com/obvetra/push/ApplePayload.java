package cn.com.obvetra.push;

import java.io.Serializable;

/**
 * What a message sends to Apple devices (see ApplePushRequest); Android clients never build one.
 */
public class ApplePayload implements Serializable {

	private static final long serialVersionUID = 1L;
}
