/*
 * Phone-and-code login screen. onCreate binds views, fetches the system config into sysUrlBean for
 * the agreement link, and wires commit through BaseActivity's setOnClickListener, so
 * onClickListener dispatches to onCommitClicked. Each request is prepared with setCallback and
 * then sent by the following postOkGo call. Requesting a code starts the 60-second countdown in
 * the callback's onStatusTrue. The fast_login success path stores the token, auto-login tag and
 * phone in SPUtil, sets Constants.Authorization and opens IndexActivity. Toggling the agreement
 * checkbox removes or restores commit's listener.
 */
package com.nh.qianniu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.Global.SetParams;
import com.nh.qianniu.Model.fileUtils.SPUtil;
import com.nh.qianniu.Model.okGo.callback.JsonDialogCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.R;
import com.nh.qianniu.bean.BeanLogin;
import com.nh.qianniu.bean.SysUrlBean;
import com.nh.qianniu.utils.SysUtil;
import com.nh.qianniu.utils.TimeUtils.TimeUtils;
import com.nh.qianniu.utils.stringUtils.VerifyTextUtil;
import com.nh.qianniu.view.base.BaseActivity;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginAnimActivity extends BaseActivity {
    public static final int VAILD_ERROR_CODE = 902;
    public static final int COUNT_TIME = 60000;
    EditText phoneEdit;
    TextView verification;
    EditText passwordEdit;
    Button commit;
    /**
     * Sent as the TYPE value when requesting a code.
     */
    public static final int TYPE = 1;
    private String userName;
    private TimeUtils timeCount;
    ImageView xieyiOk;
    /**
     * Mirrors the agreement checkbox; it starts true, matching the commit listener installed in
     * onCreate.
     */
    private boolean isxieyi = true;
    TextView xieyiUrl;
    /**
     * Null until get_system_config succeeds; onViewClicked checks it before opening the agreement
     * page.
     */
    private SysUrlBean sysUrlBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.e("运行次数" + getIntent().getComponent().getClassName());
        setContentView(R.layout.activity_login_gr);
        ButterKnife.bind(this);
        // The config arrives asynchronously, so sysUrlBean can still be null when the user first
        // taps the agreement link.
        getConfig();
        init();
        // Commit is wired here rather than by the view binding, so the agreement toggle can remove
        // it and re-add it with the same call.
        setOnClickListener(commit, R.id.commit);

    }

    public void getConfig() {
        String url = "http://203.0.113.10:7777" + "/qianniu/app/get_system_config";
        // Sends an empty params string; only onStatusTrue is overridden, and it is the only place
        // sysUrlBean is assigned.
        setCallback(url, "", new JsonDialogCallback<BaseResponse<SysUrlBean>>(this) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<SysUrlBean>> response) {
                sysUrlBean = response.body().getData();
            }
        });
        postOkGo();
    }


    @Override
    protected void setinit() {
        super.setinit();

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setRun() {
        super.setRun();

    }

    public void onCommitClicked() {
        // Checks run in order: empty phone, phone format, empty code, code format. The first
        // failure shows its toast and returns, so one tap shows at most one message.
        if (TextUtils.isEmpty(phoneEdit.getText())) {
            showToast("请输入手机号");
            return;
        }
        if (!VerifyTextUtil.isRight(VerifyTextUtil.CheckType.PHONE, phoneEdit.getText())) {
            showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(passwordEdit.getText())) {
            showToast("请输入验证码");
            return;
        }
        if (!VerifyTextUtil.isRight(VerifyTextUtil.CheckType.PASSWORD, passwordEdit.getText())) {
            showToast("请输入正确的验证码");
            return;
        }
        login(phoneEdit.getText().toString(), passwordEdit.getText().toString());
    }


    /**
     * 登录
     *
     * @param phone 手机号
     */
    private void login(final String phone, String validationCode) {
        String url = "http://203.0.113.10:7777" + "/qianniu/app/fast_login";
        setCallback(url, initLoginParams(phone, validationCode), new JsonDialogCallback<BaseResponse<BeanLogin>>(this) {
            @Override
            public void onStart(Request<BaseResponse<BeanLogin>, ? extends Request> request) {
                super.onStart(request);
                // Login is sent without an Authorization header, since its response is what
                // supplies the token.
                request.removeHeader("Authorization");
            }

            @Override
            public void onSuccess(Response<BaseResponse<BeanLogin>> response) {
                BaseResponse<BeanLogin> body = response.body();
                BeanLogin data = body.getData();
                // Because onSuccess itself is overridden, it tests isStatus explicitly and passes
                // failures to onStatusFalse. The success work happens here, and onStatusTrue below
                // stays empty. data is only used after this check passes.
                if (!response.body().isStatus()) {
                    onStatusFalse(response);
                    return;
                }
                SPUtil.put("jwt_token", data.getJwt_token());
                SPUtil.put("auto_login_tag", data.getAuto_login_tag());
                SPUtil.put("user_name", phone);
                // The token is kept both in SPUtil and in the static Constants.Authorization.
                Constants.Authorization = data.getJwt_token();
                toMainActivity();
            }

            @Override
            protected void onStatusTrue(Response<BaseResponse<BeanLogin>> response) {

            }
        });
        postOkGo();
    }

    public void onveriClicked() {
        // Only a phone number that passes verifyEditText is saved in userName and sent.
        if (verifyEditText(VerifyTextUtil.CheckType.PHONE, phoneEdit, R.string.hint_phone_register, R.string.phone_error)) {
            userName = phoneEdit.getText().toString();
            getAuthcode(userName);
        }

    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    private void getAuthcode(String phone) {
        String url = "http://203.0.113.10:7777" + "/qianniu/app/send_mobile_code";
        setCallback(url, initParams(phone), new JsonDialogCallback<BaseResponse<BeanLogin>>(this) {
            @Override
            public void onStart(Request<BaseResponse<BeanLogin>, ? extends Request> request) {
                super.onStart(request);
                request.removeHeader("Authorization");
            }

            @Override
            protected void onStatusTrue(Response<BaseResponse<BeanLogin>> response) {
                // Unlike LoginActivity, the countdown starts only after the send_mobile_code
                // callback's onStatusTrue runs. It lasts 60000 ms and ticks every 1000 ms.
                timeCount = new TimeUtils(COUNT_TIME, 1000);
                timeCount.timeView = verification;
                timeCount.timeViewValue = "获取验证码";
                timeCount.start();
            }

        });
        postOkGo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timeCount stays null until a code request reaches onStatusTrue.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    /**
     * Builds the send_mobile_code body: the mobile number plus TYPE 1, wrapped by SetParams
     * together with the action for that path.
     */
    private String initParams(String mobileNo) {
        Map<String, Object> temp = new HashMap<>();
        temp.put(Constants.UrlKey.MOBILE_NO, mobileNo);
        temp.put(Constants.UrlKey.TYPE, TYPE);
        SetParams instance = SetParams.getInstance();
        JSONObject params = instance.getParams(
                instance.getAction("/qianniu/app/send_mobile_code"),
                instance.getParamsByMap(temp));
        return params.toString();

    }

    /**
     * 登录参数
     *
     * @param phone      手机号
     * @param validation 验证码
     */
    private String initLoginParams(String phone, String validation) {
        Map<String, Object> temp = new HashMap<>();
        temp.put(Constants.UrlKey.MOBILE_NO, phone);
        temp.put("validation_code", validation);
        temp.put("phone_type", 1);
        // The JPush registration id and the app version name go to the server along with the login
        // fields.
        temp.put("jpush_token", JPushInterface.getRegistrationID(this));
        temp.put("app_ver", SysUtil.getVersionName(getBaseContext()));
        SetParams instance = SetParams.getInstance();
        // Unlike initParams, this passes an empty JSONObject where initParams passes
        // getAction(...).
        JSONObject params = instance.getParams(
                new JSONObject(),
                instance.getParamsByMap(temp));
        return params.toString();

    }

    private void toMainActivity() {
        // finish removes the login screen from the back stack.
        startActivity(IndexActivity.class,null);
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xieyi_ok:
                // Checked to unchecked: removes commit's listener and greys the button. Unchecked
                // to checked: restores the listener via setOnClickListener and the blue
                // background.
                if (isxieyi) {
                    isxieyi = false;
                    commit.setOnClickListener(null);
                    commit.setBackgroundResource(R.drawable.button_hui);
                    xieyiOk.setImageResource(R.mipmap.checklong_on);
                } else {
                    isxieyi = true;
                    setOnClickListener(commit, R.id.commit);
                    commit.setBackgroundResource(R.drawable.button_blue);
                    xieyiOk.setImageResource(R.mipmap.checklong);
                }
                break;
            case R.id.xieyi_url:
                // 配置还没取到（或没取成）时没有协议地址可开
                if (sysUrlBean == null) {
                    break;
                }
                // Passes the agreement page URL to AdWebActivity under the key information.
                Bundle bundle = new Bundle();
                bundle.putSerializable("information", sysUrlBean.getUser_agreement_view_url());
                startActivity(AdWebActivity.class,bundle);
                break;
        }
    }

    @Override
    protected void onClickListener(int id) {
        super.onClickListener(id);

        // Only commit reaches this switch, through the setOnClickListener calls in onCreate and in
        // the agreement toggle.
        switch (id){
            case R.id.commit:
                onCommitClicked();
                break;
        }
    }
}
