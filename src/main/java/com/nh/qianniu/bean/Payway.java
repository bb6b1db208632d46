package com.nh.qianniu.bean;

import java.io.Serializable;

/**
 * 支付方式
 */
public class Payway implements Serializable {
}
