/*
 * Runs the startup screen. If the network check fails, it shows an offline notice and makes the
 * content area clickable, so a tap reruns init as a retry. Otherwise it compares the app version
 * with the one saved in SPUtil and flags an update. It then walks a permission chain: storage
 * (creating directories and touching ACache), then coarse location, then it opens AdStartActivity
 * with the update flag and finishes. Permission results re-enter the chain through
 * onReqPermissionSucc and onReqPermissionFail.
 */
package com.nh.qianniu.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nh.qianniu.Interface.OclickTime;
import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.fileUtils.SPUtil;
import com.nh.qianniu.R;
import com.nh.qianniu.utils.ACache;
import com.nh.qianniu.utils.FileUtil;
import com.nh.qianniu.utils.SysUtil;
import com.nh.qianniu.view.base.BaseActivity;

public class LauncherActivity extends BaseActivity implements OclickTime {
    TextView netOffLineText;
    FrameLayout contentView;
    /**
     * Set by handlerVersion when the saved version is older, then forwarded to AdStartActivity
     * under IS_UPDATE_AD.
     */
    boolean isUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Binding must come before init, because init reads netOffLineText and contentView, which
        // the binding fills in.
        ButterKnife.bind(this);

        init();
    }

    @Override
    protected void init() {
        super.init();

        if (!isNetOk()) {
            netOffLineText.setVisibility(View.VISIBLE);
            // The content area is clickable only while offline, so its onViewClicked handler can
            // rerun init.
            contentView.setClickable(true);
        } else {
            netOffLineText.setVisibility(View.GONE);
            contentView.setClickable(false);
            handlerVersion();
        }
    }

    private void checkLocPermission() {
        if (!hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            reqPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Constants.RequestCode.REQUEST_PERMINSSION_LOCATION);
        } else {
            toMainActivity();
        }
    }

    private void toMainActivity() {


        // 启动页决定去主页还是登录页
        Bundle bundle = new Bundle();
        bundle.putBoolean(Constants.Extra.IS_UPDATE_AD, isUpdate);
        // The update flag travels in the bundle; finish then removes the launcher from the back
        // stack.
        startActivity(AdStartActivity.class, bundle);
        finish();
    }

    private void initFiles() {
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            FileUtil.createDir(Constants.Dir.ICON_PATH);
            FileUtil.createDir(Constants.Dir.CRASH_DIR);
            FileUtil.createDir(Constants.Dir.APK_DIR);
            // Called for its side effect; the returned cache is not kept.
            ACache.get(getApplicationContext());
            checkLocPermission();
        } else {
            reqPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Constants.RequestCode.REQUEST_PERMINSSION_WRITE_READ);
        }
    }

    @Override
    protected void onReqPermissionSucc(int permissionCode) {
        super.onReqPermissionSucc(permissionCode);
        switch (permissionCode) {
            case Constants.RequestCode.REQUEST_PERMINSSION_WRITE_READ:
                initFiles();
                break;
            case Constants.RequestCode.REQUEST_PERMINSSION_LOCATION:
                toMainActivity();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onReqPermissionFail(int permissionCode) {
        super.onReqPermissionFail(permissionCode);
        switch (permissionCode) {
            case Constants.RequestCode.REQUEST_PERMINSSION_WRITE_READ:
                // Storage refused: the directories are skipped, but the flow still moves on to the
                // location check.
                checkLocPermission();
                break;
            case Constants.RequestCode.REQUEST_PERMINSSION_LOCATION:
                // A refused location permission still proceeds, exactly as a granted one does.
                toMainActivity();
                break;
            default:
                break;
        }
    }

    private void handlerVersion() {
        //当前版本号大于上一次保存的版本号时标记为已更新
        String versionName = SysUtil.getVersionName(this);
        int versionCode;
        versionCode = SysUtil.versionName2int(versionName);
        // Defaults to 0 when nothing is stored. For example, if versionName2int gives 120 and 110
        // is stored, isUpdate becomes true and 120 is saved; an equal or lower value leaves both
        // unchanged.
        int mVersionCode = (int) SPUtil.get("version", 0);
        if (versionCode > mVersionCode) {
            isUpdate = true;
            SPUtil.put("version", versionCode);
        }
        // Runs whether or not the version changed, starting the permission chain.
        initFiles();
    }

    public void onViewClicked() {
        init();
    }

    @Override
    public void exidTime() {
        toMainActivity();
    }

    @Override
    protected boolean setSystemBar() {
        return false;
    }
}
