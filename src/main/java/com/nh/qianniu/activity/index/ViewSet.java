/*
 * Fetches the user's profile, stores it in Constants and through SPUtil, and then calls exidTime
 * on the listener. getintdata replaces the listener on each call and sets URLclass's static
 * activity only when the listener is also a BaseActivity, so that later callbacks use the latest
 * caller.
 */
package com.nh.qianniu.activity.index;

import com.lzy.okgo.model.Response;
import com.nh.qianniu.Interface.OclickTime;
import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.fileUtils.SPUtil;
import com.nh.qianniu.Model.okGo.callback.JsonCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.Model.okGo.utils.URLClass;
import com.nh.qianniu.bean.UserInfo;
import com.nh.qianniu.view.base.BaseActivity;

public class ViewSet extends URLClass {

    private static ViewSet viewSet;

    private static OclickTime oclickTime;

    public static ViewSet getintdata(OclickTime time) {
        if (time instanceof BaseActivity) {
            activity = (BaseActivity) time;
        }
        oclickTime = time;
        // Returns the stored instance, or a new one when none is stored.
        return viewSet == null ? new ViewSet() : viewSet;
    }

    public void request() {
        // Same profile request as Request.request, but completion is reported through
        // OclickTime.exidTime instead of URLset.
        postOkGo("http://203.0.113.1:7777/qianniu/app/get_personal_info", "", new JsonCallback<BaseResponse<UserInfo>>(activity) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<UserInfo>> response) {
                UserInfo data = response.body().getData();
                Constants.UserData.Usericon = data.getHead_img_url();
                SPUtil.putAll(data);
                oclickTime.exidTime();
            }

        });
    }

}
