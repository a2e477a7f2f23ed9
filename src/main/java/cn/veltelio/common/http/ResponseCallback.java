/*
 * Receives the outcome of a request: onSuccess with the parsed answer, or onError with the
 * failure.
 */
package cn.veltelio.common.http;

/**
 * Answer of a request, on the main thread.
 */
public interface ResponseCallback<T> {
    void onSuccess(T response);

    void onError(Exception e);
}
