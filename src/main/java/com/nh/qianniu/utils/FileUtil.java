/*
 * File helpers that make sure a directory exists and that shrink camera photos whose longest side
 * is over 1280 pixels. A large photo is decoded at a power-of-two sample size and rewritten as
 * JPEG at quality 80 over the original file.
 */
package com.nh.qianniu.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtil {
    /** 拍照图片的最长边 */
    private static final int MAX_SIDE = 1280;

    public static boolean createDir(String path) {
        File dir = new File(path);
        // Returns true when the directory already exists or was created, and false only when
        // creation fails.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * 处理拍照得到的图片：过大的按比例缩小后以 JPEG 重新保存
     */
    public static void handlerImgFromCamera(String path) throws IOException {
        File file = new File(path);
        if (!file.isFile()) {
            throw new FileNotFoundException(path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the dimensions without allocating pixels. If the file cannot
        // be decoded, both dimensions are -1, so the method returns and leaves the file unchanged.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        if (side <= MAX_SIDE) {
            return;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // The sample size doubles only while the halved side stays at least 1280. For a side of
        // 4000, 4000 / 2 = 2000 gives a sample size of 2, and 4000 / 4 = 1000 stops the loop, so
        // the decoded side is about 2000. For a side of 2000 the sample size stays 1, and the
        // photo is only re-encoded.
        while (side / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("不能读取图片: " + path);
        }
        // Overwrites the original photo in place.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        bitmap.recycle();
    }
}
