/*
 * Checks how JsonCallback reacts to server error codes and to a request that gets no answer, using
 * the app's own screens and the backend from AppTest. Two tests open OwnData with an Authorization
 * the backend does not know and check where the app goes, depending on whether an auto-login tag
 * is stored. One test passes a hand-built 903 body straight into a callback and checks that the
 * login is wiped. The last test posts to an address that gets no answer and collects the resulting
 * HttpEvent from the default EventBus.
 */
package com.nh.qianniu;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.fileUtils.SPUtil;
import com.nh.qianniu.Model.okGo.callback.JsonCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.Model.okGo.event.HttpEvent;
import com.nh.qianniu.activity.JPushActivity;
import com.nh.qianniu.activity.LoginAnimActivity;
import com.nh.qianniu.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** JsonCallback 按返回码处理：901 无标记、903、904、网络错误 */
public class NetworkRulesTest extends AppTest {

    /**
     * The success hook does nothing, so any effect a test sees comes from JsonCallback's own
     * handling of the status and error code.
     */
    private static JsonCallback<BaseResponse<UserInfo>> callback(JPushActivity host) {
        return new JsonCallback<BaseResponse<UserInfo>>(host) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<UserInfo>> response) {
            }
        };
    }

    @Test
    public void code901WithoutAutoLoginTagSendsTheUserToLogin() {
        // The backend does not recognise this token, which the test name ties to code 901. No
        // auto_login_tag is stored, so the app must go straight to login; the zero auto_login
        // count below fails if it tries to log in again.
        Constants.Authorization = "jwt-unknown";
        OwnData profile = start(OwnData.class, null);
        waitUntil("sent to login", profile::isFinishing);
        // nextStarted gives the intent OwnData launched, and its component must be the login
        // screen.
        assertEquals(LoginAnimActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
        assertEquals(0, server.requestCount("auto_login"));
    }

    @Test
    public void code904FromAutoLoginEndsTheSessionAtTheLoginScreen() {
        // A stored tag makes the app try auto_login exactly once, as asserted below. Per the test
        // name, that attempt is answered with 904, and the session then ends at login instead of
        // retrying.
        SPUtil.put("auto_login_tag", "tag-forgotten");
        Constants.Authorization = "jwt-unknown";
        OwnData profile = start(OwnData.class, null);
        waitUntil("sent to login", profile::isFinishing);
        assertEquals(1, server.requestCount("auto_login"));
        assertEquals(LoginAnimActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
    }

    @Test
    public void code903ClearsTheLoginAndShowsTheServersMessage() {
        loginAs("13700000003");
        JPushActivity host = start(JPushActivity.class, null);
        // The 903 body is built with Gson and the same TypeToken type the callback is declared
        // for, so no server round trip is needed.
        BaseResponse<UserInfo> body = new Gson().fromJson("{\"status\":false,\"error_code\":903,\"error_msg\":\"账号已在其他设备登录\"}",
                new TypeToken<BaseResponse<UserInfo>>() { }.getType());
        // Calling onSuccess directly runs the code check synchronously, so the assertions can
        // follow at once without waiting.
        callback(host).onSuccess(Response.success(body, null, null));
        // Code 903 must null the in-memory token and empty both the stored jwt_token and
        // auto_login_tag, so a later start cannot log back in silently.
        assertNull(Constants.Authorization);
        assertEquals("", SPUtil.get("jwt_token", ""));
        assertEquals("", SPUtil.get("auto_login_tag", ""));
        assertEquals("账号已在其他设备登录", lastDialogMessage());
        assertEquals(LoginAnimActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * onHttpEvent fills this list only while this instance is registered on the default EventBus,
     * which happens only in the time-out test.
     */
    private final List<HttpEvent> events = new ArrayList<>();

    @Subscribe
    public void onHttpEvent(HttpEvent e) {
        events.add(e);
    }

    @Test
    public void aRequestThatGetsNoAnswerIsReportedAsTimeOut() {
        JPushActivity host = start(JPushActivity.class, null);
        // The registration is removed in the finally block, so this test instance does not stay
        // subscribed after the test ends.
        EventBus.getDefault().register(this);
        try {
            // The URL points at a local port that, per the test name, never answers.
            host.postOkGo("http://127.0.0.1:1/qianniu/app/get_account_point", "", callback(host));
            waitUntil("time-out event", () -> !events.isEmpty());
            assertEquals(HttpEvent.ErrorType.TIME_OUT, events.get(0).getErrorType());
            // A time-out is reported through the event alone and must not open a dialog.
            assertTrue(lastDialogMessage() == null);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
