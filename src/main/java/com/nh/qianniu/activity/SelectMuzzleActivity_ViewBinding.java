/*
 * Connects SelectMuzzleActivity's view fields and click handlers to the views in its layout, then
 * releases them in unbind. The back icon calls onReturnClicked, the title-bar image calls
 * onImageClicked, and the button calls onButtonClicked, each through a debouncing listener. Those
 * three views are also kept here so that unbind can detach their listeners once the target's
 * fields have been set to null.
 */
package com.nh.qianniu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class SelectMuzzleActivity_ViewBinding implements Unbinder {
  private SelectMuzzleActivity target;

  /**
   * These fields hold the three views that got listeners; the names are used as they stand.
   */
  private View view2131165395;

  private View view2131165508;

  private View view2131165242;

  /**
   * Binds against the activity's decor view, so setContentView must have run first.
   */
  @UiThread
  public SelectMuzzleActivity_ViewBinding(SelectMuzzleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMuzzleActivity_ViewBinding(final SelectMuzzleActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of another type throws, with the quoted field and method names in the
    // message.
    view = Utils.findRequiredView(source, R.id.left_return, "field 'leftReturn' and method 'onReturnClicked'");
    target.leftReturn = Utils.castView(view, R.id.left_return, "field 'leftReturn'", ImageView.class);
    view2131165395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReturnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onImageClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", ImageView.class);
    view2131165508 = view;
    // Debouncing drops an immediate second tap, so one quick double tap cannot send two favourite
    // requests in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImageClicked();
      }
    });
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", RelativeLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.rcvorigin = Utils.findRequiredViewAsType(source, R.id.rcvorigin, "field 'rcvorigin'", RecyclerView.class);
    target.rcvoriginh = Utils.findRequiredViewAsType(source, R.id.rcvoriginh, "field 'rcvoriginh'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onButtonClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131165242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMuzzleActivity target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity, then removes the listeners that still reference it.
    target.leftReturn = null;
    target.rightTitle = null;
    target.centerText = null;
    target.baseTitle = null;
    target.number = null;
    target.address = null;
    target.rcvorigin = null;
    target.rcvoriginh = null;
    target.button = null;

    view2131165395.setOnClickListener(null);
    view2131165395 = null;
    view2131165508.setOnClickListener(null);
    view2131165508 = null;
    view2131165242.setOnClickListener(null);
    view2131165242 = null;
  }
}
