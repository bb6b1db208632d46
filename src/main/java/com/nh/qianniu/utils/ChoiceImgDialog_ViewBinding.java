/*
 * Finds the dialog's album, camera and cancel views in the inflated layout and stores them in the
 * dialog's fields. It then attaches debounced click listeners that call the dialog's matching
 * handlers. unbind reverses all of this and may run only once per binding.
 */
package com.nh.qianniu.utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class ChoiceImgDialog_ViewBinding implements Unbinder {
  private ChoiceImgDialog target;

  private View albumView;
  private View cameraView;
  private View cancelView;

  public ChoiceImgDialog_ViewBinding(ChoiceImgDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.album, "field 'album' and method 'album'");
    target.album = Utils.castView(view, R.id.album, "field 'album'", TextView.class);
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.album();
      }
    });
    view = Utils.findRequiredView(source, R.id.camera, "field 'camera' and method 'camera'");
    target.camera = Utils.castView(view, R.id.camera, "field 'camera'", TextView.class);
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.camera();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceImgDialog target = this.target;
    // A second unbind finds target null and throws, so each binding is unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.album = null;
    target.camera = null;
    target.cancel = null;

    // The anonymous listeners hold the constructor's target directly, so removing them is what
    // stops later clicks from reaching the dialog after unbind.
    albumView.setOnClickListener(null);
    albumView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
