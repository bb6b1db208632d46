/*
 * Wires a SetUpActivity's views to its fields and click handlers with Butter Knife, and undoes
 * that wiring in unbind(). The constructor finds each required view under a root view and casts it
 * into the target's field. For each clickable view it keeps a private reference and attaches a
 * debouncing click listener. The seven RelativeLayout rows all call onViewClicked(View) with the
 * clicked view, while leftReturn calls reOnclock(). unbind() may run only once.
 */
package com.nh.qianniu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class SetUpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private SetUpActivity target;

  /**
   * Kept, like the seven view fields after it, only so unbind() can detach the listener set on
   * this view.
   */
  private View view2131296262;

  private View view2131296263;

  private View view2131296264;

  private View view2131296265;

  private View view2131296266;

  private View view2131296267;

  private View view2131296268;

  private View view2131296269;

  public SetUpActivity_ViewBinding(SetUpActivity target) {
    // Searches from the activity window's decor view, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and castView throws if
    // the view is not the stated type. The string names the field and method in those error
    // messages.
    view = Utils.findRequiredView(source, R.id.bzwd, "field 'bzwd' and method 'onViewClicked'");
    target.bzwd = Utils.castView(view, R.id.bzwd, "field 'bzwd'", RelativeLayout.class);
    view2131296262 = view;
    // The debouncing listener ignores clicks that arrive right after one has been handled, so a
    // fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row passes the clicked view itself, so onViewClicked must tell the rows apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ggbdsj, "field 'ggbdsj' and method 'onViewClicked'");
    target.ggbdsj = Utils.castView(view, R.id.ggbdsj, "field 'ggbdsj'", RelativeLayout.class);
    view2131296263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onViewClicked'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", RelativeLayout.class);
    view2131296268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lxwm, "field 'lxwm' and method 'onViewClicked'");
    target.lxwm = Utils.castView(view, R.id.lxwm, "field 'lxwm'", RelativeLayout.class);
    view2131296264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qchc, "field 'qchc' and method 'onViewClicked'");
    target.qchc = Utils.castView(view, R.id.qchc, "field 'qchc'", RelativeLayout.class);
    view2131296267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bbjcgx, "field 'bbjcgx' and method 'onViewClicked'");
    target.bbjcgx = Utils.castView(view, R.id.bbjcgx, "field 'bbjcgx'", RelativeLayout.class);
    view2131296266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu, "field 'tuichu' and method 'onViewClicked'");
    target.tuichu = Utils.castView(view, R.id.tuichu, "field 'tuichu'", RelativeLayout.class);
    view2131296269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the rows, the back image calls the no-argument reOnclock() and does not pass the
    // view.
    view = Utils.findRequiredView(source, R.id.left_return, "field 'leftReturn' and method 'reOnclock'");
    target.leftReturn = Utils.castView(view, R.id.left_return, "field 'leftReturn'", ImageView.class);
    view2131296265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reOnclock();
      }
    });
    // These three TextViews get no listener, so unbind() only nulls their fields.
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.huancun = Utils.findRequiredViewAsType(source, R.id.huancun, "field 'huancun'", TextView.class);
    target.banben = Utils.findRequiredViewAsType(source, R.id.banben, "field 'banben'", TextView.class);
  }

  @Override
  public void unbind() {
    SetUpActivity target = this.target;
    // Because target is cleared first, a second unbind() fails here instead of clearing everything
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bzwd = null;
    target.ggbdsj = null;
    target.xieyi = null;
    target.lxwm = null;
    target.qchc = null;
    target.bbjcgx = null;
    target.tuichu = null;
    target.leftReturn = null;
    target.centerText = null;
    target.huancun = null;
    target.banben = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through the
    // captured target.
    view2131296262.setOnClickListener(null);
    view2131296262 = null;
    view2131296263.setOnClickListener(null);
    view2131296263 = null;
    view2131296268.setOnClickListener(null);
    view2131296268 = null;
    view2131296264.setOnClickListener(null);
    view2131296264 = null;
    view2131296267.setOnClickListener(null);
    view2131296267 = null;
    view2131296266.setOnClickListener(null);
    view2131296266 = null;
    view2131296269.setOnClickListener(null);
    view2131296269 = null;
    view2131296265.setOnClickListener(null);
    view2131296265 = null;
  }
}
