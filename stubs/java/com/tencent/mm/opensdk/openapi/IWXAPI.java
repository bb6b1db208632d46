/*
 * Plain stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): WeChat Pay is a billing service
 * and is not rebuilt. It says WeChat is there and supports pay, and answers a PayReq as WeChat
 * would, by starting <package>.wxapi.WXPayEntryActivity with a pay response, which is always
 * unpaid (errCode -2, cancelled).
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    int getWXAppSupportAPI();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
