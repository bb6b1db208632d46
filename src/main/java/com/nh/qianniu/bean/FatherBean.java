/*
 * Generic wrapper for a list of T whose list starts empty, so getList is non-null until
 * setList(null).
 */
package com.nh.qianniu.bean;

import java.util.ArrayList;
import java.util.List;
import java.io.Serializable;

/**
 * 附近充电站列表
 */
public class FatherBean<T> implements Serializable {
    private List<T> list = new ArrayList<>();

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
