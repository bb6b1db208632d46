/*
 * Connects EditFeedbackActivity's view fields and click handlers to a root view, and undoes this
 * in unbind. Each clickable view is looked up, cast into its field, kept in a private field here
 * and given a DebouncingOnClickListener that forwards to the activity. Views with no handler, such
 * as countText, are only looked up. unbind nulls the activity's fields and removes every listener,
 * and it may run only once.
 */
package com.nh.qianniu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class EditFeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private EditFeedbackActivity target;

  /**
   * Each of these view fields is kept only so unbind can remove that view's listener later.
   */
  private View view2131165312;

  private View view2131165363;

  private View view2131165365;

  private View view2131165364;

  private View view2131165362;

  private View view2131165280;

  private View view2131165327;

  private View view2131165328;

  private View view2131165395;

  public EditFeedbackActivity_ViewBinding(EditFeedbackActivity target) {
    // The one-argument form uses the window's decor view as the root, so it only finds views after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public EditFeedbackActivity_ViewBinding(final EditFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the view, so a missing
    // view shows up at bind time and not later as a null field.
    view = Utils.findRequiredView(source, R.id.editText, "field 'editText' and method 'onViewClicked'");
    target.editText = Utils.castView(view, R.id.editText, "field 'editText'", EditText.class);
    view2131165312 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_one, "field 'imageOne' and method 'onViewClicked'");
    target.imageOne = Utils.castView(view, R.id.image_one, "field 'imageOne'", ImageView.class);
    view2131165363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_two, "field 'imageTwo' and method 'onViewClicked'");
    target.imageTwo = Utils.castView(view, R.id.image_two, "field 'imageTwo'", ImageView.class);
    view2131165365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_s, "field 'imageS' and method 'onViewClicked'");
    target.imageS = Utils.castView(view, R.id.image_s, "field 'imageS'", ImageView.class);
    view2131165364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_f, "field 'imageF' and method 'onViewClicked'");
    target.imageF = Utils.castView(view, R.id.image_f, "field 'imageF'", ImageView.class);
    view2131165362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button is bound to two handlers at once.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit', method 'onViewClicked', and method 'onCommitClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    view2131165280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked runs first and has no case for this view; onCommitClicked then does the
        // actual submit.
        target.onViewClicked(p0);
        target.onCommitClicked();
      }
    });
    // Display-only views get no listener and are therefore not kept for unbind.
    target.countText = Utils.findRequiredViewAsType(source, R.id.countText, "field 'countText'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.female, "field 'female', method 'onViewClicked', and method 'onFemaleClicked'");
    target.female = Utils.castView(view, R.id.female, "field 'female'", RadioButton.class);
    view2131165327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        // After the generic handler, onFemaleClicked swaps the radio button drawables.
        target.onFemaleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.female_one, "field 'femaleOne', method 'onViewClicked', and method 'onFemaleOneClicked'");
    target.femaleOne = Utils.castView(view, R.id.female_one, "field 'femaleOne'", RadioButton.class);
    view2131165328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        // The same as for female, with the drawables swapped the other way.
        target.onFemaleOneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_return, "field 'leftReturn' and method 'onViewClicked'");
    target.leftReturn = Utils.castView(view, R.id.left_return, "field 'leftReturn'", ImageView.class);
    view2131165395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back arrow calls the no-argument onViewClicked overload, which finishes the
        // activity.
        target.onViewClicked();
      }
    });
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
  }

  @Override
  public void unbind() {
    EditFeedbackActivity target = this.target;
    // Rejects a second unbind instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.imageOne = null;
    target.imageTwo = null;
    target.imageS = null;
    target.imageF = null;
    target.commit = null;
    target.countText = null;
    target.radioGroup = null;
    target.female = null;
    target.femaleOne = null;
    target.leftReturn = null;
    target.centerText = null;

    // Removing each listener drops its reference to the activity, and the view field is then
    // cleared.
    view2131165312.setOnClickListener(null);
    view2131165312 = null;
    view2131165363.setOnClickListener(null);
    view2131165363 = null;
    view2131165365.setOnClickListener(null);
    view2131165365 = null;
    view2131165364.setOnClickListener(null);
    view2131165364 = null;
    view2131165362.setOnClickListener(null);
    view2131165362 = null;
    view2131165280.setOnClickListener(null);
    view2131165280 = null;
    view2131165327.setOnClickListener(null);
    view2131165327 = null;
    view2131165328.setOnClickListener(null);
    view2131165328 = null;
    view2131165395.setOnClickListener(null);
    view2131165395 = null;
  }
}
