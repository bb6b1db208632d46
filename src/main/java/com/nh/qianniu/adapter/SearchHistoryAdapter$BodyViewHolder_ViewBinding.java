/*
 * Connects a SearchHistoryAdapter.BodyViewHolder to its row view. It finds conmiton, historyText,
 * adss, sousuo and delete by id and stores them in the holder. Clicks on conmiton go to search()
 * and clicks on delete go to delete(). unbind reverses this and may run only once.
 */
package com.nh.qianniu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class SearchHistoryAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.BodyViewHolder target;

  /**
   * The two clickable views are kept here too, because unbind nulls the holder's fields before it
   * removes their listeners.
   */
  private View conmitonView;

  private View deleteView;

  public SearchHistoryAdapter$BodyViewHolder_ViewBinding(
      final SearchHistoryAdapter.BodyViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.conmiton, "field 'conmiton' and method 'search'");
    target.conmiton = Utils.castView(view, R.id.conmiton, "field 'conmiton'", LinearLayout.class);
    conmitonView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls search() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.historyText = Utils.findRequiredViewAsType(source, R.id.historyText, "field 'historyText'", TextView.class);
    target.adss = Utils.findRequiredViewAsType(source, R.id.adss, "field 'adss'", TextView.class);
    target.sousuo = Utils.findRequiredViewAsType(source, R.id.sousuo, "field 'sousuo'", ImageView.class);
    // If the layout lacks the delete id, this throws and names both the field and the handler
    // method.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'delete'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  public void unbind() {
    SearchHistoryAdapter.BodyViewHolder target = this.target;
    // Throws on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conmiton = null;
    target.historyText = null;
    target.adss = null;
    target.sousuo = null;
    target.delete = null;

    conmitonView.setOnClickListener(null);
    conmitonView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
