/*
 * Chains POST requests to the backend and passes the results to the current screen through URLset
 * callbacks and shared static fields. The startup chain is requestBanner, then getPoint, then
 * getVersion, which fires getStatus and requesmess together. request stands alone. getRequest
 * stores the activity and the listener in static fields, and each callback uses whatever is stored
 * when its response arrives.
 */
package com.nh.qianniu.activity.index;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.Toast;

import com.lzy.okgo.model.Response;
import com.nh.qianniu.Interface.NetStatus;
import com.nh.qianniu.Interface.URLset;
import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.core.GetAppConfig;
import com.nh.qianniu.Model.fileUtils.SPUtil;
import com.nh.qianniu.Model.okGo.callback.JsonCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.Model.okGo.utils.URLClass;
import com.nh.qianniu.R;
import com.nh.qianniu.activity.IndexActivity;
import com.nh.qianniu.bean.AppConfig;
import com.nh.qianniu.bean.BeanGG;
import com.nh.qianniu.bean.MessageBean;
import com.nh.qianniu.bean.PointBean;
import com.nh.qianniu.bean.RootBase;
import com.nh.qianniu.bean.StatusBean;
import com.nh.qianniu.bean.UserInfo;
import com.nh.qianniu.presenter.UpdateVercode;
import com.nh.qianniu.utils.SysUtil;
import com.nh.qianniu.view.base.BaseActivity;

/**
 * Function: 请求数据
 */
public class Request extends URLClass {

    public static Request request;

    public static URLset urLset;

    /**
     * The activity is stored only when it is a BaseActivity, and the listener only when it
     * implements URLset. Otherwise the earlier values stay. These fields are static, so every
     * Request instance shares them.
     */
    public static Request getRequest(Activity activity) {
        if (activity instanceof BaseActivity) {
            Request.activity = (BaseActivity) activity;
        }
        if (activity instanceof URLset) {
            Request.urLset = (URLset) activity;
        }
        // Returns the stored instance, or a new one when none is stored.
        return request == null ? new Request() : request;
    }

    public static String uri;
    public static boolean isMess = true;


    public void getPoint() {
        //初始化渔网币
        postOkGo("http://203.0.113.1:7777/qianniu/app/get_account_point", "", new JsonCallback<BaseResponse<PointBean>>(activity) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<PointBean>> response) {
                PointBean pointBean = response.body().getData();
                Constants.qc_point = pointBean.getNh_point();
                // This is the only callback that checks the listener for null before using it.
                if (urLset != null) {
                    urLset.setView();
                }
                getVersion();
            }
        });
    }

    public void getStatus() {
        //获取充电桩状态
        postOkGo("http://203.0.113.1:7777/qianniu/app/get_charge_status", "", new JsonCallback<BaseResponse<StatusBean>>(activity) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<StatusBean>> response) {
                StatusBean bean = response.body().getData();
                urLset.SuccessPile(bean);
            }

            @Override
            public void onError(Response<BaseResponse<StatusBean>> response) {
                super.onError(response);
                urLset.failPile();
            }
        });
    }

    public void getVersion() {
        //获取版本检测 0
        postOkGo("http://203.0.113.1:7777/qianniu/app/get_version", initParams(), new JsonCallback<BaseResponse<AppConfig>>(activity) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<AppConfig>> response) {
                // Status and unread-message requests are started before the update check, so they
                // run alongside any update prompt.
                getStatus();//充电桩状态 1
                requesmess();//是否有 未读消息 2
                AppConfig bean = response.body().getData();
                // UpdateVercode.mdupdate is called only when the response flags a new version.
                if (bean.isVer_status()) {
                    UpdateVercode.mdupdate(activity, bean);
                }

            }
        });
    }

    public void request() {
        // Loads the user profile, keeps the avatar URL in Constants, persists all fields with
        // SPUtil.putAll, and then asks the screen to redraw its own data.
        postOkGo("http://203.0.113.1:7777/qianniu/app/get_personal_info", "", new JsonCallback<BaseResponse<UserInfo>>(activity) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<UserInfo>> response) {
                UserInfo data = response.body().getData();
                Constants.UserData.Usericon = data.getHead_img_url();
                SPUtil.putAll(data);
                urLset.owndata();
            }

        });
    }

    public void requestBanner() {
        //自启动广告0
        postOkGo("http://203.0.113.1:7777/qianniu/app/get_banner_list", GetAppConfig.getReqParams(), new JsonCallback<BaseResponse<RootBase<BeanGG>>>(activity) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<RootBase<BeanGG>>> response) {
                // The banner list is kept globally, so other screens can read it after this
                // callback.
                Constants.beanGG = response.body().getData();
                if (Constants.beanGG != null && Constants.beanGG.getList().size() > 0) {
                    if (Constants.beanGG.getList().get(0).getShow_duration() > 0) {
                        // The first banner's show_duration is read as seconds and turned into
                        // milliseconds. For example, 3 gives a beanTime of 3000. A value of zero
                        // or below leaves beanTime as it was.
                        IndexActivity.beanTime = Constants.beanGG.getList().get(0).getShow_duration() * 1000;
                    }
                }
                urLset.setbeanner();
                // Fetching the point balance continues the chain that getVersion ends.
                getPoint();//获取渔网币 1
            }
        });
    }

    public void requesmess() {
        //消息提醒
        postOkGo("http://203.0.113.1:7777/qianniu/app/check_unread_msg", "", new JsonCallback<BaseResponse<MessageBean>>(activity) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<MessageBean>> response) {
                MessageBean mess = response.body().getData();
                urLset.Successmessage(mess);
            }

            @Override
            public void onError(Response<BaseResponse<MessageBean>> response) {
                super.onError(response);
                urLset.failhmessage();
                // The listener is told about the failure first. The disconnect toast appears only
                // when SysUtil reports the network as OFFLINE.
                if (!isNetOk()) {
                    Toast.makeText(activity, "网络链接已断开", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static boolean isRefresh = true;

    public boolean isNetOk() {
        // Every status other than OFFLINE counts as connected.
        return NetStatus.OFFLINE != getNetStatus();
    }


    protected NetStatus getNetStatus() {
        return SysUtil.getNetStatus(activity);
    }

    /**
     * Puts the filled spot drawable on the image. imageBackSet does the same with the outlined
     * spot drawable.
     */
    public static void imageBacsSet(ImageView imageView) {
        imageView.setImageResource(R.drawable.spot_9837ea);
    }

    public static void imageBackSet(ImageView imageView) {
        imageView.setImageResource(R.drawable.spot_stork_9837ea);
    }
}
