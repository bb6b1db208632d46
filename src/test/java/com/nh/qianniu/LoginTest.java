/*
 * Robolectric tests for the SMS-code login screen, LoginAnimActivity: asking for a code, logging
 * in and storing the token, the input checks, the agreement tick box and link, and silent renewal
 * of an expired token. openLogin and askCode bring the screen to a known state before each step,
 * and the test server records every request, so tests read back the JSON params and the
 * authorization value it received. Stored values are checked through SPUtil.
 */
package com.nh.qianniu;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.fileUtils.SPUtil;
import com.nh.qianniu.activity.AdWebActivity;
import com.nh.qianniu.activity.IndexActivity;
import com.nh.qianniu.activity.LoginAnimActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 登录：取验证码、登录、协议、以及出错时的提示 */
public class LoginTest extends AppTest {
    private static final String PHONE = "13912345678";

    private LoginAnimActivity openLogin() {
        // The count is taken before start, so the wait tracks this opening's own config request.
        // That lets one test open the login screen twice.
        int asked = server.requestCount("get_system_config");
        LoginAnimActivity login = start(LoginAnimActivity.class, null);
        // The wait also needs the most recent dialog to be closed, so typing does not begin while
        // it is still up.
        waitUntil("system config", () -> server.requestCount("get_system_config") == asked + 1
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        return login;
    }

    private void askCode(LoginAnimActivity login) {
        type(login, R.id.phoneEdit, PHONE);
        click(login.findViewById(R.id.verification));
        // A label ending in "秒" shows that the button has entered its countdown. The server's
        // sentCode shows that the code was actually issued.
        waitUntil("code sent", () -> server.sentCode(PHONE) != null && text(login, R.id.verification).endsWith("秒"));
    }

    @Test
    public void newUserLogsInWithTheSmsCodeAndTheTokenGoesWithTheNextRequest() {
        LoginAnimActivity login = openLogin();
        askCode(login);
        JsonObject sent = server.lastRequest("send_mobile_code").getAsJsonObject("params");
        assertEquals(1, sent.get("type").getAsInt());
        // After 61 seconds on the clock the countdown is over and the button shows its original
        // label again.
        advance(61_000);
        assertEquals("获取验证码", text(login, R.id.verification));

        type(login, R.id.passwordEdit, server.sentCode(PHONE));
        click(login.findViewById(R.id.commit));
        // The login screen finishing is the sign that the home screen was started.
        waitUntil("home opened", () -> login.isFinishing());
        JsonObject params = server.lastRequest("fast_login").getAsJsonObject("params");
        assertFalse(params.get("jpush_token").getAsString().isEmpty());
        assertEquals("1.0.0", params.get("app_ver").getAsString());
        String token = (String) SPUtil.get("jwt_token", "");
        // The token saved locally is the one the server issued, recognised by its "jwt-" prefix.
        assertTrue(token.startsWith("jwt-"));
        assertEquals(PHONE, SPUtil.get("user_name", ""));
        assertFalse(((String) SPUtil.get("auto_login_tag", "")).isEmpty());

        IndexActivity home = follow(login, IndexActivity.class);
        waitUntil("balance asked", () -> server.requestCount("get_account_point") == 1);
        // The first balance request carries the stored token as its authorization value.
        assertEquals(token, server.lastRequest("get_account_point").get("authorization").getAsString());
        assertNotNull(home);
    }

    @Test
    public void phoneChecksComeBeforeAnyCodeIsSent() {
        LoginAnimActivity login = openLogin();
        click(login.findViewById(R.id.verification));
        // An empty phone number gives the register hint as the field error. A five-digit number
        // gives phone_error. Neither case sends a code request.
        assertEquals(login.getString(R.string.hint_phone_register), String.valueOf(((EditText) login.findViewById(R.id.phoneEdit)).getError()));
        type(login, R.id.phoneEdit, "12345");
        click(login.findViewById(R.id.verification));
        assertEquals(login.getString(R.string.phone_error), String.valueOf(((EditText) login.findViewById(R.id.phoneEdit)).getError()));
        assertEquals(0, server.requestCount("send_mobile_code"));
    }

    @Test
    public void loginChecksPhoneAndCodeAndShowsTheServersMessageForAWrongCode() {
        LoginAnimActivity login = openLogin();
        // The checks run in this order: missing phone, malformed phone, missing code, then a code
        // that is too short ("12"). Each one stops with a toast before fast_login is called.
        click(login.findViewById(R.id.commit));
        assertEquals("请输入手机号", lastToast());
        type(login, R.id.phoneEdit, "10000");
        click(login.findViewById(R.id.commit));
        assertEquals("请输入正确的手机号", lastToast());
        type(login, R.id.phoneEdit, PHONE);
        click(login.findViewById(R.id.commit));
        assertEquals("请输入验证码", lastToast());
        type(login, R.id.passwordEdit, "12");
        click(login.findViewById(R.id.commit));
        assertEquals("请输入正确的验证码", lastToast());
        assertEquals(0, server.requestCount("fast_login"));

        askCode(login);
        // The wrong code is picked to differ from the real one: if the server sent 000000, 111111
        // is typed, otherwise 000000.
        String wrong = server.sentCode(PHONE).equals("000000") ? "111111" : "000000";
        type(login, R.id.passwordEdit, wrong);
        click(login.findViewById(R.id.commit));
        // The server's rejection text is shown in a dialog, the screen stays open and no token is
        // stored.
        waitUntil("server answer", () -> "验证码错误，请重新输入".equals(lastDialogMessage()));
        assertFalse(login.isFinishing());
        assertEquals("", SPUtil.get("jwt_token", ""));
    }

    @Test
    public void untickedAgreementDisablesLoginAndTheLinkOpensTheAgreement() {
        LoginAnimActivity login = openLogin();
        askCode(login);
        type(login, R.id.passwordEdit, server.sentCode(PHONE));
        // The agreement box starts ticked. The first tap unticks it, so commit sends nothing, and
        // the second tap ticks it again, so commit logs in.
        click(login.findViewById(R.id.xieyi_ok));
        click(login.findViewById(R.id.commit));
        assertEquals(0, server.requestCount("fast_login"));
        click(login.findViewById(R.id.xieyi_ok));
        click(login.findViewById(R.id.commit));
        waitUntil("logged in", () -> server.requestCount("fast_login") == 1);

        // Opening a second login screen works because openLogin counts config requests relative to
        // the moment it starts.
        LoginAnimActivity again = openLogin();
        click(again.findViewById(R.id.xieyi_url));
        Intent web = waitForScreen(again, AdWebActivity.class);
        assertEquals("http://203.0.113.10:7777/qianniu/page/agreement.html", web.getStringExtra("information"));
        // The agreement screen is started with the captured intent, and its web view loads the
        // same address it received.
        AdWebActivity page = start(AdWebActivity.class, web);
        WebView view = page.findViewById(R.id.webView);
        assertEquals("http://203.0.113.10:7777/qianniu/page/agreement.html", shadowOf(view).getLastLoadedUrl());
        click(page.findViewById(R.id.left_return));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theAgreementLinkTappedBeforeTheConfigArrivesDoesNotCrash() {
        // The activity is only created at this point, so its config request can be cancelled by
        // tag before start. The link is then tapped with no config loaded.
        org.robolectric.android.controller.ActivityController<LoginAnimActivity> c = org.robolectric.Robolectric.buildActivity(LoginAnimActivity.class).create();
        com.lzy.okgo.OkGo.getInstance().cancelTag(c.get());
        LoginAnimActivity login = c.start().resume().visible().get();
        click(login.findViewById(R.id.xieyi_url));
        assertFalse(login.isFinishing());
    }

    @Test
    public void anExpiredTokenIsRenewedWithoutTheUserSeeingIt() {
        // loginAs returns the stored values, and old[0] holds the token compared below.
        // expireTokens makes the server reject it, so opening the profile triggers a renewal.
        String[] old = loginAs(PHONE);
        server.expireTokens();
        OwnData profile = start(OwnData.class, null);
        waitUntil("profile shown", () -> PHONE.equals(text(profile, R.id.phone_number)));
        assertEquals(1, server.requestCount("auto_login"));
        // This passes only when the renewal request's authorization is a JSON null, meaning
        // auto_login is sent without the expired token.
        assertNull(server.lastRequest("auto_login").get("authorization").isJsonNull() ? null : "sent");
        // The renewed token must be saved in SPUtil and in Constants.Authorization, and the
        // retried profile request must carry it.
        String renewed = (String) SPUtil.get("jwt_token", "");
        assertFalse(renewed.equals(old[0]));
        assertEquals(renewed, Constants.Authorization);
        assertEquals(renewed, server.lastRequest("get_personal_info").get("authorization").getAsString());
        assertFalse(profile.isFinishing());
        // 续期后重发的请求结束时，进度框关闭
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
