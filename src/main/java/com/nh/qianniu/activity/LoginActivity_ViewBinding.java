/*
 * Assigns LoginActivity's five view fields from the layout and routes debounced clicks on the
 * verification and commit views to onViewClicked(View). It passes the clicked view so the activity
 * can switch on its id. Each required lookup fails if the id is missing or has the wrong type.
 * unbind nulls the fields first, then detaches and drops both listeners; a second call throws
 * IllegalStateException.
 */
package com.nh.qianniu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131165625;

  private View view2131165280;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id; the one-argument constructor passes the window decor
   * view.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    // One lookup serves both the field cast and the click listener, and the message names both
    // uses in case the view is absent.
    view = Utils.findRequiredView(source, R.id.verification, "field 'verification' and method 'onViewClicked'");
    target.verification = Utils.castView(view, R.id.verification, "field 'verification'", TextView.class);
    view2131165625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    // commit gets the same onViewClicked(View) handler, so the activity tells the two views apart
    // only by id.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    view2131165280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above.
    this.target = null;

    target.back = null;
    target.phoneEdit = null;
    target.verification = null;
    target.passwordEdit = null;
    target.commit = null;

    // The listeners are detached through the stored views, since the activity's fields were
    // already nulled.
    view2131165625.setOnClickListener(null);
    view2131165625 = null;
    view2131165280.setOnClickListener(null);
    view2131165280 = null;
  }
}
