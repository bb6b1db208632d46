/*
 * Looks up MapActivity's views by id, stores them in its fields, and clears those fields again on
 * unbind.
 */
package com.nh.qianniu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // With no explicit root given, lookups search the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted field name goes into that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.user_inc = Utils.findRequiredViewAsType(source, R.id.user_inc, "field 'user_inc'", ImageView.class);
    target.poth_number = Utils.findRequiredViewAsType(source, R.id.poth_number, "field 'poth_number'", TextView.class);
    target.contextView = Utils.findRequiredViewAsType(source, R.id.context_view, "field 'contextView'", FrameLayout.class);
    target.sousuo_f = Utils.findRequiredViewAsType(source, R.id.sousuo_f, "field 'sousuo_f'", TextView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.xiangqing = Utils.findRequiredViewAsType(source, R.id.xiangqing, "field 'xiangqing'", TextView.class);
    target.msgLinear = Utils.findRequiredViewAsType(source, R.id.msgLinear, "field 'msgLinear'", LinearLayout.class);
    target.tipMsgText = Utils.findRequiredViewAsType(source, R.id.tipMsgText, "field 'tipMsgText'", TextView.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.rcvoriginh = Utils.findRequiredViewAsType(source, R.id.rcvoriginh, "field 'rcvoriginh'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // A binding can be undone only once; a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so later code sees null
    // rather than views from a finished layout.
    target.viewPager = null;
    target.user_inc = null;
    target.poth_number = null;
    target.contextView = null;
    target.sousuo_f = null;
    target.user_name = null;
    target.xiangqing = null;
    target.msgLinear = null;
    target.tipMsgText = null;
    target.tishi = null;
    target.button = null;
    target.rcvoriginh = null;
  }
}
