/*
 * A RecyclerView divider: every item gets height pixels of space below it, and onDraw fills that
 * strip in light grey between the list's left and right padding.
 */
package com.nh.qianniu.view.viewutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线，高度为给定的像素
 */
public class RecyclerItem extends RecyclerView.ItemDecoration {
    private final int height;
    private final Paint paint = new Paint();

    public RecyclerItem(Context context, int height) {
        this.height = height;
        paint.setColor(Color.rgb(0xF4, 0xF4, 0xF4));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserving the space here creates the gap that onDraw paints; without it the strip would
        // cover the top of the next row.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Each strip runs from a child's bottom edge down by height pixels, so the last
            // visible child gets one too.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
        }
    }
}
