/*
 * Adds a loading dialog to JsonCallback. onStart shows it unless it is already showing, and
 * onFinish dismisses it unless ctnDialog is set by a pending automatic re-login. The dialog is
 * created in the constructor while dialogEnable is still true, so a later setDialogEnable(false)
 * only stops it from being shown and dismissed.
 */
package com.nh.qianniu.Model.okGo.callback;

import android.app.Activity;

import com.lzy.okgo.request.base.Request;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.view.base.BaseActivity;
import com.nh.qianniu.view.viewutils.LoadingDialog;

public abstract class JsonDialogCallback<T extends BaseResponse> extends JsonCallback<T> {

    private boolean dialogEnable = true;     // 是否显示进度框
    private LoadingDialog loadingDialog;

    public JsonDialogCallback(BaseActivity activity) {
        super(activity);
        if (dialogEnable) {
            initDialog(activity);
        }
    }

    public void setDialogEnable(boolean dialogEnable) {
        this.dialogEnable = dialogEnable;
    }

    private void initDialog(Activity activity) {
        loadingDialog = new LoadingDialog(activity);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        if (dialogEnable && loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    @Override
    public void onFinish() {
        super.onFinish();
        if (dialogEnable && loadingDialog != null && loadingDialog.isShowing() && !ctnDialog ) {
            loadingDialog.dismiss();
        }
    }
}
