/*
 * Receives the WeChat SDK's payment result and shows a recharge result page with the amount and
 * the chosen payment method. A failed WeChat payment closes the screen before any view is filled
 * in. A successful one posts a PayEvent on the EventBus while the page stays open.
 */
package com.nh.qianniu.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.R;
import com.nh.qianniu.event.PayEvent;
import com.nh.qianniu.view.base.BaseActivity;
import com.nh.qianniu.view.view.RenderingView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class ALLPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    RenderingView imageView;
    Button        commit;
    TextView      changeNumber;
    ImageView     paytepy;
    TextView      tepyname;
    private IWXAPI iwxapi;
    private String chargeNumber;
    private int    paymentType;
    boolean payFail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_ok);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void init() {
        super.init();
        iwxapi = WXAPIFactory.createWXAPI(ALLPayEntryActivity.this, "YOUR_WECHAT_APP_ID");

        // handleIntent hands the launching intent to this handler, so onResp can run and set
        // payFail before the check below.
        iwxapi.handleIntent(getIntent(), this);
       // After a failed payment the activity is already finishing, so it neither registers on the
       // EventBus nor fills the views.
       if(payFail){
           return;
       }else{
           EventBus.getDefault().register(this);
       }
        Intent intent = getIntent();

        imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.check));
        chargeNumber = intent.getStringExtra("chargeNumber");
        // Defaults to 1; only 1 and 2 change the icon and label, and any other value leaves the
        // layout's defaults.
        paymentType = intent.getIntExtra("paymentType", 1);
        changeNumber.setText(chargeNumber);
        if (paymentType == 1) {
            paytepy.setImageResource(R.mipmap.alipay_on);
            tepyname.setText("支付宝");
        }
        if (paymentType == 2) {
            paytepy.setImageResource(R.mipmap.wechat_on);
            tepyname.setText("微信钱包");
        }

    }

    @Override
    protected boolean reg2eventbus() {
        return false;
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses are handled; any error code other than the success constant counts as
        // failure.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == Constants.SDKConstants.SUCC_CODE_WX) {
                PayEvent payEvent = new PayEvent();
                payEvent.setSucc(true);
                EventBus.getDefault().post(payEvent);
            }else{
                payFail = true;
                finish();

            }

        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears sticky events for every subscriber of the default bus, not only this activity's.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    public void onViewClicked() {
        finish();
    }
}
