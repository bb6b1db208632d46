/*
 * Shows a fixed, caller-supplied list of views as ViewPager pages, one per view, adding each to
 * the container on demand and removing it on release.
 */
package com.nh.qianniu.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class AdUpdateAdapter extends PagerAdapter {
    private Context context;
    private List<View> views;

    public AdUpdateAdapter(Context context, List<View> list) {
        this.context = context;
        this.views = list;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = views.get(position);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Looks the view up by position; this matches the object passed in because instantiateItem
        // returned that same list entry.
        container.removeView(views.get(position));
    }
}
