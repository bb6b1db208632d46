/*
 * Screen for changing the bound phone number. It validates the entered number and posts a
 * send-code request. On a true status, or on a false status whose error code equals
 * LoginAnimActivity.VAILD_ERROR_CODE, it opens VerCodeActivity with the number under "phones" and
 * an "isboo" flag. The flag is 1 for the first case and 2 for the second. ButterKnife.bind must
 * run before init(), because init() writes to the bound views.
 */
package com.nh.qianniu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.okgo.model.Response;
import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.Global.SetParams;
import com.nh.qianniu.Model.okGo.callback.JsonDialogCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.R;
import com.nh.qianniu.bean.BeanLogin;
import com.nh.qianniu.utils.stringUtils.VerifyTextUtil;
import com.nh.qianniu.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 更换手机
 */
public class ModifyActivity extends BaseActivity  {
    /**
     * Sent as the type value in the send-code request body.
     */
    public static final int TYPE = 2;
    ImageView leftReturn;//返回键

    TextView centerText;//标题栏

    LinearLayout obtain;//获取验证码

    EditText phone;//手机号


    Button button;//获取验证码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actuvity_modify_tel);

        ButterKnife.bind(this);
        init();//初始化
    }

    @Override
    protected void init() {
        super.init();
        obtain.setVisibility(View.VISIBLE);
        leftReturn.setImageResource(R.mipmap.f_return);
        centerText.setVisibility(View.VISIBLE);
        centerText.setText("更改绑定手机");


    }


    /**
     * 点击事件
     */
    public void onViewClicked() {
        // When the PHONE check fails, the method returns here and no request is posted. The two
        // string resources describe the empty and invalid cases.
        if(!this.verifyEditText(VerifyTextUtil.CheckType.PHONE, phone, R.string.hint_phone_register, R.string.phone_error)) {
            return;
        }
            // The number is trimmed so leading or trailing spaces never reach the request or the
            // next screen.
            getAuthcode(phone.getText().toString().trim());
    }

    private void getAuthcode(String userName) {
        String jsonStr = initParams(userName);
        // postOkGo() takes no arguments, so it sends whatever setCallback staged here. The two
        // calls must stay in this order.
        setCallback("http://203.0.113.10:7777/qianniu/app/send_mobile_code", jsonStr, new JsonDialogCallback<BaseResponse<BeanLogin>>(ModifyActivity.this){
            @Override
            protected void onStatusTrue(Response<BaseResponse<BeanLogin>> response) {
                Bundle bundle = new Bundle();
                bundle.putString("phones",userName);
                bundle.putInt("isboo",1);
                startActivity(VerCodeActivity.class,bundle);

            }

            @Override
            protected void onStatusFalse(Response<BaseResponse<BeanLogin>> response) {
                // This error code still leads to the code screen, only with isboo 2 instead of 1.
                // The base handling below runs for every false status either way.
                if(response.body().getError_code() == LoginAnimActivity.VAILD_ERROR_CODE){
                    Bundle bundle = new Bundle();
                    bundle.putString("phones",userName);
                    bundle.putInt("isboo",2);
                    startActivity(VerCodeActivity.class,bundle);
                }

                super.onStatusFalse(response);
            }
        });
        postOkGo();
    }

    private String initParams(String userName) {
        Map<String, Object> map = new HashMap<>();
        map.put(Constants.UrlKey.MOBILE_NO, userName);
        map.put(Constants.UrlKey.TYPE, TYPE);
        SetParams setParams = SetParams.getInstance();

        // The map is combined with an action built from the send-code path, then serialized into
        // the JSON string that forms the body.
        return setParams.getParams(setParams.getAction("/qianniu/app/send_mobile_code"), setParams.getParamsByMap(map)).toString();
    }

    /**
     * Bound to the back arrow; it closes the screen without sending anything.
     */
    public void onriClicked() {
        this.finish();

    }
}
