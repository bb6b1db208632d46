/*
 * An ImageView with only the two standard constructors and no behaviour of its own, so it lays out
 * and draws exactly as an ImageView does.
 */
package com.nh.qianniu.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 支付结果的对勾图标
 */
public class RenderingView extends ImageView {

    public RenderingView(Context context) {
        super(context);
    }

    public RenderingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
