package cn.veltelio.common.http;

/**
 * One request of the SDK's RequestQueue. parse runs on the queue's thread; deliver and
 * deliverError run on the main thread.
 */
public abstract class Request {

    public enum HttpMethod {
        GET, POST
    }

    private final HttpMethod method;
    private final String url;

    protected Request(HttpMethod method, String url) {
        this.method = method;
        this.url = url;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /** The body sent with a POST; none by default. */
    public String getBody() {
        return null;
    }

    protected abstract Object parse(byte[] data) throws Exception;

    protected abstract void deliver(Object result);

    protected abstract void deliverError(Exception e);
}
