/*
 * Looks up each view MyAccountActivity needs in a root view, stores it in the activity's fields,
 * and attaches click handlers to the back image and the recharge text; unbind undoes all of this.
 * The one-argument constructor searches the window's decor view, so the activity's content view
 * must already be set. Each lookup throws if its id is absent or the view has the wrong class. The
 * two clickable views are also kept in this class so unbind can detach their listeners after the
 * activity's fields are cleared.
 */
package com.nh.qianniu.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  /**
   * Kept only so unbind can remove the listener from the back view; the field below plays the same
   * role for the recharge view.
   */
  private View view2131755171;

  private View view2131755178;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description when the id is missing, so a
    // layout without left_return cannot bind at all.
    view = Utils.findRequiredView(source, R.id.left_return, "field 'leftReturn', method 'reOnclock', and method 'onViewClicked'");
    target.leftReturn = Utils.castView(view, R.id.left_return, "field 'leftReturn'", ImageView.class);
    view2131755171 = view;
    // One debounced click runs both handlers, reOnclock first and then onViewClicked with the
    // clicked view, so onViewClicked receives the view that was tapped, as it also does for
    // recharge.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reOnclock();
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, failing on a missing id or
    // a view of another class.
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.pothName = Utils.findRequiredViewAsType(source, R.id.poth_name, "field 'pothName'", TextView.class);
    target.mondy = Utils.findRequiredViewAsType(source, R.id.mondy, "field 'mondy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onViewClicked'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    view2131755178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.genshitu = Utils.findRequiredViewAsType(source, R.id.genshitu, "field 'genshitu'", RelativeLayout.class);
    target.centent = Utils.findRequiredViewAsType(source, R.id.centent, "field 'centent'", RelativeLayout.class);
    target.rcvorigin = Utils.findRequiredViewAsType(source, R.id.rcvorigin, "field 'rcvorigin'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", FrameLayout.class);
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.base = Utils.findRequiredViewAsType(source, R.id.base, "field 'base'", RelativeLayout.class);
    target.tishiIma = Utils.findRequiredViewAsType(source, R.id.tishi_ima, "field 'tishiIma'", ImageView.class);
    target.tish = Utils.findRequiredViewAsType(source, R.id.tish, "field 'tish'", TextView.class);
    target.recor = Utils.findRequiredViewAsType(source, R.id.recor, "field 'recor'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // Clearing target right after this check is what makes a second unbind throw instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftReturn = null;
    target.centerText = null;
    target.pothName = null;
    target.mondy = null;
    target.recharge = null;
    target.genshitu = null;
    target.centent = null;
    target.rcvorigin = null;
    target.empty = null;
    target.refreshLayout = null;
    target.titleCenter = null;
    target.baseTitle = null;
    target.content = null;
    target.base = null;
    target.tishiIma = null;
    target.tish = null;
    target.recor = null;

    // The anonymous listeners capture the activity, so they are removed too; otherwise a view that
    // outlives the binding would keep the activity reachable.
    view2131755171.setOnClickListener(null);
    view2131755171 = null;
    view2131755178.setOnClickListener(null);
    view2131755178 = null;
  }
}
