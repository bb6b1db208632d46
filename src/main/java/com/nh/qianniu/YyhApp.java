/*
 * Process-wide Application that sets up third-party services once at startup and exposes some of
 * them through static fields. The static block registers SmartRefreshLayout's default header and
 * footer factories when the class loads, which is before onCreate and before any refresh layout is
 * built. onCreate first records the instance. It then opens SPUtil and copies the stored jwt_token
 * into Constants.Authorization. After that it creates InitUtils, the Qiniu UploadManager, the
 * logger, the Baidu map SDK with the vibrator, JPush and the image loader. Other code reads
 * uploadManager, initUtils and getInstance(). These hold null until onCreate has run.
 */
package com.nh.qianniu;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.fileUtils.SPUtil;
import com.nh.qianniu.Model.okGo.OKgoUtils.InitUtils;
import com.nh.qianniu.utils.ImgLoaderManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class YyhApp extends Application {
    /**
     * Assigned in initBaiduMap, so it is null until onCreate reaches that step.
     */
    public Vibrator mVibrator;
    /**
     * Built once in setInitQiNiu with the fixed configuration, and shared by every upload through
     * this static field.
     */
    public static UploadManager uploadManager;
    private static ImageLoader imageLoader;
    public static InitUtils initUtils;
    private static YyhApp instance;
    static {
        // Each new refresh layout calls this factory. It sets that layout's primary colors and
        // returns a classic header that translates with the content.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                //指定为经典Header
               return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // SPUtil must be initialized before the next line reads from it.
        SPUtil.init(this);
        // Loads any saved token into the global Authorization value at startup; when none is
        // saved, the empty-string default is used.
        Constants.Authorization= (String) SPUtil.get("jwt_token","");//获取数据
        initUtils = InitUtils.getInstance(this);
        setInitQiNiu();
        configLogger();
        initBaiduMap();
        initJpush();
        configImgLoader();
    }

    private void configImgLoader() {
        imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration config = ImgLoaderManager.getInstance().getConfig(this);
        // ImageLoader is a library singleton, so the field set above refers to the same object
        // that is initialized here.
        ImageLoader.getInstance().init(config);
    }

    private void initJpush() {
        /***************极光推送   start    *****************/
        JPushInterface.setDebugMode(BuildConfig.DEBUG_MODE); 	// 按构建配置开启日志
        JPushInterface.init(this);     		// 初始化 JPush
        /***************极光推送   end    *****************/
    }


    private void configLogger() {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // 隐藏线程信息
                .methodCount(0)         // 决定打印多少行（每一行代表一个方法）
                .methodOffset(7)        // 隐藏内部方法调用到偏移量
                .tag("zalyyh")   //每个日志的全局标记
                .build();
        // addLogAdapter appends rather than replaces. Calling configLogger again would attach a
        // second adapter and print every log twice.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }

    /**
     * Returns the running Application, set in onCreate.
     */
    public  static  YyhApp getInstance() {
        // Returns null if called before onCreate has run.
        return instance;
    }

    private void initBaiduMap() {
        mVibrator =(Vibrator)getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        // The application context is passed, so the map SDK holds no reference to a shorter-lived
        // component.
        SDKInitializer.initialize(getApplicationContext());    //百度地图创建
    }

    private void setInitQiNiu() {
        // Files above putThreshhold (1 MB) are uploaded in 512 KB chunks. A 3 MB file goes as 3072
        // / 512 = 6 chunks, while an 800 KB file goes in a single request.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时，单位秒
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时，单位秒
                .zone(FixedZone.zone0)        // 设置区域，指定不同区域的上传域名、备用域名、备用IP
                .build();
        // 重用uploadManager，只创建一个uploadManager对象
        uploadManager = new UploadManager(config);

    }

}
