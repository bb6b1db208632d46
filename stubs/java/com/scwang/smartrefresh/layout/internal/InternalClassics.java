/* Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), not served here: only the members the app calls. */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;

/** 经典样式的共同部分：刷新/加载时显示一行文字，平时隐藏 */
public abstract class InternalClassics extends TextView implements RefreshInternal {

    /**
     * Only text, hidden when idle; the library's version also shows arrow and progress.
     */
    protected InternalClassics(Context context, String text) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 30, 0, 30);
        setText(text);
        setVisibility(GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(boolean working) {
        setVisibility(working ? VISIBLE : GONE);
    }
}
