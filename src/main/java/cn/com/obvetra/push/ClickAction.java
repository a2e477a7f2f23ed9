/*
 * Serializable settings for a click action: an actionType code plus fields for an activity name,
 * an intent action, a URL, a package name and download URL with confirmation flags, and two int
 * flag values.
 */
package cn.com.obvetra.push;

import java.io.Serializable;

public class ClickAction implements Serializable {

	private static final long serialVersionUID = 7061324292277520206L;
	/**
	 * Holds an ActionType code; unset it is 0, which matches none of the three.
	 */
	private int               actionType;
	private String            activity;
	private String            action;
	private String            url;
	private boolean           confirmOnUrl;
	private String            packageName;
	private String            packageDownloadUrl;
	private boolean           confirmOnPackageDownloadUrl;
	/**
	 * Kept as raw int flag values; this class neither validates nor combines them.
	 */
	private int               atyAttrIntentFlag;
	private int               atyAttrPendingIntentFlag;

	public int getActionType() {
		return actionType;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Defaults to false; nothing here ties it to url being set.
	 */
	public boolean isConfirmOnUrl() {
		return confirmOnUrl;
	}

	public void setConfirmOnUrl(boolean confirmOnUrl) {
		this.confirmOnUrl = confirmOnUrl;
	}

	public String getActivity() {
		return activity;
	}

	public void setActivity(String activity) {
		this.activity = activity;
	}

	public int getAtyAttrIntentFlag() {
		return atyAttrIntentFlag;
	}

	public void setAtyAttrIntentFlag(int atyAttrIntentFlag) {
		this.atyAttrIntentFlag = atyAttrIntentFlag;
	}

	public int getAtyAttrPendingIntentFlag() {
		return atyAttrPendingIntentFlag;
	}

	public void setAtyAttrPendingIntentFlag(int atyAttrPendingIntentFlag) {
		this.atyAttrPendingIntentFlag = atyAttrPendingIntentFlag;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public boolean isConfirmOnPackageDownloadUrl() {
		return confirmOnPackageDownloadUrl;
	}

	public void setConfirmOnPackageDownloadUrl(boolean confirmOnPackageDownloadUrl) {
		this.confirmOnPackageDownloadUrl = confirmOnPackageDownloadUrl;
	}

	public String getPackageDownloadUrl() {
		return packageDownloadUrl;
	}

	public void setPackageDownloadUrl(String packageDownloadUrl) {
		this.packageDownloadUrl = packageDownloadUrl;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * Codes for actionType; the class does not check which other fields a given code needs, so any
	 * field may be set whatever the code.
	 */
	public interface ActionType {
		int ACTIVITY = 1;
		int BROWSER  = 2;
		int INTENT   = 3;
	}

}
