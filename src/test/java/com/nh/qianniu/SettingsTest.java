/*
 * Covers the settings screen SetUpActivity and the phone-rebinding flow ModifyActivity →
 * VerCodeActivity against the test backend. settings() logs in, opens the screen and waits until
 * get_system_config has been requested once and the latest dialog is closed. One test cancels that
 * request so it can tap the help, contact and agreement entries before any config exists. Another
 * covers cache size and clearing, page links, version checks and logout. The last checks that a
 * wrong verification code leaves the bound phone unchanged and the right one updates both local
 * storage and the server record.
 */
package com.nh.qianniu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.fileUtils.SPUtil;
import com.nh.qianniu.activity.AdWebActivity;
import com.nh.qianniu.activity.IndexActivity;
import com.nh.qianniu.activity.LoginAnimActivity;
import com.nh.qianniu.activity.ModifyActivity;
import com.nh.qianniu.activity.SetUpActivity;
import com.nh.qianniu.activity.VerCodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 设置：缓存、帮助与协议、版本检查、退出登录；更换绑定手机 */
public class SettingsTest extends AppTest {
    private static final String PHONE = "13800000010";
    private static final String NEW_PHONE = "13900000011";

    private SetUpActivity settings() {
        loginAs(PHONE);
        SetUpActivity settings = start(SetUpActivity.class, null);
        waitUntil("system config", () -> server.requestCount("get_system_config") == 1
                && !ShadowDialog.getLatestDialog().isShowing());
        return settings;
    }

    @Test
    public void pagesTappedBeforeTheConfigArrivesDoNotCrash() {
        loginAs(PHONE);
        // Only create() runs before cancelTag, so requests tagged with this activity are cancelled
        // before the config can arrive. The three page entries are then tapped with no config, and
        // the screen must stay open.
        org.robolectric.android.controller.ActivityController<SetUpActivity> c = org.robolectric.Robolectric.buildActivity(SetUpActivity.class).create();
        com.lzy.okgo.OkGo.getInstance().cancelTag(c.get());
        SetUpActivity settings = c.start().resume().visible().get();
        click(settings.findViewById(R.id.bzwd));
        click(settings.findViewById(R.id.lxwm));
        click(settings.findViewById(R.id.xieyi));
        assertFalse(settings.isFinishing());
    }

