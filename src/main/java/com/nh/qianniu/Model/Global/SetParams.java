/*
 * Builds request JSON objects for the endpoints in Constants through one shared instance, with the
 * action path under "action" and the body under "params". For example,
 * getParams(getAction(Constants.HttpUrl.AUTH_CODE_ACTION), body) yields {"action":
 * "/qianniu/app/send_mobile_code", "params": body}.
 */
package com.nh.qianniu.Model.Global;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 设置接口参数值
 */

public class SetParams {
    private static SetParams setParams;

    public static SetParams getInstance() {
        // The outer null test skips locking after the first call; the inner test inside the lock
        // stops two threads that both saw null from each creating an instance.
        if (setParams == null) {
            synchronized (SetParams.class) {
                if (setParams == null) {
                    setParams = new SetParams();
                }
            }
        }
        return setParams;
    }

    /**
     * 请求接口的action路由
     */
    public JSONObject getAction(String action) {
        if (action == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        try {
            object.put(Constants.UrlKey.ACTION, action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * 增加action
     */
    public JSONObject getAction(JSONObject params, String action) {
        // Unlike getAction(String), a null argument here gives a new empty object rather than
        // null, and a non-null params is changed in place and returned.
        if (action == null || params == null) {
            return new JSONObject();
        }
        try {
            params.put(Constants.UrlKey.ACTION, action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * 请求接口的参数
     */
    JSONObject params;

    public JSONObject getParams(String params) {
        // The string goes in as a plain value, giving {"params": "text"} rather than a nested
        // object.
        if (params == null) {
            return null;
        }
        JSONObject object = new JSONObject();
        try {
            object.put(Constants.UrlKey.PARAMS, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * 增加params
     */
    public JSONObject getParams(JSONObject action, JSONObject params) {
        if (params == null || action == null) {
            return new JSONObject();
        }
        try {
            action.put(Constants.UrlKey.PARAMS, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return action;
    }

    public JSONObject getParamsByMap(Map params) {
        return new JSONObject(params);
    }
}
