package cn.veltelio.common.http;

/**
 * A request that may carry a body (sent as JSON on POST).
 */
public abstract class HttpRequest extends Request {
    private String body;

    protected HttpRequest(HttpMethod method, String url) {
        super(method, url);
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public String getBody() {
        return body;
    }
}
