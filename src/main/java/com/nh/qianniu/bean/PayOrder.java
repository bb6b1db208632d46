/*
 * Payment data from an order: the Alipay order string and the WeChat prepay fields. The WeChat
 * fields are read only through toWxPayReq, which copies each into its PayReq counterpart.
 */
package com.nh.qianniu.bean;

import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.Serializable;

/**
 * 充值或充电下单返回的支付数据：支付宝的订单串，或微信预支付的各字段
 */
public class PayOrder implements Serializable {
    private String order_str;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String package_value;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getOrder_str() {
        return order_str;
    }

    /**
     * 转为微信支付请求
     */
    public PayReq toWxPayReq() {
        // Copies each field one to one, with package_value going into packageValue. Nothing is
        // checked, so null fields stay null in the request.
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = partnerid;
        req.prepayId = prepayid;
        req.packageValue = package_value;
        req.nonceStr = noncestr;
        req.timeStamp = timestamp;
        req.sign = sign;
        return req;
    }
}
