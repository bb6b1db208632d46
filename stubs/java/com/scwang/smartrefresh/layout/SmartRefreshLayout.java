/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), not served here. It wraps one
 * content view between a header and a footer made by the default creators. A downward drag while
 * the content is at its top calls the refresh listener; an upward drag while the content can
 * scroll no further down calls the load-more listener. finishRefresh/finishLoadmore end them.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreater headerCreater;
    private static DefaultRefreshFooterCreater footerCreater;

    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private int[] primaryColorIds = new int[0];
    private boolean enableRefresh = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        headerCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        footerCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (headerCreater != null) {
            header = headerCreater.createRefreshHeader(getContext(), this);
            tint(header.getView());
            addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footerCreater != null) {
            footer = footerCreater.createRefreshFooter(getContext(), this);
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** 头部的背景色与文字色 */
    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        primaryColorIds = colorIds;
        if (header != null) {
            tint(header.getView());
        }
        return this;
    }

    /**
     * Colours go straight onto the header view, as its background and, if it is a TextView, its
     * text colour; the footer is never tinted, whereas the library passes the colours to both
     * header and footer.
     */
    private void tint(View view) {
        if (primaryColorIds.length > 0) {
            view.setBackgroundColor(ContextCompat.getColor(getContext(), primaryColorIds[0]));
        }
        if (primaryColorIds.length > 1 && view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), primaryColorIds[1]));
        }
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        if (header != null) {
            header.onStateChanged(false);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        loading = false;
        if (footer != null) {
            footer.onStateChanged(false);
        }
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            View content = content();
            if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                return true;
            }
            if (-dy > touchSlop && (content == null || !content.canScrollVertically(1))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dy > touchSlop) {
                    startRefresh();
                } else if (-dy > touchSlop) {
                    startLoadmore();
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return;
        }
        refreshing = true;
        if (header != null) {
            header.onStateChanged(true);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        // No switch for load-more is checked here, unlike the library, whose setEnableLoadmore can
        // turn it off.
        if (refreshing || loading) {
            return;
        }
        loading = true;
        if (footer != null) {
            footer.onStateChanged(true);
        }
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
    }
}
