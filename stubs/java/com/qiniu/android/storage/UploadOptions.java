/*
 * Stand-in for the Qiniu upload SDK (com.qiniu.android): the real client only talks to the
 * cloud's fixed outside hosts. This one sends the file with the upload token to the zone's upload
 * host over plain HTTP (so the proxy setting brings it to the backend stand-in) and answers with
 * a ResponseInfo that says whether that worked.
 */
package com.qiniu.android.storage;

import java.util.Map;

public final class UploadOptions {
    final Map<String, String> params;
    final String mimeType;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.params = params;
        this.mimeType = mimeType == null ? "application/octet-stream" : mimeType;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
