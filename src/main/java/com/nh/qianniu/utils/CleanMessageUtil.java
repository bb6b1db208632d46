/*
 * Measures and empties the app's internal and external cache directories, and formats byte counts
 * for display. The size and delete helpers both walk directories recursively. Both treat a null or
 * missing directory as empty, so a device with no external cache directory still works.
 */
package com.nh.qianniu.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清除（内部和外部缓存目录）
 */
public class CleanMessageUtil {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        // listFiles returns null for a directory that cannot be listed; recursion stops there. The
        // directory passed in is kept, and only its contents are removed.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A directory is emptied first because File.delete does not remove a directory
                // that still has entries.
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** 例如 0.0B、12.3KB、1.2MB */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int i = 0;
        // The loop divides until the value is under 1024 and stops at TB. For example, 1,300,000
        // bytes becomes 1269.5 and then 1.24, which rounds half-up to "1.2MB".
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new BigDecimal(size).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
