/*
 * Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview), not served here: a ListView whose
 * rows open a menu of items when swiped to the left, and which reports the tapped item.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {
    private final Context context;
    private Drawable background;
    private int icon;
    private String title;
    private int width;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
