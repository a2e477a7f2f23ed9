/*
 * Serializable record of one app identifier: its app id, name, Android package name, iOS bundle
 * id, a dev flag, and for the test and production environments a certificate name, content and
 * password, all read and written through plain getters and setters.
 */
package cn.com.obvetra.model;

import java.io.Serializable;

public class Identifier implements Serializable {

	private static final long serialVersionUID = -1719435490898514426L;
	/**
	 * Numeric id of this record itself, distinct from appId.
	 */
	private int               id;
	/** 应用id */
	private int               appId;
	/** 标识名称 */
	private String            identyName;
	/** 安卓包名 */
	private String            packageName;
	/** IOS 包名 */
	private String            bundleId;
	/** 是否测试服务器 */
	private boolean           dev;
	/** 生产环境证书密码 */
	private String            productionPassword;
	/** 测试环境证书名称 */
	private String            devCertName;
	/** 测试环境证书内容 */
	private String            devCert;
	/** 测试环境证书密码 */
	private String            devPassword;
	/** 生产环境证书名称 */
	private String            productionCertName;
	/** 生产环境证书 */
	private String            productionCert;
	private String            producticonCertName;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getAppId() {
		return appId;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public String getIdentyName() {
		return identyName;
	}

	public void setIdentyName(String identyName) {
		this.identyName = identyName;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getBundleId() {
		return bundleId;
	}

	public void setBundleId(String bundleId) {
		this.bundleId = bundleId;
	}

	/**
	 * False unless setDev(true) was called, since a boolean field defaults to false.
	 */
	public boolean isDev() {
		return dev;
	}

	public void setDev(boolean dev) {
		this.dev = dev;
	}

	
	/**
	 * Passwords, like every other field, are stored and returned exactly as given, with no checks
	 * or transformation.
	 */
	public String getProductionPassword() {
		return productionPassword;
	}

	public void setProductionPassword(String productionPassword) {
		this.productionPassword = productionPassword;
	}

	public String getDevCertName() {
		return devCertName;
	}

	public void setDevCertName(String devCertName) {
		this.devCertName = devCertName;
	}

	/**
	 * Certificate content is held as a String; this class does not parse or encode it.
	 */
	public String getDevCert() {
		return devCert;
	}

	public void setDevCert(String devCert) {
		this.devCert = devCert;
	}

	public String getDevPassword() {
		return devPassword;
	}

	public void setDevPassword(String devPassword) {
		this.devPassword = devPassword;
	}

	public String getProductionCertName() {
		return productionCertName;
	}

	public void setProductionCertName(String productionCertName) {
		this.productionCertName = productionCertName;
	}

	public String getProductionCert() {
		return productionCert;
	}

	/**
	 * Each setter replaces the value outright, so passing null clears a field.
	 */
	public void setProductionCert(String productionCert) {
		this.productionCert = productionCert;
	}

}
