/*
 * Wraps another click listener and forwards a click only when its own SingleClickHelper accepts
 * it. Each wrapper has its own helper, so debouncing applies per wrapper and not across views.
 */
package com.nh.qianniu.Interface;

import android.view.View;

public class SingleClickListener implements View.OnClickListener {
    private View.OnClickListener mListener;

    private SingleClickHelper singleClickhelper = new SingleClickHelper();

    public  SingleClickListener(View.OnClickListener listener){
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if(singleClickhelper.clickEnable()){
            // A null wrapped listener is tolerated, and accepted clicks are then silently dropped.
            if(null != mListener ) {
                mListener.onClick(v);
            }
        }
    }
}
