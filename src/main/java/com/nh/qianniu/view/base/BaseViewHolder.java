/*
 * Base RecyclerView holder whose constructor binds ButterKnife-annotated fields to the item view,
 * so a subclass's views are ready once super returns; setImageRes sets an image from a resource
 * id.
 */
package com.nh.qianniu.view.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    protected ImageLoader imageLoader;

    protected void setImageUrl(ImageView imageView, String url) {

    }

    protected void setImageRes(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
