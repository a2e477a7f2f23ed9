/*
 * Decodes a response body as text and passes it to an optional ResponseCallback. TrackEvent uses
 * it with a null callback to send events without reading the reply.
 */
package cn.veltelio.common.http;

import java.nio.charset.Charset;

/**
 * Hands the answer's text to the callback; a null callback ignores it.
 */
public class StringRequest extends HttpRequest {
    private final ResponseCallback<String> callback;

    public StringRequest(HttpMethod method, String url, ResponseCallback<String> callback) {
        super(method, url);
        this.callback = callback;
    }

    @Override
    protected Object parse(byte[] data) {
        // The charset is fixed rather than taken from the response, and malformed bytes become
        // replacement characters instead of failing the parse.
        return new String(data, Charset.forName("UTF-8"));
    }

    @Override
    protected void deliver(Object result) {
        if (callback != null) {
            callback.onSuccess((String) result);
        }
    }

    @Override
    protected void deliverError(Exception e) {
        if (callback != null) {
            callback.onError(e);
        }
    }
}
