// Generated code from Butter Knife. Do not modify!
package com.nh.qianniu.view.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.nh.qianniu.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class BaseWebActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BaseWebActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view2131230917;

  @UiThread
  public BaseWebActivity_ViewBinding(BaseWebActivity target) {
    // Binding from the activity uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWebActivity_ViewBinding(final BaseWebActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the layout lacks the id or the view has
    // another type, so layout changes show up at bind time.
    target.base = Utils.findRequiredViewAsType(source, R.id.base, "field 'base'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.left_return, "field 'leftReturn' and method 'onViewClicked'");
    target.leftReturn = Utils.castView(view, R.id.left_return, "field 'leftReturn'", ImageView.class);
    view2131230917 = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked runs once per burst of
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.base = null;
    target.webView = null;
    target.progressBar = null;
    target.leftReturn = null;
    target.centerText = null;

    // Removing the listener stops it from calling a target whose fields are already null.
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
  }
}
