/*
 * Stand-in for the Qiniu upload SDK (com.qiniu.android): the real client only talks to the
 * cloud's fixed outside hosts. This one sends the file with the upload token to the zone's upload
 * host over plain HTTP (so the proxy setting brings it to the backend stand-in) and answers with
 * a ResponseInfo that says whether that worked.
 */
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;

public final class Configuration {
    public final Zone zone;
    public final int connectTimeout;
    public final int responseTimeout;

    private Configuration(Builder b) {
        zone = b.zone;
        connectTimeout = b.connectTimeout;
        responseTimeout = b.responseTimeout;
    }

    public static class Builder {
        private Zone zone = FixedZone.zone0;
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        public Builder chunkSize(int size) {
            return this;
        }

        public Builder putThreshhold(int size) {
            return this;
        }

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        /** 替身只走 HTTP（经代理到后端替身） */
        public Builder useHttps(boolean https) {
            return this;
        }

        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        public Builder zone(Zone zone) {
            this.zone = zone;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
