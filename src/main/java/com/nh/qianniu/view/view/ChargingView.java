/*
 * Draws a charging ring: a faint full circle, with a white arc over it for the charged fraction.
 * The arc starts at twelve o'clock and runs clockwise. setProgress clamps the value to 0 to 1 and
 * triggers a redraw, and onDraw centres the ring in the largest square that fits the view.
 */
package com.nh.qianniu.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 充电进度环：setProgress(0..1) 画出已充部分
 */
public class ChargingView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public ChargingView(Context context) {
        this(context, null);
    }

    public ChargingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 10 dp stroke converted to pixels; both paints use it, so the arc exactly covers the
        // track.
        float stroke = 10 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.argb(0x55, 0xFF, 0xFF, 0xFF));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
    }

    public void setProgress(float progress) {
        // NaN becomes 0, and any other value is clamped. For example, 1.5 becomes 1 and -0.2
        // becomes 0.
        this.progress = Float.isNaN(progress) ? 0 : Math.max(0, Math.min(1, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // The centred square is inset by half the stroke so the stroke is not clipped. For a 200 ×
        // 100 view with a 20 px stroke: size is 100, half is 10, so the oval is (60, 10, 140, 90).
        oval.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half,
                (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Starts at -90 degrees, which is the top. A progress of 0.25 sweeps 90 degrees, to three
        // o'clock.
        canvas.drawArc(oval, -90, 360 * progress, false, progressPaint);
    }
}
