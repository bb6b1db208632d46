package com.nh.qianniu.bean;

import java.util.ArrayList;
import java.util.List;
import java.io.Serializable;

/**
 * 分页列表（list 与总数）
 */
public class FatherBean<T> implements Serializable {
    private int total_num;
    private List<T> list = new ArrayList<>();

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
