/*
 * Plain stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): WeChat Pay is a billing service
 * and is not rebuilt. It says WeChat is there and supports pay, and answers a PayReq as WeChat
 * would, by starting <package>.wxapi.WXPayEntryActivity with a pay response, which is always
 * unpaid (errCode -2, cancelled).
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    public String prepayId;
    public String extData;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
