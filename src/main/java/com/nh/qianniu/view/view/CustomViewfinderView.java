/*
 * Scan viewfinder that darkens everything outside the framing rectangle and marks the frame's four
 * corners with L-shaped colored bars. It replaces the parent's drawing entirely: after
 * refreshSizes provides the frame, the mask and the corners are the only things painted.
 */
package com.nh.qianniu.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * 扫码取景框：框外半透明遮罩，框的四角着色
 */
public class CustomViewfinderView extends ViewfinderView {
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerPaint.setColor(Color.rgb(0x07, 0xBE, 0xB4));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // refreshSizes updates framingRect from the camera preview; until it is known, nothing is
        // drawn.
        refreshSizes();
        if (framingRect == null) {
            return;
        }
        Rect frame = framingRect;
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        paint.setColor(maskColor);
        // The mask is drawn as four rectangles above, left of, right of and below the frame. The
        // +1 values treat the frame's right and bottom edges as part of the frame.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
        // Corner bars are a tenth of the frame width long and a quarter of that thick. For a 600
        // px frame, each corner gets two 60 × 15 bars.
        int len = frame.width() / 10;
        int w = len / 4;
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + w, cornerPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + w, frame.top + len, cornerPaint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + w, cornerPaint);
        canvas.drawRect(frame.right - w, frame.top, frame.right, frame.top + len, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - w, frame.left + len, frame.bottom, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + w, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - len, frame.bottom - w, frame.right, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - w, frame.bottom - len, frame.right, frame.bottom, cornerPaint);
    }
}
