/*
 * Fetches the app configuration from the server and caches it. get posts the JSON body built by
 * initParams and tags the request with the activity. When the status is successful, it stores the
 * returned AppConfig in ACache under "app_config" and then passes it to the optional callback.
 * getReqParams builds a separate paged query body (first page, ten items, filtered by the start
 * show position) and wraps it through SetParams in the same way.
 */
package com.nh.qianniu.Model.core;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.Global.SetParams;
import com.nh.qianniu.Model.okGo.callback.JsonCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.bean.AppConfig;
import com.nh.qianniu.utils.ACache;
import com.nh.qianniu.utils.SysUtil;
import com.nh.qianniu.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GetAppConfig {

    public static void get(final BaseActivity context, final CallBack callBack){
        OkGo.<BaseResponse<AppConfig>>post("http://203.0.113.10:7777/qianniu/app/get_version")
                .tag(context)
                .upJson(initParams(context))
                .execute(new JsonCallback<BaseResponse<AppConfig>>(context) {
                    @Override
                    protected void onStatusTrue(Response<BaseResponse<AppConfig>> response) {
                        AppConfig config = response.body().getData();
                        // A null data payload ends the call quietly, so nothing is cached and the
                        // callback is not invoked.
                        if ( config == null )
                            return;
                        // The config is cached before the callback runs, so a callback that reads
                        // "app_config" from ACache already sees the new value.
                        ACache.get(context.getApplicationContext()).put("app_config",config);
                        if ( callBack != null )
                            callBack.onConfig(config);
                    }
                });
    }

    public static String initParams(final BaseActivity context){
        Map<String ,Object> map = new HashMap<>();
        map.put("phone_type",1);
        map.put("ver_code", SysUtil.getVersionName(context));
        return SetParams.getInstance().getParams(new JSONObject(), SetParams.getInstance().getParamsByMap(map)).toString();
    }

    public static String getReqParams(){
        Map<String,Object> bMap = new HashMap<>();
        bMap.put("show_position", Constants.SHOW_POSITION_START);

        Map<String,Object> map = new HashMap<>();
        map.put("page_num",1);
        map.put("limit",10);
        // The nested search_by object is wrapped by getParamsByMap on its own before it goes into
        // the outer map, so it is sent as a nested JSON object.
        map.put("search_by",SetParams.getInstance().getParamsByMap(bMap));
        return SetParams.getInstance().getParams(new JSONObject(), SetParams.getInstance().getParamsByMap(map)).toString();
    }

    public interface CallBack{
        void onConfig(AppConfig appConfig);
    }

}
