/*
 * Carries one push for Apple devices: a list of targets, a toDevice flag and the ApplePayload to
 * send.
 */
package cn.com.obvetra.push;

import java.io.Serializable;
import java.util.List;

public class ApplePushRequest implements Serializable {

	private static final long serialVersionUID = -7084121532139345745L;
	private List<String>      target;
	private boolean           toDevice;
	private ApplePayload payload;

	public boolean isToDevice() {
		return toDevice;
	}

	public void setToDevice(boolean toDevice) {
		this.toDevice = toDevice;
	}

	public List<String> getTarget() {
		return target;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through getTarget.
	 */
	public void setTarget(List<String> target) {
		this.target = target;
	}

	public ApplePayload getPayload() {
		return payload;
	}

	public void setPayload(ApplePayload payload) {
		this.payload = payload;
	}

}
