/*
 * Plain stand-in for the Baidu map SDK (com.baidu.mapapi), a renderer that cannot be had here:
 * only the members the app calls. Geometry is real (Web Mercator projection, great-circle distance).
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

/** 地图视图：第 0 个子视图画出覆盖物并把点击、拖动交给 BaiduMap */
public class MapView extends FrameLayout {
    private final BaiduMap map;
    private final MapSurface surface;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        surface = new MapSurface(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty here; in the Baidu SDK this shows or hides the map's zoom buttons.
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * Empty here; in the Baidu SDK this shows or hides the scale bar.
     */
    public void showScaleControl(boolean show) {
    }

    /**
     * This lifecycle call does nothing here, and neither does onPause. The Baidu SDK resumes and
     * pauses its map rendering in them.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Here destruction only drops the overlays. The Baidu SDK also releases the map's rendering
     * resources at this point.
     */
    public void onDestroy() {
        map.clear();
    }

    int mapWidth() {
        int w = getWidth();
        return w > 0 ? w : getResources().getDisplayMetrics().widthPixels;
    }

    int mapHeight() {
        int h = getHeight();
        return h > 0 ? h : getResources().getDisplayMetrics().heightPixels;
    }

    void invalidateMap() {
        surface.invalidate();
    }

    private class MapSurface extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int touchSlop;
        private final int markerSize;
        private float downX;
        private float downY;
        private float lastX;
        private float lastY;
        private boolean dragging;

        MapSurface(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            markerSize = (int) (32 * getResources().getDisplayMetrics().density);
            setBackgroundColor(Color.rgb(0xEE, 0xF0, 0xE6));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Projection p = map.getProjection();
            for (Marker m : map.getMarkers()) {
                Point s = p.toScreenLocation(m.getPosition());
                Drawable d = m.getIcon() == null ? null : ContextCompat.getDrawable(getContext(), m.getIcon().getResId());
                if (d != null) {
                    d.setBounds(s.x - markerSize / 2, s.y - markerSize, s.x + markerSize / 2, s.y);
                    d.draw(canvas);
                } else {
                    paint.setColor(Color.RED);
                    canvas.drawCircle(s.x, s.y, markerSize / 4f, paint);
                }
            }
            MyLocationData me = map.getMyLocationData();
            if (me != null) {
                Point s = p.toScreenLocation(new LatLng(me.latitude, me.longitude));
                paint.setColor(Color.rgb(0x20, 0x7C, 0xF0));
                canvas.drawCircle(s.x, s.y, markerSize / 4f, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = e.getX();
                    downY = lastY = e.getY();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(e.getX() - downX) > touchSlop || Math.abs(e.getY() - downY) > touchSlop) {
                        dragging = true;
                    }
                    if (dragging) {
                        map.moveBy((int) (lastX - e.getX()), (int) (lastY - e.getY()));
                        lastX = e.getX();
                        lastY = e.getY();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        map.moveBy((int) (lastX - e.getX()), (int) (lastY - e.getY()));
                        map.notifyStatusChanged();
                    } else {
                        map.tap((int) e.getX(), (int) e.getY() + markerSize / 2, markerSize / 2);
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
