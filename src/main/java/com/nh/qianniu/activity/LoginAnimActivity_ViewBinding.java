/*
 * Fills LoginAnimActivity's six view fields from the layout and attaches debounced click listeners
 * to three of them. verification goes to onveriClicked, while the agreement checkbox xieyi_ok and
 * the agreement link xieyi_url both go to onViewClicked(View), which switches on the id. commit is
 * only looked up and gets no listener here; the activity attaches and removes it itself. unbind
 * nulls every field, then detaches and drops the three stored listener views; a second call throws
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

public class LoginAnimActivity_ViewBinding implements Unbinder {
  private LoginAnimActivity target;

  /**
   * These held views let unbind detach the listeners after the matching fields are nulled.
   */
  private View view2131165625;

  private View view2131165640;

  private View view2131165641;

  public LoginAnimActivity_ViewBinding(LoginAnimActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginAnimActivity_ViewBinding(final LoginAnimActivity target, View source) {
    this.target = target;

    View view;
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verification, "field 'verification' and method 'onveriClicked'");
    target.verification = Utils.castView(view, R.id.verification, "field 'verification'", TextView.class);
    view2131165625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onveriClicked();
      }
    });
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    // Typed lookup only; the activity sets and clears commit's click handling according to
    // isxieyi.
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", Button.class);
    view = Utils.findRequiredView(source, R.id.xieyi_ok, "field 'xieyiOk' and method 'onViewClicked'");
    target.xieyiOk = Utils.castView(view, R.id.xieyi_ok, "field 'xieyiOk'", ImageView.class);
    view2131165640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The link shares onViewClicked with the checkbox; the activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.xieyi_url, "field 'xieyiUrl' and method 'onViewClicked'");
    target.xieyiUrl = Utils.castView(view, R.id.xieyi_url, "field 'xieyiUrl'", TextView.class);
    view2131165641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginAnimActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind fail the check above.
    this.target = null;

    target.phoneEdit = null;
    target.verification = null;
    target.passwordEdit = null;
    target.commit = null;
    target.xieyiOk = null;
    target.xieyiUrl = null;

    // The listeners are removed through the stored views, because the activity's fields were
    // nulled just before.
    view2131165625.setOnClickListener(null);
    view2131165625 = null;
    view2131165640.setOnClickListener(null);
    view2131165640 = null;
    view2131165641.setOnClickListener(null);
    view2131165641 = null;
  }
}
