/*
 * Connects a RecordAdapter.ViewHolderImg to its row view. The constructor finds conim, name,
 * address and cancelText by id and stores them in the holder's fields. Clicks on conim go to
 * conimOnClick and clicks on cancelText go to imageOnClick. unbind reverses all of this and can
 * run only once.
 */
package com.nh.qianniu.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class RecordAdapter$ViewHolderImg_ViewBinding implements Unbinder {
  private RecordAdapter.ViewHolderImg target;

  /**
   * The clickable views are also kept here, because unbind nulls the holder's fields before it
   * removes the click listeners from these views.
   */
  private View conimView;

  private View cancelTextView;

  public RecordAdapter$ViewHolderImg_ViewBinding(final RecordAdapter.ViewHolderImg target,
      View source) {
    this.target = target;

    View view;
    // If the layout has no view with this id, the lookup throws, and its message names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.conim, "field 'conim' and method 'conimOnClick'");
    target.conim = Utils.castView(view, R.id.conim, "field 'conim'", RelativeLayout.class);
    conimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.conimOnClick();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancelText, "field 'cancelText' and method 'imageOnClick'");
    target.cancelText = Utils.castView(view, R.id.cancelText, "field 'cancelText'", TextView.class);
    cancelTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    RecordAdapter.ViewHolderImg target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conim = null;
    target.name = null;
    target.address = null;
    target.cancelText = null;

    conimView.setOnClickListener(null);
    conimView = null;
    cancelTextView.setOnClickListener(null);
    cancelTextView = null;
  }
}
