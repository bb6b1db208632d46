/*
 * Bottom dialog for choosing how to pay for a charging commodity and for placing the order.
 * Callers set the gun and commodity before it is shown; onCreateView shows the price,
 * onActivityCreated prepares PayManager and subscribes to EventBus, and onDestroyView undoes both.
 * Tapping one of three payment rows records payType. The pay button posts an order request, and on
 * success starts the WeChat or Alipay flow, or for type 3 goes straight to the result screen. A
 * sticky PayEvent carries the price, payment type and gun type onward, and a successful PayEvent
 * finishes the host activity.
 */
package com.nh.qianniu.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.model.Response;
import com.nh.qianniu.Model.Global.SetParams;
import com.nh.qianniu.Model.okGo.callback.JsonDialogCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.R;
import com.nh.qianniu.bean.DeviceBean;
import com.nh.qianniu.bean.PayOrder;
import com.nh.qianniu.bean.Payway;
import com.nh.qianniu.event.PayEvent;
import com.nh.qianniu.manager.PayManager;
import com.nh.qianniu.view.base.BaseActivity;
import com.nh.qianniu.view.base.BaseBotDialog;
import com.nh.qianniu.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class PaywayDialog extends BaseBotDialog implements PayManager.AliCallBack {

    ImageView bottomReturn;
    TextView mondy;
    TextView mondyOn;
    LinearLayout content;
    FrameLayout mondyZfb;
    FrameLayout mondyWx;
    FrameLayout mondyCd;
    ImageView zfbTagImg;
    ImageView wxTagImg;
    ImageView niuTagImg;
    /**
     * Stored along with the gun in setGun and passed on as the PayEvent's charge order.
     */
    private int type;//枪
    private List<Payway> data;

    /**
     * Stays 0 until a payment row is tapped; the pay button ignores clicks while it is 0.
     */
    private int payType;//支付方式  支付宝是 1  微信支付是 2 牛牛支付是 3

    private DeviceBean.GunListBean gun;
    private DeviceBean.CommodityInfoListBean commodity;


    Button payBtn;
    Unbinder unbinder;

    private PayManager payManager;

    /**
     * payNow reads the gun id, so this must be called before the pay button is used.
     */
    public void setGun(DeviceBean.GunListBean gun, int type) {
        this.gun = gun;
        this.type = type;
    }

    /**
     * Must be called before onCreateView, which reads the price from the commodity.
     */
    public void setCommodity(DeviceBean.CommodityInfoListBean commodity) {
        this.commodity = commodity;
    }

    @Override
    public float getDimAmount() {
        return 0f;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.bottom_dialog_payway;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // PayManager is obtained here only when a commodity is already set.
        if (commodity != null) {
            payManager = PayManager.getInstance().init(getActivity());
        }
        //wx register
        payManager.register2wx();

        // Because onPayEvent is sticky, registering also delivers the last PayEvent already
        // posted.
        EventBus.getDefault().register(this);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration made in onActivityCreated.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPayEvent(PayEvent event) {
        if (event == null) {
            return;
        }
        // Finishing the host activity also closes this dialog.
        if (event.isSucc()) {//支付成功
            finCurrPage();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        // Example: a charge price of 12.5 shows 12.5 in mondy, and 1250 in mondyOn, which is the
        // price times 100, rounded.
        mondy.setText("" + commodity.getCharge_price());
        mondyOn.setText("" + Math.round(commodity.getCharge_price() * 100));
        return inflate;
    }

    /**
     * 关闭当前支付页面
     */
    private void finCurrPage() {
        // Any exception from finishing, such as when getActivity() returns null after detaching,
        // is ignored.
        try {
            getActivity().finish();
        } catch (Exception e) {
        }

    }

    private int istype;


    /*吊起微信或者支付宝*/
    public void onViewClicked(View view) {
        // Each row first resets all three check marks and then marks its own, so only one shows as
        // checked.
        switch (view.getId()) {
            case R.id.mondy_zfb://支付宝支付
                cleanTag();
                zfbTagImg.setImageResource(R.mipmap.tag_pay_checked);
                payType = 1;
                break;
            case R.id.mondy_wx://微信支付
                cleanTag();
                wxTagImg.setImageResource(R.mipmap.tag_pay_checked);
                payType = 2;
                break;
            case R.id.mondy_cd://牛牛币支付
                cleanTag();
                niuTagImg.setImageResource(R.mipmap.tag_pay_checked);
                payType = 3;
                break;
            case R.id.payBtn:
                // No request is sent until a payment type has been chosen.
                if (payType == 0) {
                    return;
                }
                payNow(payType);
                break;
            case R.id.bottom_return:
                dismiss();
                break;
        }
    }

    private void cleanTag() {
        niuTagImg.setImageResource(R.mipmap.tag_pay_uncheck);
        wxTagImg.setImageResource(R.mipmap.tag_pay_uncheck);
        zfbTagImg.setImageResource(R.mipmap.tag_pay_uncheck);
    }

    private void payNow(final int payType) {
        // The body comes from initYunParams. The host activity must be a BaseActivity, or the cast
        // throws ClassCastException.
        httpPost("http://203.0.113.10:7777/qianniu/app/create_charge_order", initYunParams(gun.getEvse_gun_id(), commodity.getCommodity_id(), payType), new JsonDialogCallback<BaseResponse<PayOrder>>(((BaseActivity) getActivity())) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<PayOrder>> response) {
                istype = payType;
                PayOrder payOrder = response.body().getData();
                // A response with no order data stops here, before any PayEvent is posted.
                if (payOrder == null) {
                    return;
                }
                if (payType == 2) {//微信支付
                    // Without WeChat support a toast is shown and the method returns, so no
                    // PayEvent is posted.
                    if (!payManager.isSupportedWx()) {
                        Toast.makeText(getActivity(), R.string.unsupport_wx,Toast.LENGTH_SHORT).show();
                        return;
                    }
                    PayReq payReq = payOrder.toWxPayReq();
                    payManager.payByWx(payReq);
                }
                if (payType == 1) {

                    payManager.payByAli(getActivity(), payOrder.getOrder_str(), PaywayDialog.this);
                }
                // Posted sticky after the order is created, before the external payment's outcome
                // is known; aliPayFail clears all sticky events.
                PayEvent payEvent = new PayEvent();
                payEvent.setChargeNumber(commodity.getCharge_price());
                payEvent.setPaymentType(payType);
                payEvent.setChargeOrder(type);
                payEvent.setChargeType("正在启动充电，请耐心等待...");
                EventBus.getDefault().postSticky(payEvent);

                // Type 3 opens no external app, so the result screen follows the order right away.
                if (payType == 3) {
                    goPayresult();
                }
            }
        });
    }

    /**
     * Shows the success toast, opens WXPayEntryActivity and finishes the host; used for type 3 and
     * for Alipay success.
     */
    private void goPayresult() {
        showToast(R.string.succ_pay);
        startActivity(new Intent(getActivity(), WXPayEntryActivity.class));
        finCurrPage();
    }

    /**
     * Puts the gun id, commodity id and pay type in a map and turns it into the request's JSON
     * string through SetParams.
     */
    private String initYunParams(String evse_gun_id, String commodity_id, int payType) {
        Map<String, Object> map = new HashMap<>();
        map.put("evse_gun_id", evse_gun_id);
        map.put("commodity_id", commodity_id);
        map.put("pay_type", payType);
        SetParams setParams = SetParams.getInstance();
        return setParams.getParams(new JSONObject(), setParams.getParamsByMap(map)).toString();
    }


    @Override
    public void aliPaySucc() {
        goPayresult();
    }

    @Override
    public void aliPayFail() {
        // Drops the PayEvent posted in payNow, along with every other sticky event on the default
        // bus.
        EventBus.getDefault().removeAllStickyEvents();
    }


}
