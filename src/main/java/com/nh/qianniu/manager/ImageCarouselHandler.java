/*
 * Drives the ad carousel on the main thread by posting one Runnable that advances a counter and
 * reports it through Carousel.onItemChanged, then reposts itself after IndexActivity.beanTime.
 * update records the page the user stopped on, pause cancels the pending step, and resume or start
 * schedules it again.
 */
package com.nh.qianniu.manager;

import android.os.Handler;
import android.os.Looper;

import com.nh.qianniu.activity.IndexActivity;

import java.lang.ref.WeakReference;

/**
 * 广告轮播：每隔 IndexActivity.beanTime 毫秒翻到下一页，拖动时暂停，停下后继续
 */
public class ImageCarouselHandler extends Handler {
    /**
     * Weak, so a pending step does not keep the carousel alive; once it is collected, the next
     * step stops the loop.
     */
    private final WeakReference<Carousel> carousel;
    private int currentItem;
    private boolean running;

    public ImageCarouselHandler(WeakReference<Carousel> carousel) {
        super(Looper.getMainLooper());
        this.carousel = carousel;
    }

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            Carousel c = carousel.get();
            // Checked because a step may already be queued when pause runs.
            if (!running || c == null) {
                return;
            }
            // The counter only grows and never wraps: after update(3) the next step reports 4,
            // then 5.
            currentItem++;
            c.onItemChanged(currentItem);
            postDelayed(this, IndexActivity.beanTime);
        }
    };

    /** 记下当前页 */
    public void update(int position) {
        currentItem = position;
    }

    public void start() {
        resume();
    }

    public void resume() {
        // Removing first keeps calls to resume or start from queuing a second loop.
        removeCallbacks(next);
        running = true;
        postDelayed(next, IndexActivity.beanTime);
    }

    public void pause() {
        running = false;
        removeCallbacks(next);
    }

    public interface Carousel {
        void onItemChanged(int groupPosition);
    }
}
