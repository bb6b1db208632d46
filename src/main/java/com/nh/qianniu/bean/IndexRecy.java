/*
 * Public-field holder that pairs an icon, as a drawable or a resource id, with a title and its
 * color.
 */
package com.nh.qianniu.bean;

import android.graphics.drawable.Drawable;

public class IndexRecy {
    public Drawable icon;
    public CharSequence title;
    public int iconId;
    public int titleColor;
}
