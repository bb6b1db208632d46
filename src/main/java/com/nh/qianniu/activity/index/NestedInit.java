/*
 * Static helpers that slide views in and out with TranslateAnimations and that read or write a
 * view's top margin. verticalRun chains the others. A negative y moves the main view up, then
 * slides the second view in from below with setbottomAnim. A positive y first slides the second
 * view out with setbottAnim and then moves the main view down. Every animation except fanHuiOm
 * uses fillAfter, so the view is drawn at the end offset after the animation while its layout
 * position stays unchanged.
 */
package com.nh.qianniu.activity.index;

import android.app.Activity;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.nh.qianniu.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class NestedInit {

    public static void setTopAnim(final Activity activity, final View view) {
        // Y runs from one parent height above the view's place to absolute 0, so the view drops in
        // from above over 1000 ms.
        TranslateAnimation transUp = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1, Animation.ABSOLUTE, 0);
        transUp.setDuration(1000);
        transUp.setFillAfter(true);
        transUp.setInterpolator(AnimationUtils.loadInterpolator(activity, android.R.anim.accelerate_decelerate_interpolator));
        // The view is made visible before the animation starts so that it is drawn while it moves.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(transUp);//开始动画
    }

    public static void setbottomAnim(final Activity activity, final View view, final View viewray) {
        // Y runs from one parent height below to 0, so the view rises into place over 200 ms.
        TranslateAnimation transUp = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        transUp.setDuration(200);
        transUp.setFillAfter(true);
        transUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the slide ends, the view is made visible, the second view gets a white
                // background, and the view gets a top padding.
                view.setVisibility(View.VISIBLE);
                viewray.setBackgroundResource(R.color.white);
                // The padding is 1000 passed through DensityUtil.px2dp, cast to int, and applied
                // as pixels.
                view.setPadding(0, (int) DensityUtil.px2dp(1000), 0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        transUp.setInterpolator(AnimationUtils.loadInterpolator(activity, android.R.anim.accelerate_decelerate_interpolator));
        view.startAnimation(transUp);//开始动画
    }

    public static void setbottAnim(final Activity activity, final View view) {
        // Y runs from 0 to one parent height down, so the view slides out below over 200 ms.
        TranslateAnimation transUp = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1);
        transUp.setDuration(200);
        transUp.setFillAfter(true);
        transUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // fillAfter keeps the view at its off-screen offset until it is set GONE here, so
                // it does not flash back at its old position.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        transUp.setInterpolator(AnimationUtils.loadInterpolator(activity, android.R.anim.accelerate_decelerate_interpolator));
        view.startAnimation(transUp);//开始动画
    }

    /**
     * y is an absolute pixel distance, because the float constructor uses ABSOLUTE units. Positive
     * y moves down and negative y moves up. With y equal to 0, no padding changes and nothing is
     * chained; only a zero-distance 200 ms animation runs.
     */
    public static void verticalRun(final Activity activity, final View view, final View viewLay, final int y) {
        if (y > 0) {
            // When moving down, the second view starts hiding at the same time as the main view
            // moves.
            setbottAnim(activity, viewLay);
        }

        TranslateAnimation mHiddenAction = new TranslateAnimation(0, 0, 0, y);
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (y < 0) {
                    // The padding is applied at animation start, so the content shifts before the
                    // move is drawn.
                    view.setPadding(0, (int) DensityUtil.px2dp(330), 0, 0);
                }
                if (y > 0) {
                    view.setPadding(0, 0, 0, 0);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (y < 0) {
                    // The upward move finishes before the second view slides in, which gives the
                    // two animations their order.
                    setbottomAnim(activity, viewLay, view);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mHiddenAction.setDuration(200);
        mHiddenAction.setFillAfter(true);
        view.startAnimation(mHiddenAction);
    }

    /**
     * Collapses the bottom sheet first, then moves the given view up by its own height over 100
     * ms. fillAfter is false, so the offset is not kept after the animation.
     */
    public static void fanHuiOm(View partentlay, BottomSheetBehavior<NestedScrollView> expandBehavior) {

        expandBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);

        mHiddenAction.setDuration(100);
        mHiddenAction.setFillAfter(false);
        partentlay.startAnimation(mHiddenAction);
        partentlay.setVisibility(View.GONE);
    }

    /**
     * If the layout params are not MarginLayoutParams, a new MarginLayoutParams copied from them
     * has zero margins, so the method returns 0.
     */
    public static int getParams(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        return marginLayoutParams.topMargin;
    }

    /**
     * When the params lack margins, they are replaced by a MarginLayoutParams copy that holds only
     * the new top margin. setLayoutParams then requests a new layout.
     */
    public static void setParams(View imageView, int top) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        marginLayoutParams.topMargin = top;
        imageView.setLayoutParams(marginLayoutParams);
    }

}
