/*
 * Login screen. A click on the verification view checks the phone field with verifyEditText. If it
 * passes, the screen stores the number, starts a TimeUtils countdown on that view with the label
 * 获取验证码, and hands the number to getAuthcode. initParams packs a mobile number and TYPE into
 * request JSON for the send_mobile_code action via SetParams.
 */
package com.nh.qianniu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.Global.SetParams;
import com.nh.qianniu.R;
import com.nh.qianniu.utils.TimeUtils.TimeUtils;
import com.nh.qianniu.utils.stringUtils.VerifyTextUtil;
import com.nh.qianniu.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    public static final int VAILD_ERROR_CODE = 902;
    /**
     * Countdown length in milliseconds (60000 ms = 60 s), paired with a 1000 ms tick.
     */
    public static final int COUNT_TIME = 60000;
    ImageView back;
    EditText phoneEdit;
    TextView verification;
    EditText passwordEdit;
    Button commit;
    private String phone;
    private TimeUtils timeCount;
    /**
     * Sent under Constants.UrlKey.TYPE by initParams.
     */
    private int TYPE=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }

    public void onViewClicked(View view) {
        // Only R.id.verification has a case here; any other id does nothing.
        switch (view.getId()) {
            case R.id.verification:
                if (verifyEditText(VerifyTextUtil.CheckType.PHONE, phoneEdit, R.string.hint_phone_register, R.string.phone_error)) {
                    phone=phoneEdit.getText().toString();
                    // Each passing click creates a fresh countdown object.
                    timeCount = new TimeUtils(COUNT_TIME, 1000);
                    timeCount.timeView = verification;
                    timeCount.timeViewValue = "获取验证码";
                    timeCount.start();
                    getAuthcode(phoneEdit.getText().toString());
                }
                break;
        }
    }
    /**
     * 获取验证码的请求参数
     * @param mobileNo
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

    private void getAuthcode(String mobileNo) {
    }
}
