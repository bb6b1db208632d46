/* Stand-in for OkGo 3.x (com.lzy.okgo): cache modes; the stand-in keeps no cache. */
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT, NO_CACHE, REQUEST_FAILED_READ_CACHE, IF_NONE_CACHE_REQUEST, FIRST_CACHE_THEN_REQUEST
}
