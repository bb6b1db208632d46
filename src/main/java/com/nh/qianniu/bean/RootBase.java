/*
 * Generic list wrapper carrying a total count, the items and a refresh interval; the list starts
 * as an empty ArrayList.
 */
package com.nh.qianniu.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RootBase<T> implements Serializable {
    private int total_num;
    private List<T> list = new ArrayList<>();
    private int order_charge_refresh_time;

    public int getOrder_charge_refresh_time() {
        return order_charge_refresh_time;
    }

    public void setOrder_charge_refresh_time(int order_charge_refresh_time) {
        this.order_charge_refresh_time = order_charge_refresh_time;
    }

    /**
     * Returns the stored list itself, so changes by the caller change this object; it is null only
     * after setList(null).
     */
    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }
}
