/*
 * Wires a DeviceMapDialog to views found under a given root. It assigns the dialog's four view
 * fields and routes debounced clicks on the single-content layout to singleDetail. unbind reverses
 * this and works once per binding; a second call throws IllegalStateException.
 */
package com.nh.qianniu.view.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nh.qianniu.R;

public class DeviceMapDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also marks the binding as already cleared.
   */
  private DeviceMapDialog target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View viewSingleContent;

  public DeviceMapDialog_ViewBinding(final DeviceMapDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, so the inflated layout must
    // contain every bound id.
    view = Utils.findRequiredView(source, R.id.singleContent, "field 'singleContent' and method 'singleDetail'");
    target.singleContent = Utils.castView(view, R.id.singleContent, "field 'singleContent'", RelativeLayout.class);
    viewSingleContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.singleDetail();
      }
    });
    target.mulitContent = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mulitContent'", RecyclerView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", TextView.class);
    target.muzzleText = Utils.findRequiredViewAsType(source, R.id.muzzle, "field 'muzzleText'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceMapDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleContent = null;
    target.mulitContent = null;
    target.deviceName = null;
    target.muzzleText = null;

    viewSingleContent.setOnClickListener(null);
    viewSingleContent = null;
  }
}
