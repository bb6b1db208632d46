/*
 * Disk cache that writes each value with Java serialization to a file named after its key inside a
 * folder under the app cache directory. get returns a shared instance and replaces it whenever the
 * context's cache path differs from the stored one. put overwrites any earlier file for the same
 * key.
 */
package com.nh.qianniu.utils;

import android.content.Context;

import com.nh.qianniu.Model.Global.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 磁盘缓存：每个键一个文件，存放序列化的对象
 */
public class ACache {
    private static ACache instance;
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), Constants.Dir.CACHE_FILE_NAME);
        if (instance == null || !instance.cacheDir.equals(dir)) {
            instance = new ACache(dir);
        }
        return instance;
    }

    public void put(String key, Serializable value) {
        // The folder is created again on every put because clearing the cache directory can delete
        // it after the constructor ran.
        cacheDir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(cacheDir, key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            // Write failures are only printed, so the caller gets no signal that the value was not
            // stored.
            e.printStackTrace();
        }
    }
}
