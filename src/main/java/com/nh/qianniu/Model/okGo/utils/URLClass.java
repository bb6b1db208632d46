/*
 * Gives subclasses HTTP posting and a base parameter string through one shared activity.
 */
package com.nh.qianniu.Model.okGo.utils;

import com.lzy.okgo.callback.AbsCallback;
import com.nh.qianniu.Model.Global.SetParams;
import com.nh.qianniu.utils.SysUtil;
import com.nh.qianniu.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class URLClass {
    /**
     * Static, so one activity serves every instance; it must be set before postOkGo or initParams,
     * which dereference it.
     */
    protected static BaseActivity activity;

    protected <T> void postOkGo(String url, String params, AbsCallback<T> callback) {
        activity.postOkGo(url, params, callback);
    }

    public String initParams() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("phone_type", 1);
        objectMap.put("ver_code", SysUtil.getVersionName(activity));
        SetParams instance = SetParams.getInstance();
        JSONObject jsonObject = new JSONObject();
        // Sends phone_type 1 and the app's version name through SetParams and returns the
        // resulting JSON as a string.
        return instance.getParams(jsonObject, instance.getParamsByMap(objectMap)).toString();

    }


}
