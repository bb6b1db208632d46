/*
 * Builds Universal Image Loader settings: per-display options from getOptions and
 * getDefaultOptions, and the application-wide loader configuration from getConfig. Each call
 * returns a new object, so the only shared state is the lazily created singleton. getConfig limits
 * loading to three threads that take the newest queued request first (LIFO). It skips caching
 * several sizes of one image in memory and writes debug logs.
 */
package com.nh.qianniu.utils;

import android.app.Application;
import android.graphics.Bitmap;

import com.nh.qianniu.R;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;


/**
 * 图片加载工具类
 */
public class ImgLoaderManager {
    /**
     * Created on the first getInstance call; the class keeps no other state.
     */
    private static ImgLoaderManager instance = null;

    public static ImgLoaderManager getInstance() {
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (ImgLoaderManager.class) {
                if (instance == null) {
                    instance = new ImgLoaderManager();
                }
            }
        }

        return instance;
    }

    /**
     * 初始化一个加载图片的选项类
     *
     * @param resId     默认资源图片
     * @param displayer 显示的类型
     * @return 加载图片的选项
     */
    public DisplayImageOptions getOptions(int resId, BitmapDisplayer displayer) {
        // One resource id covers the empty-URI, failure and loading placeholders. RGB_565 stores
        // two bytes per pixel with no alpha, half the size of ARGB_8888, so transparent images
        // lose their transparency.
        return new DisplayImageOptions.Builder().showImageForEmptyUri(resId)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(resId)// 设置图片加载/解码过程中错误时候显示的图片
                .showImageOnLoading(resId)// 设置图片在下载期间显示的图片
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
                .displayer(displayer)
                .build();// 构建完成
    }


    /**
     * 使用默认的UIL配置进行初始化（默认图片为R.mipmap.wo）
     *
     * @return 图片加载配置
     */
    public DisplayImageOptions getDefaultOptions() {
        // Same caching and bitmap settings as getOptions, but with a fixed placeholder and no
        // displayer, so the library's default displayer stays in place.
        return new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.wo)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.mipmap.wo)// 设置图片加载/解码过程中错误时候显示的图片
                .showImageOnLoading(R.mipmap.wo)// 设置图片在下载期间显示的图片
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
                .build();

    }
    /**
     * 初始化图片加载配置
     *
     * @return 图片加载配置
     */
    public ImageLoaderConfiguration getConfig(Application application) {
        // 创建配置ImageLoader配置参数
        // 使内存缓存使用的弱引用，软引用
        return new ImageLoaderConfiguration.Builder(application.getApplicationContext())
                .memoryCacheExtraOptions(480, 800) // 内存缓存文件的最大长宽
                .threadPoolSize(3) // 线程池内加载的数量
                .threadPriority(3) // 设置当前线程的优先级
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new UsingFreqLimitedMemoryCache(5 * 1024 * 1024))// You can pass your own memory cache implementation你可以通过自己的内存缓存实现
                .memoryCacheSize(2 * 1024 * 1024) // 内存缓存的最大值
                .diskCacheSize(50 * 1024 * 1024) // 50 Mb sd卡(本地)缓存的最大值
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())// 将保存的时候的URI名称用MD5 加密
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCacheFileCount(100) // 可以缓存的文件数量
                // 按上面的大小、数量和 MD5 命名建磁盘缓存（在应用缓存目录下）；单给一个不限大小的缓存会让这三项失效
                .diskCache(DefaultConfigurationFactory.createDiskCache(application.getApplicationContext(), new Md5FileNameGenerator(), 50 * 1024 * 1024, 100))
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .imageDownloader(new BaseImageDownloader(application, 5 * 1000, 30 * 1000)) // connectTimeout, readTimeout
                .writeDebugLogs() // Remove for release app
                .build();// 开始构建
    }

}
