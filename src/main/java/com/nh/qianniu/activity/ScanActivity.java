/*
 * Shows a live barcode scanner whose result is returned to the caller, plus a manual entry panel
 * for typing a device number instead. onCreate binds the views, registers this activity as the
 * torch listener and hands the barcode view to a CaptureManager that starts decoding. Each
 * lifecycle callback is passed on to that manager so the camera follows the activity's state. The
 * torch state in isLightOn changes only through the onTorchOn and onTorchOff callbacks, so the
 * title-bar button and the menu item toggle from the torch's actual state.
 */
package com.nh.qianniu.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.nh.qianniu.Interface.CyclingScanEvent;
import com.nh.qianniu.R;
import com.nh.qianniu.view.base.BaseActivity;
import com.nh.qianniu.view.view.CustomViewfinderView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanActivity extends BaseActivity implements DecoratedBarcodeView.TorchListener {
    private CaptureManager captureManager;
    TextView right_text;
    /**
     * Kept in step by the TorchListener callbacks, not by the toggle methods, so it stays false
     * unless setTorchListener(this) has run.
     */
    private boolean isLightOn = false;
    ImageView left_return;
    TextView centerText;
    LinearLayout change2inputDevice;
    LinearLayout inputDeviceNo;
    EditText inputDeviceEdit;
    TextView commit;
    /**
     * Assigned in onCreate from the barcode view's viewfinder; changeToScan needs it set first.
     */
    private CustomViewfinderView myViewFinderView;

    DecoratedBarcodeView mDBV;

    /**
     * Leaves manual entry: hides the keyboard, shows the viewfinder and the switch button again,
     * and hides the input panel.
     */
    protected void changeToScan() {
        closeKeyboard();
        myViewFinderView.setVisibility(View.VISIBLE);
        change2inputDevice.setVisibility(View.VISIBLE);
        inputDeviceNo.setVisibility(View.GONE);
    }

    /**
     * Asks for the opposite of the current torch state; isLightOn flips later, when the view
     * reports the change.
     */
    protected void dianScan() {
        if (isLightOn) {
            mDBV.setTorchOff();
        } else {
            mDBV.setTorchOn();
        }
    }

    protected void returnToScan() {
        finish();
    }

    /**
     * An empty field only shows a toast and keeps the screen open. Otherwise the typed text goes
     * back under the extra key SCAN_RESULT with RESULT_OK, so the caller reads a typed device
     * number the same way as a scanned one.
     */
    protected void commit() {
        if (TextUtils.isEmpty(inputDeviceEdit.getText().toString())) {
            showToast("请输入设备号");
        } else {
            Intent intent=new Intent();
            intent.putExtra("SCAN_RESULT",inputDeviceEdit.getText().toString());
            setResult(Activity.RESULT_OK,intent);
            finish();
        }

    }


    /**
     * The pause, resume, destroy and save callbacks are forwarded to CaptureManager so the camera
     * and scan state follow this activity's lifecycle.
     */
    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    /**
     * The barcode view gets the key first; only a key it does not consume reaches the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mDBV.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean reg2eventbus() {
        return false;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCyclingScanEvent(CyclingScanEvent event) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        // Fills the view fields; mDBV and the rest are null before this call.
        ButterKnife.bind(this);
        mDBV.setTorchListener(this);

        left_return.setImageResource(R.mipmap.w_f_return);
        right_text.setVisibility(View.VISIBLE);
        centerText.setVisibility(View.VISIBLE);
        centerText.setTextColor(getResources().getColor(R.color.colorPrimaryBlack));
        centerText.setText("扫码充电");
        change2inputDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change2inputDevice.setVisibility(View.GONE);
                inputDeviceNo.setVisibility(View.VISIBLE);
            }
        });
        // The manager must be built after binding because it needs mDBV. It reads its settings
        // from the launching intent and any saved state, then decode() starts scanning.
        captureManager = new CaptureManager(this, mDBV);
        // The cast only succeeds if the layout's viewfinder is a CustomViewfinderView.
        myViewFinderView = (CustomViewfinderView) mDBV.getViewFinder();
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    @Override
    public void onTorchOn() {
        isLightOn = true;
    }

    @Override
    public void onTorchOff() {
        isLightOn = false;
    }

    /**
     * Checks whether the device reports a camera flash; onCreateOptionsMenu uses it to show the
     * torch item only on such devices.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!hasFlash()) {
            return super.onCreateOptionsMenu(menu);
        }

        getMenuInflater().inflate(R.menu.menu_scan, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The torch item toggles the same way as dianScan and consumes the event; any other item
        // falls through to the default handling.
        if (item.getItemId() == R.id.torch) {
            if (isLightOn) {
                mDBV.setTorchOff();
            } else {
                mDBV.setTorchOn();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
