/*
 * Adapter that lets GalleryFinal load its thumbnails and previews through the shared Universal
 * Image Loader instance. Pictures are loaded from local paths at the requested size, without
 * memory or disk caching.
 */
package com.nh.qianniu.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

/**
 * GalleryFinal 用 Universal Image Loader 显示图片
 */
public class UILImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        // Caching is off, and RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888. The
        // default drawable covers loading, an empty path and failure.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .showImageOnLoading(defaultDrawable)
                .showImageForEmptyUri(defaultDrawable)
                .showImageOnFail(defaultDrawable)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage("file://" + path,
                new ImageViewAware(imageView), options, new ImageSize(width, height), null, null);
    }

    @Override
    public void clearMemoryCache() {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().clearMemoryCache();
    }
}
