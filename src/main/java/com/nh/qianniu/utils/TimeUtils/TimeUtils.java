/*
 * A CountDownTimer that shows the remaining seconds on an optional TextView and blocks clicks
 * while counting. On finish it notifies the optional OclickTime callback, then restores the view's
 * text and makes it clickable again. Callers set the public fields before calling start().
 */
package com.nh.qianniu.utils.TimeUtils;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.nh.qianniu.Interface.OclickTime;

/**
 * 时间控制
 */

public class TimeUtils extends CountDownTimer {
    public TextView timeView;
    public String timeViewValue;
    public OclickTime oclickTime;
    public TimeUtils(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    //这里因为我把textView传递过来了，所以我的界面计时是在这里来实现，
    // 如果你不想按钮来计时，可以重写这个方法来显示你想要秒数
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 59800 ms shows "59秒".
        String seconds = millisUntilFinished / 1000 + "秒";
        if (timeView != null) {
            timeView.setClickable(false);
            timeView.setText(seconds);
        }
    }

    //完成的时候，把按钮可点击，并刷新文字信息
    @Override
    public void onFinish() {
        if (oclickTime != null) {
            oclickTime.exidTime();
        }
        if (timeView != null) {
            // If timeViewValue is empty, the view keeps whatever the last tick wrote.
            if (!TextUtils.isEmpty(timeViewValue)) {
                timeView.setText(timeViewValue);
            }
            timeView.setClickable(true);
        }
    }
}
