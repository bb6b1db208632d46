package com.nh.qianniu.bean;

import java.io.Serializable;

/**
 * 支付方式
 */
public class Payway implements Serializable {
    private int pay_type;
    private String name;

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
