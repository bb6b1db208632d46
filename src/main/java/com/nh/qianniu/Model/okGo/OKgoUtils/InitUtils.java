/*
 * Sets up OkGo globally. The constructor initialises OkGo with the application, then configures
 * one OkHttpClient.Builder: 60-second timeouts, a database-backed cookie jar and a BASIC logging
 * interceptor. It then builds the client, adds a JSON content-type header, and finally sets the
 * cache mode, cache time, common headers, common params and retry count. getInstance makes a new
 * instance on every call, which re-runs all of this setup.
 */
package com.nh.qianniu.Model.okGo.OKgoUtils;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

/**
 * okgo 工具类
 *  <p>
 *     封装 ：
 *  <ul>
 *      <li>HttpHeaders header;（OKgo提供的 ）头信息 高版本</li>
 *      <li>HttpParams params;（OKgo提供的 ）参数   高版本</li>
 *      <li>builder： OKgo 构建</li>
 *      <li>Application app;</li>
 *      <li>OkGo okGo;</li>
 *  </ul>
 *     方法：
 *  <ul>
 *      <li>public InitUtils(Application app)：构造方法，初始化</li>
 *      <li>public static InitUtils getInstance(Application app)：初始化</li>
 *      <li>public void setOvertime()：设置超时时间</li>
 *      <li>public void setCookie()： 设置cookie</li>
 *      <li>public void setlogging()：设置日志拦截器</li>
 *      <li>private void setInit()：添加初始化参数</li>
 *      <li>private void setHttpHeaders(Object target, HashMap<String, String> headers)：内部添加头信息方法</li>
 *      <li>public void setHttpHeader()：添加头信息</li>
 *  </ul>
 *  </p>
 *
 */

public class InitUtils {

    /**
     * Registered with OkGo as common headers and params; filled by setHttpHeader and
     * setHttpHeaders.
     */
    private HttpHeaders headers;
    private HttpParams params;
    private Application app;
    private OkGo okGo;
    private OkHttpClient.Builder builder;

    public InitUtils(Application app) {
        headers = new HttpHeaders();
        params = new HttpParams();
        builder = new OkHttpClient.Builder();
        this.app = app;
        okGo = OkGo.getInstance().init(app);
        setOvertime();
        setCookie();
        setlogging();
        setHttpHeader();
        setInit();
    }

    public static InitUtils getInstance(Application app) {
        return new InitUtils(app);
    }

    /**
     * 设置网络超时时间
     */
    public void setOvertime() {
        //全局的读取超时时间
        builder.readTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        //全局的写入超时时间
        builder.writeTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        //全局的连接超时时间
        builder.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        // The common headers are still empty at this point in the constructor; setInit registers
        // them again after setHttpHeader has added the content type.
        okGo.addCommonHeaders(headers);
    }

    /**
     * 设置cookie
     */
    public void setCookie() {
        //使用数据库保持cookie，如果cookie不过期，则一直有效
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(app)));
        okGo.addCommonHeaders(headers);
    }

    /**
     * 设置日志拦截器
     */
    public void setlogging() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor( "OkGo");
        //log打印级别，决定了log显示的详细程度；只打请求行和响应码，头里的令牌和登录参数不进日志
        loggingInterceptor.setPrintLevel( HttpLoggingInterceptor.Level.BASIC);
        //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        // The client is built here from the timeout, cookie and logging settings made so far, so
        // any builder change must come before this call to reach OkGo.
        okGo.setOkHttpClient(builder.build());
    }


    /**
     * 添加初始化参数
     *
     */
    private void setInit() {
        okGo.setCacheMode(CacheMode.NO_CACHE)
                //全局统一缓存时间,永不过期
                .setCacheTime(-1L)
                .addCommonHeaders(headers)
                .addCommonParams(params)
                //全局统一超时重连次数
                .setRetryCount(3);
    }

    /**
     * 添加请求头
     *
     */
    private void setHttpHeaders(Object target, HashMap<String, String> headers) {
        // Entries are copied only from a non-empty map, and a target that is neither HttpHeaders
        // nor HttpParams receives nothing. Either way, the instance's own headers and params are
        // registered again.
        if (headers != null && headers.size() > 0) {
            //遍历
            for (String key : headers.keySet()) {
                if (target instanceof HttpHeaders) {
                    ((HttpHeaders) target).put(key, headers.get(key));
                }
                // 若后期请求又想添加一个固定的参数而不想每次都在请求时配置一次。则可以通过向HttpParsm中添加一次性的key-value对。
                if (target instanceof HttpParams) {
                    ((HttpParams) target).put(key, headers.get(key));
                }
            }
            okGo.addCommonHeaders(this.headers);
            okGo.addCommonParams(this.params);
        }
    }


    /**
     * 添加请求头
     *
     */
    public void setHttpHeader() {
        // Added before setInit runs, so this header is part of the common headers that setInit
        // registers.
        headers.put("Content-type", "application/json");
    }


    /**
     * https证书
     *
     */
    public void isCertificate() {
    }

}
