/*
 * Assigns each of OwnData's view fields from the layout by id, using ButterKnife's findRequired
 * lookups, which throw if a view is missing or has the wrong type. Only the back arrow gets a
 * click listener; it is debounced and calls onreturnClicked. unbind nulls every field and detaches
 * that listener, and it can succeed only once.
 */
package com.nh.qianniu;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

public class OwnData_ViewBinding implements Unbinder {
  private OwnData target;

  /**
   * Keeps the back-arrow view so that unbind can remove its click listener.
   */
  private View view2131165395;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public OwnData_ViewBinding(OwnData target) {
    this(target, target.getWindow().getDecorView());
  }

  public OwnData_ViewBinding(final OwnData target, View source) {
    this.target = target;

    View view;
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.mailbox = Utils.findRequiredViewAsType(source, R.id.mailbox, "field 'mailbox'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", RoundedImageView.class);
    target.head_icon_on = Utils.findRequiredViewAsType(source, R.id.head_icon_on, "field 'head_icon_on'", ImageView.class);
    target.modifyImg = Utils.findRequiredViewAsType(source, R.id.modifyImg, "field 'modifyImg'", ImageView.class);
    target.sureText = Utils.findRequiredViewAsType(source, R.id.sureText, "field 'sureText'", TextView.class);
    target.confirmFrame = Utils.findRequiredViewAsType(source, R.id.confirmFrame, "field 'confirmFrame'", FrameLayout.class);
    // The back arrow is looked up as a plain View and then cast, because it serves both as a field
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.left_return, "field 'leftReturn' and method 'onreturnClicked'");
    target.leftReturn = Utils.castView(view, R.id.left_return, "field 'leftReturn'", ImageView.class);
    view2131165395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onreturnClicked();
      }
    });
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    OwnData target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickname = null;
    target.phoneNumber = null;
    target.sex = null;
    target.birthday = null;
    target.mailbox = null;
    target.phone = null;
    target.headIcon = null;
    target.head_icon_on = null;
    target.modifyImg = null;
    target.sureText = null;
    target.confirmFrame = null;
    target.leftReturn = null;
    target.centerText = null;
    target.delete = null;

    // Removes the debounced listener so the view no longer refers to the activity.
    view2131165395.setOnClickListener(null);
    view2131165395 = null;
  }
}
