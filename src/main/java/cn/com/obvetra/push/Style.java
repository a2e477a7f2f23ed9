/*
 * Serializable notification style: a builder id, ring, vibrate, clearable and lights switches, a
 * notification id, and optional strings for icon, ring and small icon that only setters fill.
 */
package cn.com.obvetra.push;

import java.io.Serializable;

public class Style implements Serializable {

	private static final long serialVersionUID = 5299007277915288032L;
	private int               builderId;
	private boolean           ring;
	private boolean           vibrate;
	/**
	 * Every constructor ends in the six-argument one, which assigns clearable, so this initial
	 * true is always replaced.
	 */
	private boolean           clearable = true;
	private int               nId;
	private boolean           lights;
	private String            iconRes;
	private String            ringRaw;
	private String            smallIcon;

	public Style(int builderId, boolean ring, boolean vibrate, boolean clearable, int nId, boolean lights) {
		this.builderId = builderId;
		this.ring = ring;
		this.vibrate = vibrate;
		this.clearable = clearable;
		this.nId = nId;
		this.lights = lights;
	}

	/**
	 * Chains to Style(builderId, 0), then to the five-argument form with all switches false, then
	 * to the six-argument one; new Style(2) thus gives builderId 2, nId 0 and ring, vibrate,
	 * clearable and lights all false.
	 */
	public Style(int builderId) {
		this(builderId, 0);
	}

	public Style(int builderId, int nId) {
		this(builderId, false, false, false, nId);
	}

	/**
	 * Fills lights with false and passes the other arguments through unchanged.
	 */
	public Style(int builderId, boolean ring, boolean vibrate, boolean clearable, int nId) {
		this(builderId, ring, vibrate, clearable, nId, false);
	}

	public int getBuilderId() {
		return builderId;
	}

	public void setBuilderId(int builderId) {
		this.builderId = builderId;
	}

	public boolean isRing() {
		return ring;
	}

	public void setRing(boolean ring) {
		this.ring = ring;
	}

	public boolean isVibrate() {
		return vibrate;
	}

	public void setVibrate(boolean vibrate) {
		this.vibrate = vibrate;
	}

	public boolean isClearable() {
		return clearable;
	}

	public void setClearable(boolean clearable) {
		this.clearable = clearable;
	}

	public int getnId() {
		return nId;
	}

	public void setnId(int nId) {
		this.nId = nId;
	}

	public boolean isLights() {
		return lights;
	}

	public void setLights(boolean lights) {
		this.lights = lights;
	}

	/**
	 * iconRes, ringRaw and smallIcon stay null unless their setters are called.
	 */
	public String getIconRes() {
		return iconRes;
	}

	public void setIconRes(String iconRes) {
		this.iconRes = iconRes;
	}

	public String getRingRaw() {
		return ringRaw;
	}

	public void setRingRaw(String ringRaw) {
		this.ringRaw = ringRaw;
	}

	public String getSmallIcon() {
		return smallIcon;
	}

	public void setSmallIcon(String smallIcon) {
		this.smallIcon = smallIcon;
	}

}
