/*
 * Search entry with a place name, an address and an isboo flag that separates history entries from
 * suggestions.
 */
package com.nh.qianniu.event;

import java.io.Serializable;

/**
 * 搜索记录：地点名与地址；isboo 0 为历史记录，1 为检索建议
 */
public class Sousuo implements Serializable {
    private String name;
    private String address;
    /**
     * Plain int; values other than 0 and 1 are not handled here.
     */
    private int isboo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsboo() {
        return isboo;
    }

    public void setIsboo(int isboo) {
        this.isboo = isboo;
    }
}
