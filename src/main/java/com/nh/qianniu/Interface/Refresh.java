/*
 * Callback pair that delivers a MeaageBeanList together with a size value.
 */
package com.nh.qianniu.Interface;

import com.nh.qianniu.bean.MeaageBeanList;

public interface Refresh {
    void news(MeaageBeanList messageBean,int size);
    void feedback(MeaageBeanList messageBean,int size);
}
