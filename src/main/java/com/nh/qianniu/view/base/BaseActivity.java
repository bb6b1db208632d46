/*
 * Base for the app's activities, built on BaseView, that adds lifecycle bookkeeping, OkGo request
 * helpers, input checks, permission handling, dialogs and small screen helpers. In onCreate the
 * activity is added to ActivityManager and, unless reg2eventbus returns false, registered with the
 * default EventBus; onDestroy unregisters it. Every request is tagged with the activity, and both
 * onStop and onDestroy cancel by that tag. The url, jsonParams and callback fields hold one saved
 * request, which setCallback or postOkGo(url, json, callback) fills and the no-argument send
 * methods reuse. Subclasses add behaviour by overriding empty hooks such as setRun, setinit,
 * onReqPermissionSucc and onBaseEvent.
 */
package com.nh.qianniu.view.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.finalteam.toolsfinal.ActivityManager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.nh.qianniu.Interface.NetStatus;
import com.nh.qianniu.Model.fileUtils.SPUtil;
import com.nh.qianniu.R;
import com.nh.qianniu.activity.LoginAnimActivity;
import com.nh.qianniu.service.BaseEvent;
import com.nh.qianniu.utils.StatusBarUtil;
import com.nh.qianniu.utils.SysUtil;
import com.nh.qianniu.utils.stringUtils.VerifyTextUtil;
import com.nh.qianniu.view.viewutils.LoadingDialog;
import com.orhanobut.logger.Logger;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 活动类的基类
 */
public abstract class BaseActivity extends BaseView {
    protected TextView center_text;
    /**
     * Holds the thread from the latest startThread call; each call replaces it.
     */
    protected Thread thread;

