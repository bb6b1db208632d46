/*
 * Starts an animation on an ImageView after attaching a listener. The animation comes either from
 * an animation resource id loaded with the given Context or from a ready Animation object. getInit
 * lazily creates one shared instance, although both displacement methods are static and do not use
 * it.
 */
package com.nh.qianniu.utils.animation;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * 动画工具类
 */

public class AnimaUtlis {
    private static AnimaUtlis animaUtlis;
    public static AnimaUtlis getInit(){
        if(animaUtlis==null){
            synchronized (AnimaUtlis.class){
                animaUtlis=new AnimaUtlis();
            }
        }
        return animaUtlis;
    }
    /**
     * 图片移动动画
     * @param view
     * @param anim
     * @param context
     * @param animationListener
     */
    public static void  displacement(ImageView view,int anim, Context context, Animation.AnimationListener animationListener){
        Animation animation= AnimationUtils.loadAnimation(context,anim);
        // The listener is attached before startAnimation so that it receives the start event.
        animation.setAnimationListener(animationListener);
        view.startAnimation(animation);
    }
    public static void  displacement(ImageView view,Animation animation, Animation.AnimationListener animationListener){
        // Replaces any listener already on the passed Animation, so reusing one Animation object
        // keeps only the latest listener.
        animation.setAnimationListener(animationListener);
        view.startAnimation(animation);
    }

}
