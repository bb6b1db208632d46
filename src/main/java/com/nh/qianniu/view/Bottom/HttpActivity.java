/*
 * Gives activities two OkGo request helpers, a GET and a POST whose body is the json string, and
 * tags each request with the activity so that all its requests can be cancelled together by that
 * tag.
 */
package com.nh.qianniu.view.Bottom;

import android.support.v7.app.AppCompatActivity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class HttpActivity extends AppCompatActivity {
    /**
     * 封装get请求
     *
     * @param url   请求地址
     * @param json  参数
     */
    protected <T> void httpGet(String url, String json, AbsCallback<T> callback) {
        GetRequest request = OkGo.get(url).tag(this);
        request.execute(callback);
    }

    protected <T> void httpPost(String url,String json, AbsCallback<T> callback){
        PostRequest request = OkGo.post(url).tag(this);
        request.upJson(json);
        request.execute(callback);
    }
}
