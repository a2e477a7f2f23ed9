/*
 * Sends a request and drops its outcome: parse yields null, and neither a result nor an error is
 * passed on to any callback.
 */
package cn.veltelio.common.http;

/**
 * A request whose answer nobody reads, e.g. a tracker URL hit.
 */
public class SimpleRequest extends Request {

    public SimpleRequest(HttpMethod method, String url) {
        super(method, url);
    }

    @Override
    protected Object parse(byte[] data) {
        return null;
    }

    @Override
    protected void deliver(Object result) {
    }

    @Override
    protected void deliverError(Exception e) {
    }
}
