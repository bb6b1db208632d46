/*
 * Connects OrderActivity's view fields to the views of its layout and routes two clicks: the back
 * image calls onreturnClicked and the bottom button calls onViewClicked. With one argument, the
 * constructor searches the activity window's decor view, so it must run after the layout is set. A
 * lookup throws when its id is missing or the view's class differs. unbind nulls every field,
 * removes both listeners, and throws if the binding was already cleared.
 */
package com.nh.qianniu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * This field and the one below keep the two clickable views so unbind can still reach them after
   * the activity's fields are nulled.
   */
  private View view2131755171;

  private View view2131755187;

  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when left_return is not found.
    view = Utils.findRequiredView(source, R.id.left_return, "field 'leftReturn' and method 'onreturnClicked'");
    target.leftReturn = Utils.castView(view, R.id.left_return, "field 'leftReturn'", ImageView.class);
    view2131755171 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onreturnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onreturnClicked();
      }
    });
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.timeLong = Utils.findRequiredViewAsType(source, R.id.time_long, "field 'timeLong'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
    target.stateImage = Utils.findRequiredViewAsType(source, R.id.state_image, "field 'stateImage'", ImageView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.chogdian = Utils.findRequiredViewAsType(source, R.id.chogdian, "field 'chogdian'", RelativeLayout.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.chargeNumber = Utils.findRequiredViewAsType(source, R.id.charge_number, "field 'chargeNumber'", TextView.class);
    target.commodity = Utils.findRequiredViewAsType(source, R.id.commodity, "field 'commodity'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.addres = Utils.findRequiredViewAsType(source, R.id.addres, "field 'addres'", TextView.class);
    target.chargeName = Utils.findRequiredViewAsType(source, R.id.charge_name, "field 'chargeName'", TextView.class);
    target.yyTime = Utils.findRequiredViewAsType(source, R.id.yy_time, "field 'yyTime'", TextView.class);
    // The raw view is kept as well as the cast field, because the listener is attached to it and
    // unbind must detach it later.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131755187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A cleared target marks a binding that is already unbound, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftReturn = null;
    target.centerText = null;
    target.timeLong = null;
    target.llTime = null;
    target.cost = null;
    target.stateImage = null;
    target.state = null;
    target.chogdian = null;
    target.orderNumber = null;
    target.chargeNumber = null;
    target.commodity = null;
    target.number = null;
    target.addres = null;
    target.chargeName = null;
    target.yyTime = null;
    target.button = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131755171.setOnClickListener(null);
    view2131755171 = null;
    view2131755187.setOnClickListener(null);
    view2131755187 = null;
  }
}
