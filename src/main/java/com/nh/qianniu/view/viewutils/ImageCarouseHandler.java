/*
 * Drives a ViewPager carousel on the main looper. Message 1 advances one page and re-posts itself
 * every MSG_DELAY ms. Message 4 records the page from arg1. Any message other than 1, including 4,
 * stops the cycle.
 */
package com.nh.qianniu.view.viewutils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;

import java.lang.ref.WeakReference;

/**
 * 轮播消息：1 延时后翻到下一页，2 暂停，4 记下选中的页（arg1）
 */
public class ImageCarouseHandler extends Handler {
    public static final long MSG_DELAY = 3000;
    /**
     * Held weakly so a delayed message doesn't keep the pager alive; once the pager is collected,
     * every message is ignored.
     */
    private final WeakReference<ViewPager> pager;
    private int currentItem;

    public ImageCarouseHandler(ViewPager pager) {
        super(Looper.getMainLooper());
        this.pager = new WeakReference<>(pager);
    }

    @Override
    public void handleMessage(Message msg) {
        ViewPager viewPager = pager.get();
        if (viewPager == null) {
            return;
        }
        // Clearing pending 1s first keeps at most one advance queued, and it is why every other
        // message (2 or 4) ends the automatic cycling.
        removeMessages(1);
        switch (msg.what) {
            case 1:
                currentItem++;
                viewPager.setCurrentItem(currentItem);
                sendEmptyMessageDelayed(1, MSG_DELAY);
                break;
            case 4:
                currentItem = msg.arg1;
                break;
            default:
                break;
        }
    }
}
