/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): one request. execute() calls onStart on the caller's
 * thread, sends the request through OkHttp on a worker thread (retrying a failed connection as
 * often as OkGo's retry count says), converts the response there and hands the result to the
 * main thread, unless the request was cancelled in the meantime.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();
    private volatile boolean canceled;
    private volatile Call call;

    public Request(String url) {
        this.url = url;
        headers.put(OkGo.getInstance().getCommonHeaders());
        params.put(OkGo.getInstance().getCommonParams());
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public Object getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R removeHeader(String key) {
        headers.remove(key);
        return (R) this;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder method(okhttp3.Request.Builder builder);

    public void cancel() {
        canceled = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    public void execute(final AbsCallback<T> callback) {
        if (callback == null) {
            return;
        }
        callback.onStart(this);
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        // Params always go into the query string, even for a POST, whereas OkGo sends a POST's
        // params as a form body.
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            urlBuilder.addQueryParameter(e.getKey(), e.getValue());
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(urlBuilder.build());
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        final okhttp3.Request request = method(builder).build();
        OkGo.getInstance().register(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Response<T> result = send(request, callback);
                deliver(result, callback);
            }
        }, "OkGo").start();
    }

    private Response<T> send(okhttp3.Request request, AbsCallback<T> callback) {
        int tries = 0;
        while (true) {
            call = OkGo.getInstance().getOkHttpClient().newCall(request);
            okhttp3.Response raw;
            try {
                raw = call.execute();
            } catch (IOException e) {
                if (!canceled && tries++ < OkGo.getInstance().getRetryCount()) {
                    continue;
                }
                return Response.error(e, call, null);
            }
            if (!raw.isSuccessful()) {
                raw.close();
                return Response.error(new IOException("HTTP " + raw.code()), call, raw);
            }
            try {
                return Response.success(callback.convertResponse(raw), call, raw);
            } catch (Throwable t) {
                raw.close();
                return Response.error(t, call, raw);
            }
        }
    }

    /**
     * No progress callback is ever made here, while OkGo reports upload progress for request
     * bodies.
     */
    private void deliver(final Response<T> result, final AbsCallback<T> callback) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                OkGo.getInstance().unregister(Request.this);
                if (canceled) {
                    return;
                }
                if (result.isSuccessful()) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(result);
                }
                callback.onFinish();
            }
        });
    }

    protected static RequestBody emptyBody() {
        return RequestBody.create(null, new byte[0]);
    }
}
