/*
 * Wires MessageFragmenTwo's seven view fields to views found by id in the inflated layout and
 * clears them on unbind. The constructor runs when ButterKnife.bind is called in onCreateView, and
 * unbind is reached from onDestroyView.
 */
package com.nh.qianniu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nh.qianniu.R;
import com.nh.qianniu.view.view.NewListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFragmenTwo_ViewBinding implements Unbinder {
  private MessageFragmenTwo target;

  public MessageFragmenTwo_ViewBinding(MessageFragmenTwo target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so a layout mismatch fails at bind time.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'lv'", NewListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.messageText, "field 'messageText'", TextView.class);
    target.messageNull = Utils.findRequiredViewAsType(source, R.id.messageNull, "field 'messageNull'", LinearLayout.class);
    target.tishiIma = Utils.findRequiredViewAsType(source, R.id.tishi_ima, "field 'tishiIma'", ImageView.class);
    target.tish = Utils.findRequiredViewAsType(source, R.id.tish, "field 'tish'", TextView.class);
    target.recor = Utils.findRequiredViewAsType(source, R.id.recor, "field 'recor'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragmenTwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes a repeated unbind throw rather than run twice.
    this.target = null;

    target.lv = null;
    target.refreshLayout = null;
    target.messageText = null;
    target.messageNull = null;
    target.tishiIma = null;
    target.tish = null;
    target.recor = null;
  }
}
