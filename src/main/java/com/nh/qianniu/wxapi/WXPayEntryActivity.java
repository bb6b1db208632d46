/*
 * Shows the result screen after a WeChat payment callback, with one of two layouts: a purchase
 * panel or a top-up panel. WXAPIFactory builds an IWXAPI that passes the launching intent, and any
 * later intent, to onResp. A failed payment sets payFail, shows a toast and closes the screen
 * before EventBus registration. Otherwise registering delivers any sticky PayEvent or
 * RechargeEvent straight away. Each of those handlers fills its panel, hides the other one and
 * removes the event it handled. The view fields must already be bound, so ButterKnife.bind has to
 * run before init.
 */
package com.nh.qianniu.wxapi;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.R;
import com.nh.qianniu.event.PayEvent;
import com.nh.qianniu.event.RechargeEvent;
import com.nh.qianniu.view.base.BaseActivity;
import com.nh.qianniu.view.view.RenderingView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    //    小圆圈√
    RenderingView imageViewPay;
    //    恭喜支付成功
    TextView okTextPay;
    //    会员充值
    TextView okTimetextPay;
    //    购买金额
    TextView okChangePay;
    //    200
    TextView changeNumberPay;
    //    元
    TextView changeMondy;
    //    确定按钮
    Button commitPay;

    //布局
    LinearLayout pay;


    //主布局
    //    小圆圈√
    RenderingView imageView;
    //    恭喜充值成功
    TextView okText;
    //    充值金额
    TextView okChange;
    //    200
    TextView changeNumber;
    //充值方式
    TextView rechargetype;
    //   支付方式图标
    ImageView paytepy;
    //    支付方式名称
    TextView tepyname;
    /**
     * Unit label on the top-up panel; onPayREch always sets it to 牛币.
     */
    TextView company;
    //    确定按钮
    Button commit;
    //    主布局
    LinearLayout recheare;


    private IWXAPI iwxapi; //微信支付相关的api
    /**
     * Set by onResp on a non-success pay response; init reads it right after handleIntent to skip
     * EventBus registration.
     */
    boolean payFail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_ok);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Returns false; this activity registers itself in init, and only when payFail is not set.
     */
    @Override
    protected boolean reg2eventbus() {
        return false;
    }

    @Override
    protected void init() {
        super.init();
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Any pay response in this intent reaches onResp here, so payFail can already be true when
        // the check below runs.
        iwxapi.handleIntent(getIntent(), this);    //用于在api调起之后回调监听

        if (payFail) {
            return;
        }

        // Registration delivers stored sticky PayEvent or RechargeEvent instances at once, so the
        // views must be bound by this point.
        EventBus.getDefault().register(this);
        imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.check));   //小圆圈✔
        imageViewPay.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.check));   //小圆圈✔
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the new callback rather than the
        // one that first launched the activity.
        setIntent(intent);
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are handled. Success posts the plain string "wxPaySucc" to EventBus
        // and leaves the screen open, while any other code closes it.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == Constants.SDKConstants.SUCC_CODE_WX) {
                EventBus.getDefault().post("wxPaySucc");
            } else {
                payFail = true;
                showToast(R.string.cancel_payresult);
                finish();
            }
        }
    }


    //支付成功
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPayEvent(PayEvent event) {
        if (event == null) return;

        pay.setVisibility(View.VISIBLE);  //支付成功布局
        recheare.setVisibility(View.GONE); //充值成功布局

        // Only chargeOrder 1 relabels the panel as a payment. Other values keep the layout's
        // default texts.
        if (event.getChargeOrder() == 1) {  //购买
            okChangePay.setText("支付金额");
            okTextPay.setText("支付成功！");
        }

        // Payment type 3 displays the amount times 100, rounded, as 牛币, so 1.5 shows "150". Any
        // other type prints the raw double in 元, for example "1.5".
        if (event.getPaymentType() == 3) {     //(牛币)
            changeNumberPay.setText(Math.round(event.getChargeNumber() * 100) + "");
            changeMondy.setText("牛币");
        } else {
            double number = event.getChargeNumber();
            changeNumberPay.setText(number + "");
            changeMondy.setText("元");
        }
        okTimetextPay.setText(event.getChargeType());  //选择的项目
        // Removing the sticky event stops it from being delivered again the next time this
        // activity registers.
        EventBus.getDefault().removeStickyEvent(event);
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPayREch(RechargeEvent event) {
        if (event == null) return;

        recheare.setVisibility(View.VISIBLE);  //充值成功布局
        pay.setVisibility(View.GONE);    //支付成功布局

        company.setText("牛币");
        // The amount is shown as 牛币 by multiplying by 100 and rounding, so 0.5 shows "50". The
        // same rounded value is added to the global Constants.qc_point balance.
        changeNumber.setText(Math.round(event.getChargeNumber() * 100) + "");
        Constants.qc_point += Math.round(event.getChargeNumber() * 100);   //增加牛币

        // Types 1 and 2 set the icon and name. Any other type leaves whatever the layout shows.
        if (event.getPaymentType() == 1) {     //支付宝
            paytepy.setImageResource(R.mipmap.alipay_on);
            tepyname.setText("支付宝");
        }
        if (event.getPaymentType() == 2) {     //微信
            paytepy.setImageResource(R.mipmap.wechat_on);
            tepyname.setText("微信钱包");
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, not only the ones this activity receives.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Both confirm buttons, on the top-up panel and on the purchase panel, just close the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:  //充值确定按钮
            case R.id.commit_pay:  //购买确定按钮
                finish();
                break;
            default:
                break;
        }
    }
}
