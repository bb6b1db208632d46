/* Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), not served here: only the members the app calls. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();

    /** 开始或结束刷新/加载时调用 */
    void onStateChanged(boolean working);
}
