/*
 * Base for fragments: it inflates the layout from getLayoutResource once, binds ButterKnife fields
 * to it and calls the init hook after the host activity is created. onAttach keeps the host
 * activity in mContext, which the screen, permission and startActivity helpers use. Requests go
 * through OkGo tagged with the fragment, built either from a saved url, JSON body and callback or
 * from direct arguments, and onDestroyView cancels them by that tag. Permission results reach
 * onReqPermissionSucc only when the first entry is granted.
 */
package com.nh.qianniu.view.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.nh.qianniu.utils.SysUtil;

/**
 * fragment的基类。
 */
public abstract class BaseFragment extends Fragment {
    protected Activity mContext;
    protected View rootView;
    protected LayoutInflater inflater;
    protected Unbinder unbinder;

    public BaseFragment() {
    }

    /**
     * 保存依附的Activity
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        this.mContext = ((Activity) context);
    }

    /**
     * Saved request fields, which setCallback fills and getOkGo and postOkGo read; setCallback
     * itself sends nothing.
     */
    public AbsCallback callback;
    public String url;
    public String jsonParams;

    /**
     * 设置回调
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
     * get请求
     * @param <T>
     */
    public <T> void getOkGo() {
        GetRequest request = OkGo.get(url).tag(this);
        request.execute(callback);
    }

    /**
     * post请求
     * @param <T>
     */
    public <T> void postOkGo() {
        PostRequest request = OkGo.post(url).tag(this);
        request.upJson(jsonParams);
        request.execute(callback);
    }

    /**
     * 获取屏幕的宽度
     * <p/>
     * * @return
     */
    protected double getScreenWidth() {
        // Before onAttach, or once the fragment is no longer added, this throws
        // IllegalStateException instead of reading the screen; the height and density getters do
        // the same.
        if (mContext == null || !isAdded()) {
            throw new IllegalStateException("fragment还未依附到activity");
        }
        return SysUtil.getScreenAttr(mContext, SysUtil.ScreenAttr.WIDTH);
    }

    /**
     * 获取屏幕的高度
     * <p/>
     *
     * @return
     */
    protected double getScreenHeight() {
        if (mContext == null || !isAdded()) {
            throw new IllegalStateException("fragment还未依附到activity");
        }
        return SysUtil.getScreenAttr(mContext, SysUtil.ScreenAttr.HEIGHT);
    }

    /**
     * 获取屏幕密度
     * <p/>
     *
     * @return 屏幕密度因子
     */
    protected double getScreenDensity() {
        if (mContext == null || !isAdded()) {
            throw new IllegalStateException("fragment还未依附到activity");
        }
        return SysUtil.getScreenAttr(mContext, SysUtil.ScreenAttr.DENSITY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        // The view is inflated once and kept when the view is created again, for example when the
        // fragment returns from the back stack. ButterKnife is bound again on every call so that
        // unbinder matches the current binding.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    protected abstract int getLayoutResource();

    /**
     * 重写这个方法可以取消Okgo（）
     */
    @Override
    public void onDestroyView() {
        // Requests are cancelled before the view is torn down, so none keep running once the view
        // is gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here, after onCreateView, so the bound views are ready.
        init();
    }

    public void init() {
    }

    protected boolean hasPermission(String permission) {
        //先检查是否已经有权限了
        int hasPermission = ContextCompat.checkSelfPermission(mContext, permission);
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
    protected void reqPermission(String permission, int reqCode) {
        // The fragment's own requestPermissions is used so that the result comes back to this
        // fragment's onRequestPermissionsResult.
        requestPermissions(new String[]{permission}, reqCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or empty result calls nothing; unlike the activity base, there is no failure
        // hook.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onReqPermissionSucc(requestCode);
        }
    }

    protected void onReqPermissionSucc(int reqCode) {
    }

    protected <T> void httpPost(String url, String json, AbsCallback<T> callback) {
        PostRequest request = OkGo.post(url).tag(this);
        request.upJson(json);
        request.execute(callback);
    }

    protected <T> void httpGet(String url, AbsCallback<T> callback) {
        GetRequest request = OkGo.get(url).tag(this);
        request.execute(callback);
    }

    protected void startActivity(Class<? extends Activity> targetClass, Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(mContext, targetClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }
}
