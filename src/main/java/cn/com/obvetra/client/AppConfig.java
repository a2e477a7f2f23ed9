package cn.com.obvetra.client;

/**
 * Where and as whom the client talks to the push server: host, port, access key pair, the app's
 * package name (its identifier on the server) and whether https/wss is used.
 */
public class AppConfig {

	private String host;
	private int port;
	private String accessKey;
	private String accessKeySecret;
	private String packageName;
	// Secure unless told otherwise, as ObveTraManager reads the "secure" meta-data.
	private boolean secure = true;

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getAccessKey() {
		return accessKey;
	}

	public void setAccessKey(String accessKey) {
		this.accessKey = accessKey;
	}

	public String getAccessKeySecret() {
		return accessKeySecret;
	}

	public void setAccessKeySecret(String accessKeySecret) {
		this.accessKeySecret = accessKeySecret;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public boolean isSecure() {
		return secure;
	}

	public void setSecure(boolean secure) {
		this.secure = secure;
	}
}
