/*
 * Turns request parameters, given as a Map or a JSONObject, into a JSON string through the shared
 * SetParams instance. The Map overload first converts the map with getParamsByMap, and both
 * overloads then call getParams with a new empty JSONObject.
 */
package com.nh.qianniu.Model;

import com.nh.qianniu.Model.Global.SetParams;

import java.util.Map;

import org.json.JSONObject;

public class Parameter {
    /**
     * 参数转换
     */
    public static String initParams(Map params) {
        SetParams msetparams = SetParams.getInstance();
        JSONObject param = msetparams.getParamsByMap(params);
        // A fresh JSONObject is passed each call, so nothing from an earlier request is carried
        // over through this argument.
        return  msetparams.getParams(new JSONObject(), param).toString();

    }

    public static String initParams(JSONObject param) {

        SetParams msetparams = SetParams.getInstance();
        return   msetparams.getParams(new JSONObject(), param).toString();
    }

}
