/*
 * Sets up the GalleryFinal picker once, with a blue title bar, editing and preview on, and camera,
 * crop and rotate off. It also wraps the picker's single and multiple selection openers.
 * initConfig installs the global GalleryFinal state that the openers work against, so it runs
 * before any of them.
 */
package com.nh.qianniu.utils;

import android.content.Context;
import android.graphics.Color;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;

/**
 * 二次开发图片选择工具类，不要改动
 */
public class PickerImgManager {

    /**
     * 初始化配置
     * @param activity
     */
    public static void initConfig(Context activity){

        //设置主题
        final ThemeConfig themeConfig = new ThemeConfig.Builder()
                .setTitleBarBgColor(Color.parseColor("#01b4ff"))
                .setTitleBarTextColor(Color.WHITE)
                .build();
        //配置功能
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableCamera(false)
                .setEnableEdit(true)
                .setEnableCrop(false)
                .setEnableRotate(false)
                .setCropSquare(true)
                .setEnablePreview(true)
                .build();

        // Thumbnails inside the picker are loaded through this ImageLoader implementation.
        ImageLoader imageLoader = new UILImageLoader();

        CoreConfig coreConfig = new CoreConfig.Builder(activity, imageLoader, themeConfig)
                .setFunctionConfig(functionConfig)
                .build();
        // Each call replaces the global configuration, including the function flags built above.
        GalleryFinal.init(coreConfig);

    }

    /**
     * 单选
     * @param reqeustCode
     * @param functionConfig
     * @param resultCallback
     */
    public static void openSigle(int reqeustCode,FunctionConfig functionConfig,GalleryFinal.OnHanlderResultCallback resultCallback){
        // The selection arrives through resultCallback, tagged with reqeustCode so one callback
        // can tell several pickers apart.
        GalleryFinal.openGallerySingle(reqeustCode,functionConfig,resultCallback);
    }
    public static void openSigle(int reqeustCode,GalleryFinal.OnHanlderResultCallback resultCallback){
        GalleryFinal.openGallerySingle(reqeustCode,resultCallback);
    }

    /**
     * 多选
     * @param reqeustCode
     * @param functionConfig
     * @param resultCallback
     */
    public static void openMulit(int reqeustCode, FunctionConfig functionConfig, GalleryFinal.OnHanlderResultCallback resultCallback){
        GalleryFinal.openGalleryMuti(reqeustCode,functionConfig,resultCallback);
    }
    /**
     * maxSize caps how many images can be chosen in one pass.
     */
    public static void openMulit(int reqeustCode, int maxSize,GalleryFinal.OnHanlderResultCallback resultCallback){
        GalleryFinal.openGalleryMuti(reqeustCode,maxSize,resultCallback);
    }
}