    /**
     * Returns null when nothing was started or the intent names no component, so assertEquals
     * fails with a message instead of a NullPointerException.
     */
    private static String startedClass(SetUpActivity a) {
        Intent next = nextStarted(a);
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void settingsClearTheCacheOpenThePagesCheckTheVersionAndLogOut() throws Exception {
        // The test expects 2900 cached bytes to read as 2.9KB, that is 2900 / 1000 with one
        // decimal. After clearing, the label must read 0.0B and the file must be gone.
        File cached = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "pictures.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2900]);
        }
        SetUpActivity settings = settings();
        assertEquals("V 1.0.0", text(settings, R.id.banben));
        assertEquals("2.9KB", text(settings, R.id.huancun));
        click(settings.findViewById(R.id.qchc));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(100);
        assertEquals("0.0B", text(settings, R.id.huancun));
        assertFalse(cached.exists());

        // Each entry must open AdWebActivity, with the page URL in the information extra built
        // from the config's base address plus a fixed file name.
        int[] ids = {R.id.bzwd, R.id.lxwm, R.id.xieyi};
        String[] pages = {"help.html", "contact.html", "agreement.html"};
        for (int i = 0; i < ids.length; i++) {
            click(settings.findViewById(ids[i]));
            Intent page = nextStarted(settings);
            assertEquals(AdWebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("http://203.0.113.10:7777/qianniu/page/" + pages[i], page.getStringExtra("information"));
        }

        click(settings.findViewById(R.id.bbjcgx));
        // The published version is not newer than the app's V 1.0.0 shown above, so the first
        // check must report that the app is up to date.
        waitUntil("up to date", () -> "当前已是最新版本".equals(lastToast()));
        // 逐段比较版本：0.9.10 比 1.0.0 旧
        server.publishVersion("0.9.10", 0, "旧版本");
        // The expected toast has the same text as the previous one, so resetting toasts makes the
        // wait depend on a new toast.
        org.robolectric.shadows.ShadowToast.reset();
        click(settings.findViewById(R.id.bbjcgx));
        waitUntil("older is not offered", () -> "当前已是最新版本".equals(lastToast()));
        server.publishVersion("1.1.0", 0, "新版本");
        click(settings.findViewById(R.id.bbjcgx));
        // Comparing with the earlier cache-clearing dialog makes sure a new dialog appeared, and
        // its message must be the notes passed to publishVersion.
        waitUntil("update offered", () -> ShadowAlertDialog.getLatestAlertDialog() != confirm
                && "新版本".equals(lastDialogMessage()));

        click(settings.findViewById(R.id.ggbdsj));
        assertEquals(ModifyActivity.class.getName(), startedClass(settings));

        // Logout must empty both stored credentials and set Authorization to an empty string. This
        // differs from the 903 path in NetworkRulesTest, which nulls it. The settings screen must
        // also finish after starting login.
        click(settings.findViewById(R.id.tuichu));
        assertEquals(LoginAnimActivity.class.getName(), startedClass(settings));
        assertEquals("", SPUtil.get("auto_login_tag", ""));
        assertEquals("", SPUtil.get("jwt_token", ""));
        assertEquals("", Constants.Authorization);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theBoundPhoneChangesWithTheRightCodeAndNotWithAWrongOne() {
        loginAs(PHONE);
        ModifyActivity modify = start(ModifyActivity.class, null);
        EditText phone = modify.findViewById(R.id.phone);
        // A three-digit number must be refused with phone_error when the button is tapped.
        type(modify, R.id.phone, "123");
        click(modify.findViewById(R.id.button));
        assertEquals(modify.getString(R.string.phone_error), String.valueOf(phone.getError()));
        type(modify, R.id.phone, NEW_PHONE);
        click(modify.findViewById(R.id.button));
        waitUntil("code sent", () -> server.sentCode(NEW_PHONE) != null);
        // The send_mobile_code request for this flow must carry type 2.
        assertEquals(2, server.lastRequest("send_mobile_code").getAsJsonObject("params").get("type").getAsInt());
        // waitForScreen gives the intent ModifyActivity started, so VerCodeActivity gets the same
        // extras, including the new phone shown in its prompt.
        VerCodeActivity code = start(VerCodeActivity.class, waitForScreen(modify, VerCodeActivity.class));
        assertEquals("请输入发送至 " + NEW_PHONE + " 的六位验证码。", text(code, R.id.prompt));
        // After 2 s of clock time the countdown label must end in 秒.
        advance(2000);
        assertTrue(text(code, R.id.number).endsWith("秒"));

        String right = server.sentCode(NEW_PHONE);
        // Picks a six-digit wrong code that always differs from the one actually sent.
        String wrong = right.equals("000000") ? "111111" : "000000";
        PinEntryEditText pin = code.findViewById(R.id.txt_pin_entry);
        pin.setText(wrong);
        click(code.findViewById(R.id.button));
        waitUntil("wrong code said", () -> "您输入的验证码不正确，请重试。".equals(text(code, R.id.exid_prompt)));
        // A wrong code must leave the stored user_name at the old phone.
        assertEquals(PHONE, SPUtil.get("user_name", ""));

        pin.setText("");
        pin.setText(right);
        click(code.findViewById(R.id.button));
        // A right code stores the new phone as user_name, shows 修改成功 and opens IndexActivity. The
        // server's user record must then be found under the new number.
        waitUntil("changed", () -> NEW_PHONE.equals(SPUtil.get("user_name", "")));
        assertEquals("修改成功", lastToast());
        assertEquals(IndexActivity.class.getName(), nextStarted(code).getComponent().getClassName());
        assertEquals(NEW_PHONE, server.user(NEW_PHONE).info().get("user_name").getAsString());
    }
}
