/*
 * Binds the historyTitle text view of a SearchHistoryAdapter.TitleViewHolder from its row view,
 * with no click handling; unbind clears that one field and throws if called twice.
 */
package com.nh.qianniu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class SearchHistoryAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.TitleViewHolder target;

  public SearchHistoryAdapter$TitleViewHolder_ViewBinding(SearchHistoryAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no historyTitle view.
    target.historyTitle = Utils.findRequiredViewAsType(source, R.id.historyTitle, "field 'historyTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHistoryAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyTitle = null;
  }
}