    /**
     * Calls setinit; setHandlerMessage posts it to handler, so setinit runs on the thread that
     * owns handler's looper.
     */
    protected Runnable runnable = new Runnable() {
        public void run() {
            setinit();
        }
    };
    /**
     * Created without an explicit looper, so it binds to the thread that constructs the activity,
     * which is the main thread. A message sent from a background thread, for example inside
     * setRun, arrives here; setHandlerMessage then posts runnable, which calls setinit on the main
     * thread.
     */
    protected Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setHandlerMessage();
        }
    };

    /**
     * Saved request: setCallback or postOkGo(url, json, callback) fill these three fields
     * together, and getOkGo, postOkGo() and postOkGonull read them.
     */
    public AbsCallback callback;
    public String url;
    public String jsonParams;

    @Override
    protected void onClickListener(int id) {
        super.onClickListener(id);
        // When the status is OFFLINE a toast asks the user to connect; any other status passes
        // without a message.
        if (!isNetOk()) {
            showToast("请连接网络");
            return;
        }
    }

    /**
     * Override to return false to keep the activity off the default EventBus in onCreate.
     */
    protected boolean reg2eventbus(){
        return true;
    }

    /**
     * 重写这个方法可以将Activity添加进栈中方便管理
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getActivityManager().addActivity(this);
        if(reg2eventbus()) {
            EventBus.getDefault().register(this);
        }
    }

    protected boolean translucentStatusBar(){
        return false;
    }

    /**
     * Does nothing when setSystemBar returns false. Otherwise it switches the status bar to light
     * mode and then either makes it transparent (translucentStatusBar true) or passes the color
     * resource id from setStatusBarColor. This class never calls it, so a subclass has to.
     */
    protected void initSystemBar(){
        if(!setSystemBar())
            return;
        StatusBarUtil.setStatusBarLightMode(this);
        if(translucentStatusBar()){
            StatusBarUtil.transparencyBar(this);
        }else {
            StatusBarUtil.setStatusBarColor(this,setStatusBarColor());
        }
    }

    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    protected boolean setSystemBar() {
        return true;
    }

    /**
     * 重写这个方法可以取消Okgo（）
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        // 解除注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hook that startThread calls on its own background thread, not the main thread; reach views
     * from here only through handler.
     */
    protected void setRun() {
    }

    /**
     * 设置等待时间
     * @param time
     */
    public void startThread(final int time) {
        // startThread(500) waits half a second on the new thread and then calls setRun;
        // startThread(0) calls setRun at once on the new thread.
        this.thread = new Thread(new Runnable() {
            public void run() {
                if (time > 0) {
                    try {
                        // 在新线程里等待，界面线程不被卡住；time 小于等于 0 时不等
                        Thread.sleep(time);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                setRun();
            }
        });
        this.thread.start();
    }

    protected BaseActivity getInstance() {
        return this;
    }

    /**
     * 保存请求参数
     *
     * @param url
     * @param json
     * @param callback
     * @param <T>
     */
    public <T> void setCallback(String url, String json, AbsCallback<T> callback) {
        this.callback = callback;
        this.url = url;
        this.jsonParams = json;
    }

    /**
     * 将Json字符串通过POST传递到服务器
     */
    public <T> void postOkGo(String url, String json, AbsCallback<T> callback) {
        // Stores the three values the same way setCallback does before sending, so postOkGo() can
        // later resend the same body to the same url.
        this.callback = callback;
        this.url = url;
        this.jsonParams = json;
        PostRequest request = OkGo.post(url).tag(this);
        request.upJson(json);
        request.execute(callback);
    }

    /**
     * 用已存参数发送GET请求
     */
    public <T> void getOkGo() {
        // Needs setCallback or postOkGo(url, json, callback) to have run first; jsonParams is not
        // sent with a GET.
        GetRequest request = OkGo.get(url).tag(this);
        request.execute(callback);
    }

    /**
     * 需要有Url的情况发送Post请求
     *
     * @param <T>
     */
    public <T> void postOkGo() {
        // Does nothing when no callback or no url has been saved.
        if (callback != null && url != null) {
            PostRequest request = OkGo.post(url).tag(this);
            request.upJson(jsonParams);
            request.execute(callback);
        }
    }

    /**
     * 不用Json字符串，直接使用
     *
     * @param <T>
     */
    public <T> void postOkGonull() {
        // Posts to the saved url with no JSON body and reuses the saved callback.
        PostRequest request = OkGo.post(url).tag(this);
        request.execute(callback);
    }


    /**
     * Because requests are also cancelled here, they stop as soon as another activity covers this
     * one, not only when it is destroyed; a screen that needs fresh data after returning must
     * request it again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //取消本页面的请求
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The button only dismisses the dialog; showTip904Dialog also sends the user to the login
     * screen.
     */
    public void showTipDialog(final String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.dialog_title);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.dialog_sure, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * On confirm, dialogclick closes this activity and opens LoginAnimActivity; the dialog is then
     * dismissed and msg is logged under the Login=== tag.
     */
    public void showTip904Dialog(final String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.dialog_title);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.dialog_sure, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogclick();
                dialog.dismiss();
                Logger.e("Login===", msg);
            }
        });
        builder.show();
    }



    /**
     * finish comes before startActivity, but both take effect because finish only schedules the
     * close.
     */
    public void dialogclick() {
        finish();
        startActivity(LoginAnimActivity.class, null);
    }

    /**
     * Required field: empty text shows emptyMsg, and text that fails the checkType rule shows
     * errorMsg; in both cases tipErrorEdit marks the field and the method returns false.
     */
    protected boolean verifyEditText(VerifyTextUtil.CheckType checkType, EditText et, String emptyMsg, String errorMsg) {
        if (VerifyTextUtil.isEmpty(et.getText())) {
            tipErrorEdit(et, emptyMsg);
            return false;
        }
        if (!VerifyTextUtil.isRight(checkType, et.getText())) {
            tipErrorEdit(et, errorMsg);
            return false;
        }
        return true;
    }

    /**
     * Optional field: empty text returns true with no check, and only non-empty text that fails
     * checkType shows errorMsg and returns false.
     */
    protected boolean verifyEditText(VerifyTextUtil.CheckType checkType, EditText et, String errorMsg) {
        if (VerifyTextUtil.isEmpty(et.getText())) {
            return true;
        }
        if (!VerifyTextUtil.isRight(checkType, et.getText())) {
            tipErrorEdit(et, errorMsg);
            return false;
        }
        return true;
    }

    /**
     * 显示错误信息
     *
     * @param et
     * @param errorResId
     */
    protected void tipErrorEdit(EditText et, int errorResId) {
        tipErrorEdit(et, getString(errorResId));
    }

    /**
     * 显示错误信息
     *
     * @param et
     * @param msg
     */
    protected void tipErrorEdit(EditText et, String msg) {
        // Focus is requested first so that the error popup set next appears on this field.
        et.requestFocus();
        et.setError(msg);
    }

    /**
     * Checks only for empty text and does no format check.
     */
    protected boolean verifyEmptyEditText(EditText et, String msg) {
        if (VerifyTextUtil.isEmpty(et.getText())) {
            tipErrorEdit(et, msg);
            return false;
        }
        return true;
    }

    protected boolean verifyEmptyEditText(EditText et, int msgResId) {
        return verifyEmptyEditText(et, getString(msgResId));
    }

    protected boolean verifyEditText(VerifyTextUtil.CheckType checkType, EditText et, int emptyMsgResIg, int errorMsgResId) {
        return verifyEditText(checkType, et, getString(emptyMsgResIg), getString(errorMsgResId));
    }

    protected boolean verifyEditText(VerifyTextUtil.CheckType checkType, EditText et, int errorMsgResId) {
        return verifyEditText(checkType, et, getString(errorMsgResId));
    }


    /**
     * Any status other than OFFLINE counts as connected.
     */
    public boolean isNetOk() {
        return NetStatus.OFFLINE != getNetStatus();
    }

    protected NetStatus getNetStatus() {
        return SysUtil.getNetStatus(this);
    }

    protected void setinit() {
    }

    /**
     * Called from handler's handleMessage on the main thread; posting runnable puts setinit on a
     * later pass of the same message queue.
     */
    protected void setHandlerMessage() {
        this.handler.post(runnable);
    }

    protected double getScreenWidth() {
        return SysUtil.getScreenAttr(this, SysUtil.ScreenAttr.WIDTH);
    }

    protected double getScreenHeight() {
        return SysUtil.getScreenAttr(this, SysUtil.ScreenAttr.HEIGHT);
    }

    protected double getScreenDensity() {
        return SysUtil.getScreenAttr(this, SysUtil.ScreenAttr.DENSITY);
    }

    /**
     * Extras are copied into the intent only when a bundle is given; null starts the activity with
     * none.
     */
    protected void startActivity(Class<? extends Activity> targetClass, Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(this, targetClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);

    }

    /**
     * A null serVal adds no extra, and serKey is then ignored.
     */
    protected void startActivity(Class<? extends Activity> targetClass, Serializable serVal, String serKey) {
        Intent intent = new Intent();
        intent.setClass(this, targetClass);
        if (serVal != null) {
            intent.putExtra(serKey, serVal);
        }
        startActivity(intent);

    }

    public boolean hasPermission(String permission) {
        //先检查是否已经有权限了
        int hasPermission = ContextCompat.checkSelfPermission(this, permission);
        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * 申请权限
     *
     * @param permission 权限
     * @param reqCode    请求码
     */
    public void reqPermission(String permission, int reqCode) {
        //申请权限
        ActivityCompat.requestPermissions(this, new String[]{permission}, reqCode);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request was interrupted, calls neither hook. Only the first
        // entry is read, because reqPermission asks for one permission at a time.
        if (grantResults.length < 1) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onReqPermissionSucc(requestCode);
        } else {
            onReqPermissionFail(requestCode);
        }
    }

    protected void onReqPermissionSucc(int reqCode) {
    }

    protected void onReqPermissionFail(int reqCode) {
    }

    protected String getClzName() {
        return this.getClass().getName();
    }

    /**
     * True when the value saved under auto_login_tag differs from the empty default passed to
     * SPUtil.get.
     */
    protected boolean isLogined() {
        return !"".equals(SPUtil.get("auto_login_tag", ""));
    }

    /**
     * 显示等待dialog
     */
    private LoadingDialog loadingDialog;

    /**
     * The dialog is created once and reused, so a second call while it is showing opens nothing
     * new.
     */
    public void showLoadingDl() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    public void dismissLoadingDl() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 关闭键盘
     */
    protected void closeKeyboard() {
        // getCurrentFocus returns null when no view has focus; that exception, or any other, is
        // swallowed, and the method then does nothing.
        try{
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }catch (Exception e){
            return;
        }
    }

    /**
     * 打开键盘
     */
    protected void oppenKeyboard() {
        // toggleSoftInput flips the keyboard's state, so calling this while the keyboard is open
        // may close it.
        try{
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }catch (Exception e){
            return;
        }
    }

    /**
     * A null view shows nothing; the keyboard is closed before the bar appears.
     */
    protected void showSnackbar(View view, String msg) {
        if(view == null)
            return;
        closeKeyboard();
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
    }

    protected void showSnackbar(View view, int resId) {
        if(view == null)
            return;
        closeKeyboard();
        Snackbar.make(view, getString(resId), Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.0 gives 10 * 2 + 0.5 = 20.5, which is
     * truncated to 20.
     */
    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 25 px at density 1.5 gives 25 / 1.5 + 0.5 = 17.17, which is truncated to 17.
     */
    public int px2dip(float pxValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    protected void init() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent e) {

    }
}
