/*
 * Turns a NetRequest into an OkHttp call and reports the outcome through a DownloadCallback.
 * request and download both build the call with clientFor and buildRequest, enqueue it, and move
 * every later callback onto the main thread through post; only onStart runs on the caller's
 * thread. Every call carries the shared callTag, which lets cancelAll stop them all, and stopped
 * calls come back as CANCELED. init must run first for an HTTP cache to exist; without it
 * clearCache does nothing.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.CacheControl;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Sends NetRequests with OkHttp and reports to a DownloadCallback on the main thread.
 * Failures carry the HTTP status, NETWORK_ERROR when the server could not be reached, or
 * CANCELED for calls stopped by cancelAll.
 */
public class NetClient {
    /**
     * Used for unreachable servers, but also for URLs that buildRequest rejects and for files that
     * download cannot write. CANCELED is 0, so neither can be mistaken for an HTTP status, which
     * starts at 100.
     */
    public static final int NETWORK_ERROR = -3010;
    public static final int CANCELED = 0;

    /**
     * Media type of a raw body when the request has no Content-Type header.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Every uploaded file part is sent with this type, whatever the file holds.
     */
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    /**
     * 10 * 1024 * 1024 = 10485760 bytes, the size limit handed to OkHttp's Cache in init.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    // Every call carries this tag, so cancelAll reaches all of them.
    private final Object callTag = new Object();
    private final OkHttpClient okHttpClient;
    /**
     * Created lazily in post, under post's lock.
     */
    private Handler mainHandler;

    /**
     * Package-private, so callers outside this package get an instance from NetClientBuilder.
     */
    NetClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * Gives the client an HTTP cache in the app's cache folder.
     */
    public void init(Application application) {
        // The cache lives in <cacheDir>/http.
        okHttpClient.setCache(new Cache(new File(application.getCacheDir(), "http"), CACHE_SIZE));
    }

