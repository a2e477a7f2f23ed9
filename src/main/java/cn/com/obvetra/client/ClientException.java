/*
 * Checked exception for push client failures that carries an integer status code; constructors
 * without a code store -1, and those without a cause chain null.
 */
package cn.com.obvetra.client;

public class ClientException extends Exception {
	
	private static final long serialVersionUID = -8375180409293048L;
	
	private int statusCode;

	public ClientException(String message) {
		this(-1, message);
	}
	
	public ClientException(int statusCode, String message) {
		this(statusCode, message, null);
	}
	
	public ClientException(String message, Throwable cause) {
		this(-1, message, cause);
	}

	public ClientException(int statusCode, String message, Throwable cause) {
		super(message, cause);
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
