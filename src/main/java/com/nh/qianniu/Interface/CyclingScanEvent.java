/*
 * Mutable event object carrying one boolean, set at construction and readable or replaceable
 * through its accessor pair.
 */
package com.nh.qianniu.Interface;

public class CyclingScanEvent {
    private boolean isFromCycling;
    public CyclingScanEvent(boolean isFromCycling) {
        this.isFromCycling = isFromCycling;
    }

    public boolean isFromCycling() {
        return isFromCycling;
    }

    public void setFromCycling(boolean fromCycling) {
        isFromCycling = fromCycling;
    }
}
