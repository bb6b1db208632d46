/*
 * Wraps the WeChat and Alipay SDKs behind one shared instance. init must run before the other
 * calls, which use the WeChat API it creates. WeChat payment goes out through sendReq, and the SDK
 * delivers its result elsewhere. Alipay runs on a worker thread and reports success or failure
 * through AliCallBack on the main thread.
 */
package com.nh.qianniu.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.nh.qianniu.Model.Global.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 支付管理：微信支付与支付宝支付
 */
public class PayManager {
    /**
     * Created eagerly, so every caller shares the same wxApi.
     */
    private static final PayManager INSTANCE = new PayManager();
    /**
     * Main-looper handler used to deliver Alipay results on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IWXAPI wxApi;

    public static PayManager getInstance() {
        return INSTANCE;
    }

    /**
     * Uses the application context so the API does not hold the passed Activity. Until this runs,
     * wxApi is null and the WeChat methods throw.
     */
    public PayManager init(Activity activity) {
        wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), Constants.SDKConstants.WX_APP_ID);
        return this;
    }

    public void register2wx() {
        wxApi.registerApp(Constants.SDKConstants.WX_APP_ID);
    }

    /** 已安装微信且版本支持支付 */
    public boolean isSupportedWx() {
        // Both checks must pass: WeChat installed, and its supported API level at least the SDK's
        // payment level.
        return wxApi.isWXAppInstalled() && wxApi.getWXAppSupportAPI() >= ConstantsAPI.PAY_SUPPORTED_SDK_INT;
    }

    /** 调起微信支付，结果回到 wxapi.WXPayEntryActivity */
    public void payByWx(PayReq req) {
        wxApi.sendReq(req);
    }

    /** 在子线程调起支付宝，结果在主线程回调 */
    public void payByAli(final Activity activity, final String orderStr, final AliCallBack callBack) {
        // payV2 blocks until the Alipay flow ends, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderStr, true);
                // Only an exact match with SUCC_CODE_ALI counts as success; a missing resultStatus
                // or any other code goes to aliPayFail.
                final boolean succ = Constants.SDKConstants.SUCC_CODE_ALI.equals(result.get("resultStatus"));
                // Result is delivered on the main thread so the callback can touch views.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (succ) {
                            callBack.aliPaySucc();
                        } else {
                            callBack.aliPayFail();
                        }
                    }
                });
            }
        }).start();
    }

    public interface AliCallBack {
        void aliPaySucc();

        void aliPayFail();
    }
}
