/*
 * Holds one recharge's values as a plain mutable bean with a getter and setter per field and no
 * validation, so unset fields stay at their defaults.
 */
package com.nh.qianniu.event;

public class RechargeEvent {

    private double chargeNumber;
    private String chargeType;
    private int paymentType;
    private int chargeOrder;
    /**
     * Spelled in lower case, so its accessors are getPaysum and setPaysum, unlike getPaySum on
     * PayEvent.
     */
    private String paysum;

    public double getChargeNumber() {
        return chargeNumber;
    }

    public void setChargeNumber(double chargeNumber) {
        this.chargeNumber = chargeNumber;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getChargeOrder() {
        return chargeOrder;
    }

    public void setChargeOrder(int chargeOrder) {
        this.chargeOrder = chargeOrder;
    }

    public String getPaysum() {
        return paysum;
    }

    public void setPaysum(String paysum) {
        this.paysum = paysum;
    }

}
