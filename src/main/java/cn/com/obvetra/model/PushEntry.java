/*
 * Outcome record for one push sent to one device, linking a push id and a device id with a
 * timestamp and a status code drawn from PushStatus.
 */
package cn.com.obvetra.model;

import java.io.Serializable;

public class PushEntry implements Serializable {

	private static final long serialVersionUID = -3552539254371414857L;

	/**
	 * Id of this entry itself, distinct from pushId.
	 */
	private long              entryId;

	/** 推送标识 */
	private long              pushId;

	/** 推送设备 */
	private long              deviceId;

	/** 时间 */
	private long              pushTimestamp;

	/** 推送状态 */
	private int               pushStatus;

	public long getEntryId() {
		return entryId;
	}

	public void setEntryId(long entryId) {
		this.entryId = entryId;
	}

	public long getPushId() {
		return pushId;
	}

	public void setPushId(long pushId) {
		this.pushId = pushId;
	}

	public long getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(long deviceId) {
		this.deviceId = deviceId;
	}

	public long getPushTimestamp() {
		return pushTimestamp;
	}

	public void setPushTimestamp(long pushTimestamp) {
		this.pushTimestamp = pushTimestamp;
	}

	
	public int getPushStatus() {
		return pushStatus;
	}

	/**
	 * Takes one of the PushStatus codes; an entry never set reads 0, which is NONE.
	 */
	public void setPushStatus(int pushStatus) {
		this.pushStatus = pushStatus;
	}

	/**
	 * Codes for pushStatus: 0 not yet known, 1 succeeded, 2 failed.
	 */
	public interface PushStatus {
		int NONE    = 0;
		int SUCCESS = 1;
		int FAIL    = 2;
	}

}
