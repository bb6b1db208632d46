/*
 * Lets a click through only when more than 400 ms have passed since the last accepted click,
 * measured on the elapsed-realtime clock. Rejected clicks do not move the reference time.
 */
package com.nh.qianniu.Interface;

import android.os.SystemClock;

public class SingleClickHelper {
    /**
     * Static and not final, so changing it alters the interval for every helper instance at once.
     */
    private static long L_CLICK_INTERVAL = 400;
    private long preClickTime;

    public boolean clickEnable(){
        //SystemClock.elapsedRealtime()表示手机开机后到现在的运行时间，包括休眠的时间
        long current = SystemClock.elapsedRealtime();

        long time = current - preClickTime;
        // Strictly greater: with the previous accepted click at 1000 ms, a click at 1400 gives 400
        // and is dropped, while one at 1401 gives 401 and is accepted.
        if(time > L_CLICK_INTERVAL){
            preClickTime = current;
            return true;
        }
        return false;
    }
}
