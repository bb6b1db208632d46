/*
 * Measures the swipe-menu list to the full height of its rows, so it can sit inside a scrolling
 * layout. Only the height spec is replaced.
 */
package com.nh.qianniu.view.view;

import android.content.Context;
import android.util.AttributeSet;

import com.baoyz.swipemenulistview.SwipeMenuListView;

/**
 * 可侧滑删除的列表，高度随内容展开（可放在滚动布局中）
 */
public class NewListView extends SwipeMenuListView {

    public NewListView(Context context) {
        super(context);
    }

    public NewListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 (2^29 − 1) fits in a MeasureSpec's 30 size bits and is too large
        // to cap the rows, so with AT_MOST the list takes the full height of its content.
        int expand = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expand);
    }
}
