/*
 * Stand-in for the Qiniu upload SDK (com.qiniu.android): the real client only talks to the
 * cloud's fixed outside hosts. This one sends the file with the upload token to the zone's upload
 * host over plain HTTP (so the proxy setting brings it to the backend stand-in) and answers with
 * a ResponseInfo that says whether that worked.
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {
    private final Configuration config;
    private final OkHttpClient client;

    public UploadManager(Configuration config) {
        this.config = config;
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    /** 上传文件，完成后在主线程回调 */
    public void put(final String filePath, final String key, final String token,
                    final UpCompletionHandler completion, final UploadOptions options) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                ResponseInfo info;
                JSONObject body = null;
                File file = filePath == null ? null : new File(filePath);
                if (token == null || token.isEmpty()) {
                    info = new ResponseInfo(-5, "invalid token");
                } else if (file == null || !file.isFile()) {
                    info = new ResponseInfo(-3, "file not found: " + filePath);
                } else if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
                    // Cancellation is checked once, before sending; the SDK also checks while the
                    // upload runs.
                    info = new ResponseInfo(-2, "cancelled by user");
                } else {
                    String mime = options == null ? "application/octet-stream" : options.mimeType;
                    // The file goes as the raw body with the token in a header, and options.params
                    // are dropped; the SDK sends a multipart form with token, key and params.
                    Request request = new Request.Builder()
                            .url("http://" + config.zone.upHost() + "/upload/" + key)
                            .header("Authorization", "UpToken " + token)
                            .post(RequestBody.create(MediaType.parse(mime), file))
                            .build();
                    try (Response response = client.newCall(request).execute()) {
                        String text = response.body().string();
                        info = new ResponseInfo(response.code(), response.isSuccessful() ? null : text);
                        if (response.isSuccessful()) {
                            body = new JSONObject(text);
                        }
                    } catch (Exception e) {
                        info = new ResponseInfo(-1, e.toString());
                    }
                }
                final ResponseInfo result = info;
                final JSONObject json = body;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Progress is reported once, at 1.0 after success, whereas the SDK reports
                        // it as data goes out.
                        if (options != null && options.progressHandler != null && result.isOK()) {
                            options.progressHandler.progress(key, 1.0);
                        }
                        completion.complete(key, result, json);
                    }
                });
            }
        }, "qiniu-upload").start();
    }
}
