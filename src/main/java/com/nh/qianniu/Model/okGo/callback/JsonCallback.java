/*
 * Base OkGo callback for JSON endpoints that answer with a BaseResponse. onStart attaches the
 * shared Authorization token when one is set, and convertResponse parses the body into the
 * subclass's type argument. onSuccess splits results by status flag and error code. Success goes
 * to onStatusTrue, and 901 triggers an automatic re-login, or the login screen when no auto-login
 * tag is stored. 903 clears the stored login, and other failures show the server message.
 * Transport errors go to handleError, which logs the request and response and posts a timeout
 * event when no response arrived.
 */
package com.nh.qianniu.Model.okGo.callback;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.Global.SetParams;
import com.nh.qianniu.Model.fileUtils.SPUtil;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.Model.okGo.event.HttpEvent;
import com.nh.qianniu.Model.okGo.utils.JsonConvert;
import com.nh.qianniu.activity.LoginAnimActivity;
import com.nh.qianniu.bean.BeanLogin;
import com.nh.qianniu.utils.SysUtil;
import com.nh.qianniu.utils.stringUtils.VerifyTextUtil;
import com.nh.qianniu.view.base.BaseActivity;
import com.orhanobut.logger.Logger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public abstract class JsonCallback<T extends BaseResponse> extends AbsCallback<T> {

    private boolean isInitCache = false;
    protected BaseActivity activity;
    /**
     * While true, a dialog-owning subclass keeps its loading dialog open in onFinish. reSignin
     * sets it, and the re-login's onFinish clears it.
     */
    protected boolean ctnDialog;
    public boolean isResiboo = true;
    /**
     * Set when reSignin starts and cleared only when the re-login response reaches onStatusTrue or
     * onStatusFalse.
     */
    protected boolean isResignin;
    protected Call reCall;

    public final static int INVALID_CODE_901 = 901;
    public final static int INVALID_CODE_903 = 903;
    public final static int INVALID_CODE_904 = 904;
    public final static int MAX_RESIGNIN_TIMES = 3;



    public JsonCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // A null or empty token leaves the request without an Authorization header.
        if ( Constants.Authorization == null )
            return;
        if ( !VerifyTextUtil.isEmpty(Constants.Authorization) )
            request.headers("Authorization",Constants.Authorization);

    }

    @Override
    public void onSuccess(Response<T> response) {
        if ( response.body().isStatus() ){
            onStatusTrue(response);
        }else {
            if ( INVALID_CODE_901 == response.body().getError_code() ) {
                // The stored auto-login tag picks the path. With no tag, the login screen opens
                // and this activity finishes. With a tag, the in-memory token is dropped and
                // reSignin asks the server for a new one.
                String tag = (String) SPUtil.get("auto_login_tag","");
                if ( tag == null || tag.equals("") ){
                    activity.startActivity(new Intent(activity, LoginAnimActivity.class));
                    activity.finish();
                }else {
                    Logger.e("901-----自动登录");
                    Constants.Authorization = null;
                    reSignin();
                }
            }else if ( INVALID_CODE_903 == response.body().getError_code() ) {
                // Clears the in-memory token and both stored login values, so later requests and
                // auto-login attempts carry no credentials.
                Constants.Authorization = null;
                SPUtil.remove("auto_login_tag");
                SPUtil.remove("jwt_token");
                onStatus903False(response);
            }else {
                onStatusFalse(response);
            }
        }
    }

    @Override
    public void onCacheSuccess(Response<T> response) {
        super.onCacheSuccess(response);
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        handleError(response);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void uploadProgress(Progress progress) {
        super.uploadProgress(progress);
    }

    @Override
    public void downloadProgress(Progress progress) {
        super.downloadProgress(progress);
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // 以下代码是通过泛型解析实际参数,泛型必须传
        Type type = getClass().getGenericSuperclass();
        // The runtime class's immediate superclass must be parameterized. For example, new
        // JsonCallback<BaseResponse<AppConfig>>(ctx){...} yields BaseResponse<AppConfig> as
        // typeArgument[0]; a non-generic superclass makes this cast throw.
        Type[] typeArgument = ((ParameterizedType)type).getActualTypeArguments();
        JsonConvert<T> convert = new JsonConvert<T>();
        convert.setType(typeArgument[0]);
        T baseResponse = convert.convertResponse(response);
        // The raw response is closed once the body is parsed, which releases the connection.
        response.close();
        return baseResponse;
    }


    /**
     * 接口请求正常未超时异常处理
     * @param response
     */

    protected void onExeNormal(com.lzy.okgo.model.Response response){
    }

    /**
     * 返回状态码为 200 服务器正常响应
     * @param response
     */
    protected abstract void onStatusTrue(Response<T> response);

    /**
     * 返回状态码为 200 当还是错误时响应
     * @param response
     */
    protected void onStatusFalse(Response<T> response){
        // The default failure handling shows the server's error message in a tip dialog.
        activity.showTipDialog(response.body().getError_msg());
    }

    /**
     * Opens the login screen without finishing the current activity, then shows the server
     * message.
     */
    protected void onStatus903False(Response<T> response){
        activity.startActivity(new Intent(activity, LoginAnimActivity.class));
        activity.showTipDialog(response.body().getError_msg());
    }

    /**
     * 统一处理所有的接口请求出错
     * @param response
     */

    protected <T> void handleError(Response<T> response) {
        // A null response does nothing: there is no logging and no timeout event.
        if ( response == null ){
            return;
        }

        if ( response.getException() != null )
            response.getException().printStackTrace();

        Call call = response.getRawCall();
        if (call != null) {
            Logger.e("请求失败  请求方式：=====%s", call.request().method() + "\n" + "url：" + call.request().url());
            Headers headers = call.request().headers();
            Set<String> names = headers.names();
            StringBuilder sb = new StringBuilder();
            for (String name : names) {
                sb.append(name);
                sb.append(" ： ");
                // 不在日志中输出令牌
                sb.append("Authorization".equalsIgnoreCase(name) ? "***" : headers.get(name));
                sb.append("\n");
            }
            Logger.e(sb.toString());
        }

        okhttp3.Response rawResponse = response.getRawResponse();
        // A raw response means the server answered with some HTTP status, so onExeNormal runs and
        // the status and headers are logged. No raw response is treated as a timeout or lost
        // connection and posts a TIME_OUT event through EventBus.
        if ( rawResponse != null ){
            onExeNormal(response);
            Headers headers = rawResponse.headers();
            Set<String> names = headers.names();
            StringBuilder sb = new StringBuilder();
            sb.append("stateCode ： ");
            sb.append(rawResponse.code());
            sb.append("\n");
            for (String name : names) {
                sb.append(name);
                sb.append(" ： ");
                sb.append(headers.get(name));
                sb.append("\n");
            }
            Logger.e(sb.toString());
        }else {
            onExeTimeOut(response);
        }
    }

    /**
     * 请求超时或没有收到响应
     * @param response
     */
    protected <T> void onExeTimeOut(Response<T> response) {
        EventBus.getDefault().post(new HttpEvent(HttpEvent.ErrorType.TIME_OUT));
    }

    /**
     * Sends the auto-login request. On success it stores the new token and tag, updates the
     * in-memory token and calls activity.postOkGo. The flags set first keep a dialog subclass's
     * loading dialog open until the re-login finishes.
     */
    protected void reSignin() {
        isResignin = true;
        isResiboo = false;
        ctnDialog = true;
        OkGo.<BaseResponse<BeanLogin>>post("http://203.0.113.10:7777/qianniu/app/auto_login")
                .tag(activity)
                .upJson(initLoginParams())
                .execute(new JsonCallback<BaseResponse<BeanLogin>>(activity) {
                    @Override
                    public void onStart(Request<BaseResponse<BeanLogin>, ? extends Request> request) {
                        super.onStart(request);
                        // Makes sure the auto-login request carries no Authorization header, even
                        // if super.onStart added one.
                        request.removeHeader("Authorization");
                    }

                    @Override
                    protected void onStatusTrue(Response<BaseResponse<BeanLogin>> response) {

                        BeanLogin mBeanLogin = response.body().getData();
                        SPUtil.put("jwt_token", mBeanLogin.getJwt_token());
                        SPUtil.put("auto_login_tag", mBeanLogin.getAuto_login_tag());
                        // The in-memory token is updated before postOkGo, so requests it sends
                        // pick up the new token in onStart.
                        Constants.Authorization = mBeanLogin.getJwt_token();
                        activity.postOkGo();
                        isResignin = false;
                    }

                    @Override
                    protected void onStatusFalse(Response<BaseResponse<BeanLogin>> response) {
                        isResignin = false;
                        // 903 only shows the message, 904 hands over to activity.dialogclick, and
                        // any other code falls back to the default message dialog.
                        if ( INVALID_CODE_903 == response.body().getError_code() ){
                            activity.showTipDialog(response.body().getError_msg());
                        }else if ( INVALID_CODE_904 == response.body().getError_code() ){
                            activity.dialogclick();
                        }else
                            super.onStatusFalse(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // 自动登录结束，原请求保留的进度框可以关闭了
                        JsonCallback.this.ctnDialog = false;
                        // The outer callback's onFinish is called again after ctnDialog is
                        // cleared, so a dialog subclass can now dismiss the loading dialog it kept
                        // open.
                        JsonCallback.this.onFinish();
                    }
                });
    }

    /**
     * Builds the auto-login body from the stored tag, the phone type, the push registration ID and
     * the app version, wrapped by SetParams like the other request bodies.
     */
    private String initLoginParams(){
        Map<String,Object> map = new HashMap<>();
        map.put("auto_login_tag",SPUtil.get("auto_login_tag",""));
        map.put("phone_type",1);
        map.put("jpush_token", JPushInterface.getRegistrationID(activity));
        map.put("app_ver",SysUtil.getVersionName(activity.getBaseContext()));
        return SetParams.getInstance().getParams(new JSONObject(), SetParams.getInstance().getParamsByMap(map)).toString();
    }

}
