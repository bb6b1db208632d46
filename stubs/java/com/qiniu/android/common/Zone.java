/*
 * Stand-in for the Qiniu upload SDK (com.qiniu.android): the real client only talks to the
 * cloud's fixed outside hosts. This one sends the file with the upload token to the zone's upload
 * host over plain HTTP (so the proxy setting brings it to the backend stand-in) and answers with
 * a ResponseInfo that says whether that worked.
 */
package com.qiniu.android.common;

public abstract class Zone {
    public abstract String upHost();
}
