/*
 * Converts ViewPager page events into numbered messages for an ImageCarouseHandler, which drives
 * an auto-scrolling image carousel. One shared listener instance is kept. Each getCarouse call
 * replaces the static handler, so all later messages go to the handler from the most recent call.
 */
package com.nh.qianniu.activity.index;

import android.os.Message;
import android.support.v4.view.ViewPager;

import com.nh.qianniu.view.viewutils.ImageCarouseHandler;

public class Carouse implements ViewPager.OnPageChangeListener {

    private static Carouse carouse;
    private static ImageCarouseHandler carouseHandler;


    /**
     * The listener is created once, but the handler argument overwrites the shared field on every
     * call, even when an existing instance is returned.
     */
    public static Carouse getCarouse(ImageCarouseHandler imageCarouseHandler) {
        carouseHandler = imageCarouseHandler;
        if (carouse == null) {
            carouse = new Carouse();
        }
        return carouse;
    }

    @Override
    public void onPageSelected(int i) {
        // Message code 4 carries the newly selected page index in arg1, with arg2 fixed at 0.
        carouseHandler.sendMessage(Message.obtain(carouseHandler, 4, i, 0));
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // SCROLL_STATE_SETTLING matches neither case, so no message is sent while the pager glides
        // to a page.
        switch (i) {
            case ViewPager.SCROLL_STATE_IDLE:
                /**
                 * 开始滚动
                 */
                carouseHandler.sendEmptyMessageDelayed(1, ImageCarouseHandler.MSG_DELAY);
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                /**
                 * 滚动暂停
                 */
                carouseHandler.sendEmptyMessage(2);
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }
}
