/*
 * Drives the settings screen: the help, contact and agreement pages, cache size and clearing,
 * changing the bound phone, a version check and logout. onCreate starts a request for the system
 * config, and the response fills sysUrlBean, which holds the page URLs. Because that request
 * finishes later, rows that need a URL do nothing until it has arrived. Logout removes the stored
 * login keys, resets the global Constants fields, finishes all activities and opens the login
 * screen.
 */
package com.nh.qianniu.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.finalteam.toolsfinal.ActivityManager;

import com.lzy.okgo.model.Response;
import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.core.GetAppConfig;
import com.nh.qianniu.Model.fileUtils.SPUtil;
import com.nh.qianniu.Model.okGo.callback.JsonDialogCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.R;
import com.nh.qianniu.bean.AppConfig;
import com.nh.qianniu.bean.RootBase;
import com.nh.qianniu.bean.StatusBean;
import com.nh.qianniu.bean.SysUrlBean;
import com.nh.qianniu.presenter.UpdateVercode;
import com.nh.qianniu.utils.CleanMessageUtil;
import com.nh.qianniu.utils.SysUtil;
import com.nh.qianniu.view.base.BaseActivity;

public class SetUpActivity extends BaseActivity {

    ImageView leftReturn;
    TextView centerText;
    RelativeLayout bzwd;
    RelativeLayout lxwm;
    RelativeLayout qchc;
    TextView huancun;
    RelativeLayout ggbdsj;
    RelativeLayout bbjcgx;
    TextView banben;
    RelativeLayout tuichu;
    RelativeLayout xieyi;
    /**
     * Null until the system config response succeeds; the help, contact and agreement rows depend
     * on it.
     */
    private SysUrlBean sysUrlBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        ButterKnife.bind(this);
        // The request is sent before init, but its answer comes back asynchronously, so sysUrlBean
        // is still null when init runs.
        getConfig();
        init();
    }


    @Override
    protected void init() {
        super.init();
        leftReturn.setImageResource(R.mipmap.f_return);
        centerText.setVisibility(View.VISIBLE);
        centerText.setText("设置");
        banben.setText("V " + SysUtil.getVersionName(this));
        // If reading the cache size throws, the error is only printed and the label keeps its
        // layout text.
        try {
            huancun.setText(CleanMessageUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void getConfig() {
        // The config request is sent with an empty body.
        setCallback("http://203.0.113.10:7777/qianniu/app/get_system_config", "", new JsonDialogCallback<BaseResponse<SysUrlBean>>(SetUpActivity.this) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<SysUrlBean>> response) {
                sysUrlBean = response.body().getData();
            }
        });
        postOkGo();
    }

    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // 配置还没取到（或没取成）时，帮助、联系我们和协议没有地址可开
        if (sysUrlBean == null && (view.getId() == R.id.bzwd || view.getId() == R.id.lxwm || view.getId() == R.id.xieyi)) {
            return;
        }
        switch (view.getId()) {
            case R.id.bzwd:
                // AdWebActivity is given the URL under the key "information".
                bundle.putSerializable("information", sysUrlBean.getHelp_view_url());
                startActivity(AdWebActivity.class, bundle);
                break;
            case R.id.lxwm:
                bundle.putSerializable("information", sysUrlBean.getContact_view_url());
                startActivity(AdWebActivity.class, bundle);
                break;
            case R.id.qchc:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.dialog_title);
                builder.setMessage("清除缓存会导致下载的内容删除，是否确定?");
                builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // Only the positive button clears the cache. The label is then set to "0.0B"
                // directly instead of being measured again.
                builder.setPositiveButton(R.string.dialog_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CleanMessageUtil.clearAllCache(SetUpActivity.this);
                        showToast("缓存已清除");
                        huancun.setText("0.0B");
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;
            case R.id.ggbdsj:
                startActivity(ModifyActivity.class, null);
                break;
            case R.id.bbjcgx:
                // Fetches the app config first; checkVersion runs only once that callback arrives,
                // with true as its third argument.
                GetAppConfig.get(this, new GetAppConfig.CallBack() {
                    @Override
                    public void onConfig(AppConfig config) {
                        UpdateVercode.checkVersion(SetUpActivity.this, config, true);
                    }
                });
                break;
            case R.id.tuichu:
                // Stored settings and the global login state are reset before the activities are
                // finished, so the login screen opens with an empty Authorization and fresh status
                // objects.
                SPUtil.remove("jwt_token");
                SPUtil.remove("auto_login_tag");
                SPUtil.clear();
                Constants.Authorization = "";
                Constants.qc_point=0;
                Constants.beanGG = new RootBase<>();
                Constants.statusB = new StatusBean();
                // Finishing every tracked activity first leaves the login screen as the only one
                // running.
                ActivityManager.getActivityManager().finishAllActivity();
                startActivity(LoginAnimActivity.class, null);
                break;
            case R.id.xieyi:
                bundle.putSerializable("information", sysUrlBean.getUser_agreement_view_url());
                startActivity(AdWebActivity.class, bundle);
                break;

        }
    }

    void reOnclock() {
        finish();
    }
}
