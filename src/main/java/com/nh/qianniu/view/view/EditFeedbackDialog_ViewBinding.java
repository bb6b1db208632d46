/*
 * Binds the record layout of an EditFeedbackDialog and sends debounced clicks on it to
 * onViewClicked. unbind nulls the field and detaches the listener, and throws if it is called
 * twice.
 */
package com.nh.qianniu.view.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class EditFeedbackDialog_ViewBinding implements Unbinder {
  private EditFeedbackDialog target;

  /**
   * Held only so unbind can remove the listener it was given.
   */
  private View viewRecord;

  public EditFeedbackDialog_ViewBinding(EditFeedbackDialog target) {
    // Uses the window's decor view as the lookup root, so the dialog's content view must already
    // be set, as it is once onCreate has run.
    this(target, target.getWindow().getDecorView());
  }

  public EditFeedbackDialog_ViewBinding(final EditFeedbackDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
    target.record = Utils.castView(view, R.id.record, "field 'record'", LinearLayout.class);
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditFeedbackDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.record = null;

    viewRecord.setOnClickListener(null);
    viewRecord = null;
  }
}
