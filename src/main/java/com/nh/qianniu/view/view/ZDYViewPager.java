/*
 * A ViewPager that neither intercepts nor handles touches, so swiping never turns a page and pages
 * change only through setCurrentItem from code.
 */
package com.nh.qianniu.view.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自定义 ViewPager：不能滑动，只随标签切换
 */
public class ZDYViewPager extends ViewPager {

    public ZDYViewPager(Context context) {
        super(context);
    }

    public ZDYViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here still lets child views receive their touches.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
