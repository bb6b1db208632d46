package com.nh.qianniu.Interface;

/**
 * Payment choice, where NONE means nothing is selected yet.
 */
public enum PayType {
    NONE,//没选中
    ALI,//支付宝
    WX,//微信支付
    YUNCOIN//云币
}
