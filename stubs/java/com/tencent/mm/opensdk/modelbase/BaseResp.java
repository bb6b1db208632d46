/*
 * Plain stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): WeChat Pay is a billing service
 * and is not rebuilt. It says WeChat is there and supports pay, and answers a PayReq as WeChat
 * would, by starting <package>.wxapi.WXPayEntryActivity with a pay response, which is always
 * unpaid (errCode -2, cancelled).
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }
}
