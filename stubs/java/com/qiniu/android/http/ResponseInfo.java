/*
 * Stand-in for the Qiniu upload SDK (com.qiniu.android): the real client only talks to the
 * cloud's fixed outside hosts. This one sends the file with the upload token to the zone's upload
 * host over plain HTTP (so the proxy setting brings it to the backend stand-in) and answers with
 * a ResponseInfo that says whether that worked.
 */
package com.qiniu.android.http;

public final class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", error=" + error + "}";
    }
}
