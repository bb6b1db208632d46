/*
 * Carries the values of one payment as a plain mutable bean: charge amount, charge type, payment
 * type, charge order, a text sum and three flags, each with its own getter and setter. Nothing is
 * validated or derived, so an unset field keeps its Java default of 0, 0.0, false or null.
 */
package com.nh.qianniu.event;

public class PayEvent {

    /**
     * Kept as a double, so fractional amounts carry binary rounding; paySum is a separate String
     * and nothing here keeps the two consistent.
     */
    private double chargeNumber;
    private String chargeType;
    private int paymentType;
    private int chargeOrder;
    private boolean isReCharge;
    private String paySum;
    private boolean isSucc;
    private boolean isYunbi;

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

    public boolean isReCharge() {
        return isReCharge;
    }

    /**
     * The flag fields keep an is prefix while the accessors drop it, so setReCharge writes
     * isReCharge and isReCharge() reads it back.
     */
    public void setReCharge(boolean reCharge) {
        isReCharge = reCharge;
    }

    public String getPaySum() {
        return paySum;
    }

    public void setPaySum(String paySum) {
        this.paySum = paySum;
    }

    public boolean isSucc() {
        return isSucc;
    }

    public void setSucc(boolean succ) {
        isSucc = succ;
    }

    public boolean isYunbi() {
        return isYunbi;
    }

    public void setYunbi(boolean yunbi) {
        isYunbi = yunbi;
    }
}
