/*
 * Serializable record of one submitted push job: which app and device type it targets, whether it
 * goes to devices or user ids, its run status, the submitting address, and timestamps for
 * submission, start and end.
 */
package cn.com.obvetra.model;

import java.io.Serializable;

public class PushTask implements Serializable {

	private static final long serialVersionUID = -2771362069487633915L;
	/** 推送标识 */
	private long              pushId;
	/** 应用程序ID */
	private int               appId;
	/** 推送设备类型 */
	private int               deviceType;
	/** { 1: 设备推送 2: 别名推送 } */
	private int               pushType;
	/** 提交推送的时间戳 */
	private long              submitTimestamp;
	/** 开始推送时间戳 */
	private long              startTimestamp;
	/** 运行状态 */
	private int               runStatus;
	/** 推送结束时间戳 */
	private long              endTimestamp;
	/** 提交ip */
	private String            remoteAddr;

	public long getPushId() {
		return pushId;
	}

	public void setPushId(long pushId) {
		this.pushId = pushId;
	}

	public int getAppId() {
		return appId;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public int getPushType() {
		return pushType;
	}

	/**
	 * Expects a PushType code; a task never set reads 0, which matches neither TO_DEVICE nor
	 * TO_USERID.
	 */
	public void setPushType(int pushType) {
		this.pushType = pushType;
	}

	public long getSubmitTimestamp() {
		return submitTimestamp;
	}

	/**
	 * Timestamps are plain longs; this class sets none of them itself and imposes no order among
	 * submit, start and end.
	 */
	public void setSubmitTimestamp(long submitTimestamp) {
		this.submitTimestamp = submitTimestamp;
	}

	public int getRunStatus() {
		return runStatus;
	}

	/**
	 * No run status constants are defined here; the field is a bare int defaulting to 0.
	 */
	public void setRunStatus(int runStatus) {
		this.runStatus = runStatus;
	}

	public long getEndTimestamp() {
		return endTimestamp;
	}

	public void setEndTimestamp(long endTimestamp) {
		this.endTimestamp = endTimestamp;
	}

	
	public String getRemoteAddr() {
		return remoteAddr;
	}

	/**
	 * Kept as a plain String; no address format is checked.
	 */
	public void setRemoteAddr(String remoteAddr) {
		this.remoteAddr = remoteAddr;
	}

	public long getStartTimestamp() {
		return startTimestamp;
	}

	public void setStartTimestamp(long startTimestamp) {
		this.startTimestamp = startTimestamp;
	}

	public interface PushType {
		int TO_DEVICE = 1;
		int TO_USERID = 2;
	}
}
