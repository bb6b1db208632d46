/*
 * Connects ScanActivity's view fields and click handlers to the views in its layout, then releases
 * them again in unbind. The constructor looks up each required view by id, stores it on the
 * target, and for four views attaches a debouncing click listener that calls the matching
 * ScanActivity method. Clickable views are also kept in this object's own fields so that unbind
 * can detach their listeners after the target fields have been cleared.
 */
package com.nh.qianniu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.nh.qianniu.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  /**
   * The four view fields keep only the views that got a click listener, so unbind can remove those
   * listeners later; each field name is used as it stands.
   */
  private View view2131165395;

  private View view2131165280;

  private View view2131165507;

  private View view2131165261;

  /**
   * Binds against the activity's window decor view, so the layout must already be set when this
   * runs.
   */
  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.mDBV = Utils.findRequiredViewAsType(source, R.id.barcodeView, "field 'mDBV'", DecoratedBarcodeView.class);
    view = Utils.findRequiredView(source, R.id.left_return, "field 'left_return' and method 'returnToScan'");
    target.left_return = Utils.castView(view, R.id.left_return, "field 'left_return'", ImageView.class);
    view2131165395 = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so finish
    // or commit cannot run twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.returnToScan();
      }
    });
    target.change2inputDevice = Utils.findRequiredViewAsType(source, R.id.change2inputDevice, "field 'change2inputDevice'", LinearLayout.class);
    target.inputDeviceNo = Utils.findRequiredViewAsType(source, R.id.inputDeviceNo, "field 'inputDeviceNo'", LinearLayout.class);
    target.inputDeviceEdit = Utils.findRequiredViewAsType(source, R.id.inputDeviceEdit, "field 'inputDeviceEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'commit'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131165280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.commit();
      }
    });
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'right_text' and method 'dianScan'");
    target.right_text = Utils.castView(view, R.id.right_text, "field 'right_text'", TextView.class);
    view2131165507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dianScan();
      }
    });
    // This view has no field on the activity; only its listener and the local reference are kept.
    view = Utils.findRequiredView(source, R.id.changeToScan, "method 'changeToScan'");
    view2131165261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeToScan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's view fields are cleared first, then each stored view drops its listener, which
    // in turn held a reference to the activity.
    target.mDBV = null;
    target.left_return = null;
    target.change2inputDevice = null;
    target.inputDeviceNo = null;
    target.inputDeviceEdit = null;
    target.commit = null;
    target.centerText = null;
    target.right_text = null;

    view2131165395.setOnClickListener(null);
    view2131165395 = null;
    view2131165280.setOnClickListener(null);
    view2131165280 = null;
    view2131165507.setOnClickListener(null);
    view2131165507 = null;
    view2131165261.setOnClickListener(null);
    view2131165261 = null;
  }
}
