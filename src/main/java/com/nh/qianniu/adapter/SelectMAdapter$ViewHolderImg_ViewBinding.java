/*
 * Connects a SelectMAdapter.ViewHolderImg to its row. top_text and botm_text go into topText and
 * botmText, and the view container goes into view, with its clicks sent to viewOnClick. unbind
 * clears these fields and the listener, and only once.
 */
package com.nh.qianniu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class SelectMAdapter$ViewHolderImg_ViewBinding implements Unbinder {
  private SelectMAdapter.ViewHolderImg target;

  /**
   * Kept apart from target.view because unbind nulls that field before it removes this listener.
   */
  private View viewClickView;

  public SelectMAdapter$ViewHolderImg_ViewBinding(final SelectMAdapter.ViewHolderImg target,
      View source) {
    this.target = target;

    View view;
    target.topText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'topText'", TextView.class);
    target.botmText = Utils.findRequiredViewAsType(source, R.id.botm_text, "field 'botmText'", TextView.class);
    // Throws if the row lacks the view id, naming the field and viewOnClick.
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
    SelectMAdapter.ViewHolderImg target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topText = null;
    target.botmText = null;
    target.view = null;

    viewClickView.setOnClickListener(null);
    viewClickView = null;
  }
}
