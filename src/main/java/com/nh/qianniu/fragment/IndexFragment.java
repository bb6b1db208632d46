/*
 * Shows the home image page: it inflates fragment_index, binds views with ButterKnife and unbinds
 * them when the view is destroyed.
 */
package com.nh.qianniu.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nh.qianniu.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 首页图片页
 */
public class IndexFragment extends Fragment {
    ImageView image;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index, container, false);
        // The Unbinder is kept so the bound views can be released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requires onCreateView to have run, or unbinder is null; unbinding drops the bound view
        // references once the view is gone.
        unbinder.unbind();
    }
}
