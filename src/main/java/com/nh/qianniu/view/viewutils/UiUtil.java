/*
 * Sets a RecyclerView up as a vertical, top-to-bottom list; setHasFixedSize(false) tells it that
 * content changes may change its size.
 */
package com.nh.qianniu.view.viewutils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 列表通用设置
 */
public class UiUtil {

    public static void initListView(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(false);
    }
}
