/*
 * Binds RecordActivity's fields to views found in the given root and makes the back image call
 * reOnclock, which finishes the activity. The one-argument form searches the decor view, so
 * setContentView must come first. Each lookup throws if its id is missing or the view has another
 * class. unbind clears every field and the single listener, and it may run only once.
 */
package com.nh.qianniu.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  /**
   * Only the back view gets a listener, so it is the only view kept here for unbind to detach.
   */
  private View view2131755171;

  public RecordActivity_ViewBinding(RecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    target.rcvorigin = Utils.findRequiredViewAsType(source, R.id.rcvorigin, "field 'rcvorigin'", RecyclerView.class);
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_return, "field 'leftReturn' and method 'reOnclock'");
    target.leftReturn = Utils.castView(view, R.id.left_return, "field 'leftReturn'", ImageView.class);
    view2131755171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reOnclock();
      }
    });
    // The field name differs from the id: titleR receives the view with id base_title, which
    // RecordActivity recolours.
    target.titleR = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'titleR'", RelativeLayout.class);
    target.tishiImage = Utils.findRequiredViewAsType(source, R.id.tishi_image, "field 'tishiImage'", ImageView.class);
    target.tish = Utils.findRequiredViewAsType(source, R.id.tish, "field 'tish'", TextView.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    target.tishi_ima = Utils.findRequiredViewAsType(source, R.id.tishi_ima, "field 'tishi_ima'", ImageView.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", LinearLayout.class);
    target.recor = Utils.findRequiredViewAsType(source, R.id.recor, "field 'recor'", LinearLayout.class);
    // Typed as SmartRefreshLayout, so the activity can attach that library's refresh and load-more
    // listeners to it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecordActivity target = this.target;
    // Throws on a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvorigin = null;
    target.centerText = null;
    target.leftReturn = null;
    target.titleR = null;
    target.tishiImage = null;
    target.tish = null;
    target.tishi = null;
    target.tishi_ima = null;
    target.record = null;
    target.recor = null;
    target.refreshLayout = null;

    // Detaching the listener releases its captured reference to the activity.
    view2131755171.setOnClickListener(null);
    view2131755171 = null;
  }
}
