/*
 * Base class that gives RecyclerView adapters shared context and inflater fields. Both fields stay
 * null until a subclass assigns them.
 */
package com.nh.qianniu.view.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

/**
 * RecyclerView 适配器基类，子类在构造时设置 context 与 layoutInflater
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected LayoutInflater layoutInflater;
}