    public void clearCache() {
        // evictAll deletes every stored response; an IOException is only printed, and the caller
        // is not told.
        Cache cache = okHttpClient.getCache();
        if (cache != null) {
            try {
                cache.evictAll();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void cancelAll() {
        // Cancels queued and running calls alike; each one reaches onFailure with CANCELED and
        // then onFinish.
        okHttpClient.cancel(callTag);
    }

    /**
     * Sends the request; the response body reaches onSuccess as text.
     */
    public void request(NetRequest request, final DownloadCallback<String> callback) {
        // The tag is handed back unchanged to every callback, so one callback object can tell its
        // calls apart.
        final Object tag = request.tag;
        if (callback != null) {
            // onStart runs before the call is built, so it runs even for a request that fails to
            // build.
            callback.onStart(tag);
        }
        Call call;
        try {
            // clientFor and buildRequest both sit inside the try, because buildRequest throws
            // IllegalArgumentException for a URL it cannot parse (e.g. null or an ftp: URL); that
            // case is reported as NETWORK_ERROR with empty response text, and nothing is enqueued.
            call = clientFor(request).newCall(buildRequest(request, false));
        } catch (IllegalArgumentException e) {
            deliverFailure(callback, NETWORK_ERROR, e.getMessage(), "", tag);
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request httpRequest, IOException e) {
                deliverFailure(callback, failureCode(e), e.toString(), "", tag);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                final String text;
                try {
                    // The body is read in full before the status check, so a failed response still
                    // hands its text (e.g. a server error page) to onFailure; a read error is
                    // reported the same way as a network failure.
                    text = response.body().string();
                } catch (IOException e) {
                    deliverFailure(callback, failureCode(e), e.toString(), "", tag);
                    return;
                }
                // isSuccessful means a status of 200 to 299; a 404, for example, goes to onFailure
                // with code 404 and the status message.
                if (!response.isSuccessful()) {
                    deliverFailure(callback, response.code(), response.message(), text, tag);
                    return;
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onSuccess(text, tag);
                            callback.onFinish(tag);
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the request's URL (GET) into dir, under the last segment of the URL.
     */
    public void download(String dir, NetRequest request, final DownloadCallback<File> callback) {
        final Object tag = request.tag;
        if (callback != null) {
            callback.onStart(tag);
        }
        Call call;
        try {
            // download = true forces GET whatever requestType says, so params go into the query.
            call = clientFor(request).newCall(buildRequest(request, true));
        } catch (IllegalArgumentException e) {
            deliverFailure(callback, NETWORK_ERROR, e.getMessage(), "", tag);
            return;
        }
        final File folder = new File(dir);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request httpRequest, IOException e) {
                deliverFailure(callback, failureCode(e), e.toString(), "", tag);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // For an error status the body is read only to pass its text along; a read error
                // leaves the text empty and keeps the HTTP code.
                if (!response.isSuccessful()) {
                    String text;
                    try {
                        text = response.body().string();
                    } catch (IOException e) {
                        text = "";
                    }
                    deliverFailure(callback, response.code(), response.message(), text, tag);
                    return;
                }
                List<String> segments = response.request().httpUrl().pathSegments();
                String name = segments.isEmpty() ? "" : new File(segments.get(segments.size() - 1)).getName();
                final File file = new File(folder,
                        name.isEmpty() || ".".equals(name) || "..".equals(name) ? "download" : name);
                try {
                    // The result of mkdirs is not checked; a folder that cannot be made shows up
                    // as the FileOutputStream's IOException. An existing file with the same name
                    // is overwritten.
                    folder.mkdirs();
                    writeBody(response, file, callback, tag);
                } catch (IOException e) {
                    deliverFailure(callback, NETWORK_ERROR, e.toString(), "", tag);
                    return;
                }
                // onSuccess is posted after writeBody has posted all its progress runnables, and
                // the Handler runs them in order, so every onProgress call reaches the callback
                // before onSuccess.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onSuccess(file, tag);
                            callback.onFinish(tag);
                        }
                    }
                });
            }
        });
    }

    private void writeBody(Response response, File file, final DownloadCallback<File> callback,
                           final Object tag) throws IOException {
        // contentLength is -1 when the server sends no length; then current never equals total,
        // and done stays false.
        final long total = response.body().contentLength();
        InputStream in = response.body().byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            // One progress post per read of at most 8192 bytes. Example: a 20000-byte body read in
            // full buffers reports 8192, 16384 and then 20000 with done true.
            byte[] buffer = new byte[8192];
            long done = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                // Copied into a final local so each posted runnable carries its own count, not the
                // running total.
                final long current = done;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onProgress(current, total, current == total, tag);
                        }
                    }
                });
            }
        } finally {
            // Both streams are closed on the success path and on the error path.
            out.close();
            in.close();
        }
    }

    private int failureCode(IOException e) {
        // A canceled OkHttp call fails with an IOException whose message is "Canceled"; every
        // other IOException, or one with a null message, counts as NETWORK_ERROR.
        return "Canceled".equals(e.getMessage()) ? CANCELED : NETWORK_ERROR;
    }

    private OkHttpClient clientFor(NetRequest request) {
        // A timeOut of 0 or below uses the shared client unchanged.
        if (request.timeOut <= 0) {
            return okHttpClient;
        }
        // A clone is used so that the shared client keeps its own timeouts; timeOut is in
        // milliseconds, so 5000 gives connect, read and write 5 seconds each for this call only.
        OkHttpClient client = okHttpClient.clone();
        client.setConnectTimeout(request.timeOut, TimeUnit.MILLISECONDS);
        client.setReadTimeout(request.timeOut, TimeUnit.MILLISECONDS);
        client.setWriteTimeout(request.timeOut, TimeUnit.MILLISECONDS);
        return client;
    }

    private Request buildRequest(NetRequest request, boolean download) {
        // HttpUrl.parse returns null for anything but an http or https URL.
        HttpUrl url = request.url == null ? null : HttpUrl.parse(request.url);
        if (url == null) {
            throw new IllegalArgumentException("Not an http(s) URL: " + request.url);
        }
        boolean get = download || request.requestType == HttpRequestType.GET;
        // Multipart is used when files is non-null and either files or params has entries.
        // Example: files = [] with params {a=1} gives a multipart body with one text part, while
        // files = [] with no params falls through to the raw body or the form.
        boolean multipart = !get && request.files != null && !(request.files.isEmpty() && request.params.isEmpty());
        HttpUrl.Builder urlBuilder = url.newBuilder();
        // params go into the query for GET, or when a raw body takes up the POST body; otherwise
        // they travel in the form or multipart body.
        if (get || (!multipart && request.body != null)) {
            addQuery(urlBuilder, request.params, request.encodeParams);
        }
        // commonParams are always added to the query, after params.
        addQuery(urlBuilder, request.commonParams, request.encodeParams);

        Request.Builder builder = new Request.Builder().url(urlBuilder.build()).tag(callTag);
        String contentType = null;
        // OkHttp writes Content-Type from the RequestBody's type, so the header is held back here
        // and used only for the raw body. Headers with null values are dropped, and header()
        // replaces an earlier header of the same name.
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            if ("Content-Type".equalsIgnoreCase(header.getKey())) {
                contentType = header.getValue();
            } else if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        // FORCE_NETWORK sends Cache-Control: no-cache, so the answer never comes from the local
        // cache. cacheControl replaces any Cache-Control header set above.
        if (!request.needCacheResponse) {
            builder.cacheControl(CacheControl.FORCE_NETWORK);
        }
        if (!request.cacheable) {
            // This must come after cacheControl: cacheControl replaces every Cache-Control header,
            // so the reverse order would drop no-store, whereas this order keeps both values.
            builder.addHeader("Cache-Control", "no-store");
        }

        if (get) {
            builder.get();
        } else if (multipart) {
            MultipartBuilder parts = new MultipartBuilder().type(MultipartBuilder.FORM);
            for (Map.Entry<String, String> param : request.params.entrySet()) {
                // Null values go out as empty strings, in both the multipart and the form body.
                parts.addFormDataPart(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            for (SubmitFileBean bean : request.files) {
                // The file is read when the call is sent, not here; a null fileName falls back to
                // the local file's own name.
                File file = new File(bean.getFilePath());
                String fileName = bean.getFileName() == null ? file.getName() : bean.getFileName();
                parts.addFormDataPart(bean.getKeyName(), fileName, RequestBody.create(OCTET_STREAM, file));
            }
            builder.post(parts.build());
        } else if (request.body != null) {
            // Without a Content-Type header the body goes out as JSON; with one (e.g. text/xml for
            // a SOAP envelope) that type is used.
            MediaType type = contentType == null ? JSON : MediaType.parse(contentType);
            builder.post(RequestBody.create(type, request.body));
        } else {
            FormEncodingBuilder form = new FormEncodingBuilder();
            for (Map.Entry<String, String> param : request.params.entrySet()) {
                String value = param.getValue() == null ? "" : param.getValue();
                // add escapes the value; addEncoded sends it as it stands, so the caller must
                // already have encoded it.
                if (request.encodeParams) {
                    form.add(param.getKey(), value);
                } else {
                    form.addEncoded(param.getKey(), value);
                }
            }
            builder.post(form.build());
        }
        return builder.build();
    }

    private static void addQuery(HttpUrl.Builder urlBuilder, Map<String, String> params, boolean encode) {
        // The LinkedHashMap order becomes the query order. With encode true, "a b" becomes a%20b;
        // with false, the value is copied as written, so "a%20b" stays as it is.
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (encode) {
                urlBuilder.addQueryParameter(param.getKey(), param.getValue());
            } else {
                urlBuilder.addEncodedQueryParameter(param.getKey(), param.getValue());
            }
        }
    }

    private <T> void deliverFailure(final DownloadCallback<T> callback, final int code, final String msg,
                                    final String response, final Object tag) {
        // Failure and finish share one runnable, so on the main thread onFinish always follows
        // onFailure directly.
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure(code, msg, response, tag);
                    callback.onFinish(tag);
                }
            }
        });
    }

    /**
     * Called from OkHttp worker threads at the same time; the lock makes sure only one Handler is
     * created. Because it is bound to the main Looper, runnables run on the UI thread in the order
     * they were posted.
     */
    private synchronized void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
