/*
 * Lets the user type a six-digit verification code and submit it to change the account's mobile
 * number. init() reads the number and an isboo flag from the intent, and when isboo is 1 it starts
 * a countdown. A completed pin sets verscode and boo, and the confirm button submits only while
 * boo is true. On success setmobile() saves the number and opens IndexActivity. The again link
 * requests a new code and restarts the countdown, and exidTime() shows the link again.
 */
package com.nh.qianniu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.lzy.okgo.model.Response;
import com.nh.qianniu.Interface.OclickTime;
import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.Global.SetParams;
import com.nh.qianniu.Model.fileUtils.SPUtil;
import com.nh.qianniu.Model.okGo.callback.JsonDialogCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.R;
import com.nh.qianniu.bean.BeanLogin;
import com.nh.qianniu.utils.TimeUtils.TimeUtils;
import com.nh.qianniu.view.base.BaseActivity;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 修改手机号填写验证码界面
 */
public class VerCodeActivity extends BaseActivity implements OclickTime {

    ImageView leftReturn;
    TextView centerText;
    LinearLayout vercode;
    LinearLayout regain;
    TextView prompt;
    PinEntryEditText txtPinEntry;
    TextView exidPrompt;
    TextView number;
    TextView again;
    Button button;
    /**
     * True only while a complete code has been entered and not yet submitted or shortened.
     */
    boolean boo = false;
    private String poth;
    /**
     * Comes from the "isboo" extra and defaults to 0; only the value 1 starts the countdown when
     * the screen opens.
     */
    private int isboo;
    private TimeUtils timeCount;
    /**
     * Holds the last complete pin and stays null until the first full entry.
     */
    private String verscode;
    private boolean isbutton = true;

    public final static int TYPE = 2;
    /**
     * Passed as the first TimeUtils argument, with 1000 as the second.
     */
    public final static int COUNT_TIME = 60000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actuvity_modify_tel);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void init() {
        super.init();
        Intent intent = getIntent();
        poth = intent.getStringExtra("phones");
        isboo = intent.getIntExtra("isboo", 0);
        vercode.setVisibility(View.VISIBLE);
        button.setText("确认");
        leftReturn.setImageResource(R.mipmap.f_return);
        centerText.setVisibility(View.VISIBLE);
        centerText.setText("输入验证码");
        prompt.setText("请输入发送至 " + poth + " 的六位验证码。");
        txtPinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                Logger.e("889989898989");
                verscode = str.toString();
                boo = true;
            }
        });
        txtPinEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Until a full pin has been entered, edits can neither hide the error nor reset
                // boo.
                if (verscode == null) {
                    return;
                }
                if (s == null) {
                    return;
                }
                // Hide the error once the user starts editing a complete code
                if (verscode.length() == 6) {
                    // Example: after 123456 is entered, deleting one digit leaves 5 characters,
                    // which is fewer than 6. The error is hidden and boo is cleared until the pin
                    // is complete again.
                    if (s.length() < verscode.length()) {
                        exidPrompt.setVisibility(View.GONE);
                        boo = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (isboo == 1) {
            again.setVisibility(View.GONE);
            regain.setVisibility(View.VISIBLE);
            timeCount = new TimeUtils(COUNT_TIME, 1000);
            // The activity registers itself as oclickTime so the timer can reach exidTime(). The
            // number view and the text are handed to the timer as timeView and timeViewValue.
            timeCount.oclickTime = this;
            timeCount.timeView = number;
            timeCount.timeViewValue = "获取验证码";
            timeCount.start();
        }
    }

    public void onViewClicked(View view) {
        // Handles only the again link and the confirm button; the back image is bound to the
        // no-argument onViewClicked().
        switch (view.getId()) {
            case R.id.again:
                getAuthcode(poth);
                break;
            case R.id.button:
                if (boo) {
                    setmobile();
                }
                break;
        }
    }

    private void setmobile() {
        // Clearing boo before posting stops a second tap from sending the same code again. boo
        // turns true again only on the next onPinEntered.
        boo = false;
        setCallback("http://203.0.113.10:7777/qianniu/app/update_mobile_no", initmobileParams(), new JsonDialogCallback<BaseResponse<BeanLogin>>(this) {

            @Override
            protected void onStatusTrue(Response<BaseResponse<BeanLogin>> response) {
                showToast("修改成功");
                SPUtil.put("user_name", poth);
                startActivity(IndexActivity.class, null);
            }

            @Override
            protected void onStatusFalse(Response<BaseResponse<BeanLogin>> body) {
                // Error code 202 shows the inline wrong-code message; any other failure falls back
                // to the callback's default handling.
                if (body.body().getError_code() == 202) {
                    exidPrompt.setVisibility(View.VISIBLE);
                    exidPrompt.setText("您输入的验证码不正确，请重试。");
                } else {
                    super.onStatusFalse(body);
                }
            }
        });
        postOkGo();
    }


    /**
     * 发送验证码接口定义
     *
     * @param moble 手机号
     */
    private void getAuthcode(String moble) {
        setCallback("http://203.0.113.10:7777/qianniu/app/send_mobile_code", initParams(moble), new JsonDialogCallback<BaseResponse<BeanLogin>>(this) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<BeanLogin>> response) {
                again.setVisibility(View.GONE);
                regain.setVisibility(View.VISIBLE);
                // A successful send hides the again link and starts a new countdown with the same
                // settings as in init().
                timeCount = new TimeUtils(COUNT_TIME, 1000);
                timeCount.timeView = number;
                timeCount.oclickTime = VerCodeActivity.this;
                timeCount.timeViewValue = "获取验证码";
                timeCount.start();
            }
        });
        postOkGo();
    }

    /**
     * 发送验证码的实例
     */
    private String initParams(String moble) {
        Map map = new HashMap();
        map.put(Constants.UrlKey.MOBILE_NO, moble);
        map.put(Constants.UrlKey.TYPE, TYPE);

        return SetParams.getInstance().getParams(SetParams.getInstance().getAction("/qianniu/app/send_mobile_code"), SetParams.getInstance().getParamsByMap(map)).toString();
    }

    /**
     * 检测验证码的实例
     */
    private String initmobileParams() {
        Map map = new HashMap();
        map.put("mobile_no", poth);
        map.put("validation_code", verscode);
        // Unlike initParams, this request starts from an empty JSONObject instead of an action
        // built from the path.
        return SetParams.getInstance().getParams(new JSONObject(), SetParams.getInstance().getParamsByMap(map)).toString();
    }

    @Override
    public void exidTime() {
        // Reached through OclickTime from the timer this activity registered with; brings back the
        // again link so another code can be requested.
        regain.setVisibility(View.GONE);
        again.setVisibility(View.VISIBLE);
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 离开页面时停掉倒计时
        if (timeCount != null) {
            // timeCount stays null when isboo was not 1 and no resend succeeded.
            timeCount.cancel();
        }
    }
}
