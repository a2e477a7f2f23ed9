package cn.com.obvetra.client;

/**
 * Where and as whom the client talks to the push server: host, port, access key pair, the app's
 * package name (its identifier on the server) and whether https/wss is used.
 */
public class AppConfig {

	/** Setting ("host:port", plain http/ws) that points the client at another push server, read where its URLs are built. */
	public static final String SERVER_PROPERTY = "obvetra.server";

	private String host;
	private int port;
	private String accessKey;
	private String accessKeySecret;
	private String packageName;
	// Secure unless told otherwise, as ObveTraManager reads the "secure" meta-data.
	private boolean secure = true;

	public String getHost() {
		String server = System.getProperty(SERVER_PROPERTY);
		if (server != null) {
			return server.substring(0, server.lastIndexOf(':'));
		}
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		String server = System.getProperty(SERVER_PROPERTY);
		if (server != null) {
			return Integer.parseInt(server.substring(server.lastIndexOf(':') + 1));
		}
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
		return secure && System.getProperty(SERVER_PROPERTY) == null;
	}

	public void setSecure(boolean secure) {
		this.secure = secure;
	}
}
