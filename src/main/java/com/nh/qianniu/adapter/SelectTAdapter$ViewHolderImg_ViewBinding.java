/*
 * Connects a SelectTAdapter.ViewHolderImg to its row by filling topText, botmText and view from
 * their ids and sending clicks on view to viewOnClick. unbind clears these fields and the listener
 * once.
 */
package com.nh.qianniu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class SelectTAdapter$ViewHolderImg_ViewBinding implements Unbinder {
  private SelectTAdapter.ViewHolderImg target;

  /**
   * Needed by unbind, which clears target.view before it takes this view's listener off.
   */
  private View viewClickView;

  public SelectTAdapter$ViewHolderImg_ViewBinding(final SelectTAdapter.ViewHolderImg target,
      View source) {
    this.target = target;

    View view;
    target.topText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'topText'", TextView.class);
    target.botmText = Utils.findRequiredViewAsType(source, R.id.botm_text, "field 'botmText'", TextView.class);
    // Throws when the row has no view id, naming field and method.
    view = Utils.findRequiredView(source, R.id.view, "field 'view' and method 'viewOnClick'");
    target.view = Utils.castView(view, R.id.view, "field 'view'", LinearLayout.class);
    viewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectTAdapter.ViewHolderImg target = this.target;
    // Calling unbind again throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topText = null;
    target.botmText = null;
    target.view = null;

    viewClickView.setOnClickListener(null);
    viewClickView = null;
  }
}
