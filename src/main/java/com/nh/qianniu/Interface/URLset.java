/*
 * Callback contract for a screen: setup steps, plus success and failure handlers for a StatusBean
 * and a MessageBean result.
 */
package com.nh.qianniu.Interface;

import com.nh.qianniu.bean.MessageBean;
import com.nh.qianniu.bean.StatusBean;

public interface URLset {
    void setView();  //设置 lisenter
    void owndata();
    void setbeanner();
    void SuccessPile(StatusBean statusBean);
    void failPile();
    void Successmessage(MessageBean messageBean);
    void failhmessage();
}
