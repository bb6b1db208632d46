/*
 * Static helpers that animate a view inside a RelativeLayout between a rounded rectangle and a
 * circle. They rewrite its layout params on every frame of a ValueAnimator. Two shared static
 * flags make the calls alternate: either may run first, but a repeat of the same call is ignored
 * until the other one has run. The view's layout params must be RelativeLayout.LayoutParams, or
 * the cast throws ClassCastException.
 */
package com.nh.qianniu.view.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.RelativeLayout;

import com.orhanobut.logger.Logger;

public class RButton {

    /**
     * Both flags start true and are shared by every view, not kept per view.
     */
    private static boolean toCircleEnabled = true;
    private static boolean toRectEnabled = true;

    /**
     * @param duration 动画时长
     * @param resId    背景资源
     * @desp 圆角矩形过度到圆形动画
     */
    public static void set_rect_to_circle_animation(final View view, int duration, final int resId) {
        if (!toCircleEnabled) {
            return;
        }
        toCircleEnabled = false;
        toRectEnabled = true;
        // Width and height are read from the current layout, so the view must already be measured;
        // before layout both are 0.
        final int originalHeight = view.getHeight();
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        final int default_two_circle_distance = view.getWidth() - view.getHeight();
        // Trace for a 400 by 100 view: distance is 300. At value 150, widthReduce = 255 -
        // 150*255/300 = 255 - 127 = 128, so width = 100 + 128 = 228 and height = 100 + 10*150/300
        // = 105. At value 300, width is 100 and height is 110.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, default_two_circle_distance);//动画从0最终变为 default_two_circle_distance
        valueAnimator.setDuration(duration);//动画时长
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();//获取实时的值
                int widthReduce = 255 - (value * 255 / default_two_circle_distance);//计算宽度减小量，最终变为0
                  int heightIncrease = originalHeight + 10 * (value) / default_two_circle_distance;
                Logger.e("++++++++++****" + heightIncrease + "-------------+=========" + value);
                //实时修改Button的宽高
                layoutParams.width = originalHeight + widthReduce;
                layoutParams.height = heightIncrease;
                view.setLayoutParams(layoutParams);
            }
        });
        //增加动画监听类来完成动画结束的时候 要做的操作
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The final size is a fixed 120 by 120 pixels, whatever the frames reached, and
                // only then is the background replaced with resId.
                layoutParams.width = 120;//圆形的直径
                layoutParams.height = 120;
                view.setLayoutParams(layoutParams);
                view.setBackgroundResource(resId);//设置圆形的background
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        valueAnimator.start();//启动动画
    }


    public static void set_animation(final View view, int duration) {
        if (!toRectEnabled) {
            return;
        }
        toRectEnabled = false;
        toCircleEnabled = true;
        final int originalHeight = view.getHeight();
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // Trace for a view 110 high: value 0 gives 110 wide by 110 high, and value 255 gives 365
        // wide by 100 high, since heightReduce runs from 0 to 10.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 255);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();//最终为255
                int heightReduce = 10 * value / 255;//计算高度减小量
                //实时修改Button的宽高
                layoutParams.width = value + originalHeight;
                layoutParams.height = originalHeight - heightReduce;
                view.setLayoutParams(layoutParams);
            }
        });
        //增加动画监听类来完成动画结束的时候 要做的操作
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }
            @Override
            public void onAnimationEnd(Animator animator) {
                // The end size is a fixed 400 by 100 pixels; unlike the circle animation, the
                // background is left as it was.
                layoutParams.width = 400;
                layoutParams.height = 100;
                view.setLayoutParams(layoutParams);
            }
            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }

        });
        valueAnimator.start();//启动动画
    }
}
