/*
 * Exercises the profile screen OwnData against the test backend: reading it, editing nickname,
 * sex, birthday, avatar and email, saving, and reading the stored values back after a fresh login.
 * openProfile is the shared entry point, reached from the home screen's item_li. It waits for a
 * new get_personal_info request and for the phone field to fill, so each test starts from loaded
 * data. The long test also checks input validation (a future birthday, a malformed email) and that
 * tapping again after a save sends nothing more. The short test checks that the save request
 * carries only the fields that changed.
 */
package com.nh.qianniu;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.nh.qianniu.Model.fileUtils.SPUtil;
import com.nh.qianniu.activity.IndexActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 个人资料：读取、编辑昵称、性别、生日、头像与邮箱，保存只发改动的部分 */
public class ProfileTest extends AppTest {
    private static final String PHONE = "13800000009";

    /**
     * Location and storage permissions are granted before any screen starts, so the flow does not
     * depend on answering a permission request.
     */
    private OwnData openProfile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        IndexActivity home = start(IndexActivity.class, null);
        click(home.findViewById(R.id.item_li));
        Intent next = waitForScreen(home, OwnData.class);
        // The count is taken before OwnData starts, so the wait below passes only on a read made
        // by this screen. The wait also needs the phone field to show PHONE.
        int asked = server.requestCount("get_personal_info");
        OwnData profile = start(OwnData.class, next);
        waitUntil("profile read", () -> server.requestCount("get_personal_info") > asked && PHONE.equals(text(profile, R.id.phone_number)));
        return profile;
    }

    /**
     * Writes a real 60x60 JPEG with one pixel set, so the album and crop steps and the upload
     * handle a decodable image. The parent folders are created first because ImageIO does not
     * create them.
     */
    private static void writePicture(File file) throws Exception {
        file.getParentFile().mkdirs();
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(60, 60, java.awt.image.BufferedImage.TYPE_INT_RGB);
        image.setRGB(30, 30, 0xff1559fb);
        javax.imageio.ImageIO.write(image, "jpg", file);
    }

    @Test
    public void changedNicknameSexBirthdayAndAvatarReachTheServerAndShowAgain() throws Exception {
        loginAs(PHONE);
        OwnData profile = openProfile();
        assertEquals("", text(profile, R.id.sex));
        // The first tap on confirmFrame turns on editing. The same control saves later, and the
        // test relies on this toggle.
        click(profile.findViewById(R.id.confirmFrame));
        type(profile, R.id.nickname, "小牛");

        click(profile.findViewById(R.id.sex));
        AlertDialog sexPicker = ShadowAlertDialog.getLatestAlertDialog();
        ListView choices = sexPicker.getListView();
        // List position 1 shows as 女 and is later sent as sex 2, so the list index and the sent
        // code differ by one.
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        sexPicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(100);
        assertEquals("女", text(profile, R.id.sex));

        click(profile.findViewById(R.id.birthday));
        DatePickerDialog future = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A date in 2099 lies in the future and must be refused with the 请认真选生日 toast.
        future.updateDate(2099, 0, 1);
        future.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(100);
        assertEquals("请认真选生日", lastToast());
        click(profile.findViewById(R.id.birthday));
        DatePickerDialog birthdayPicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 shows as 05 in 1995-05-20.
        birthdayPicker.updateDate(1995, 4, 20);
        birthdayPicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(100);
        assertEquals("1995-05-20", text(profile, R.id.birthday));

        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/me.jpg");
        writePicture(photo);
        click(profile.findViewById(R.id.head_icon));
        // The avatar chooser is opened through the fragment manager. Running the pending
        // transactions makes its dialog exist before R.id.album is looked up.
        profile.getSupportFragmentManager().executePendingTransactions();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.album));
        ShadowActivity shadow = shadowOf(profile);
        ShadowActivity.IntentForResult album = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // Hands the picked file back as the album result, after which the app must start a CROP
        // intent.
        shadow.receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop output URI's path starts with /quchong/. Cutting that prefix gives the place
        // under external storage where the test writes the cropped picture, as a cropping app
        // would.
        Uri cropped = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePicture(new File(Environment.getExternalStorageDirectory(), cropped.getPath().substring("/quchong/".length())));
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // The avatar upload first asks for a qiniu token. The second wait then advances the clock
        // in 50 ms steps until the backend has recorded an upload.
        int uploads = server.requestCount("get_qiniu_token");
        waitUntil("avatar uploaded", () -> server.requestCount("get_qiniu_token") > uploads);
        waitUntil("upload answered", () -> {
            advance(50);
            return server.lastUpload() != null;
        });
        // Gives work queued after the upload answer time to run before editing goes on.
        advance(200);

        // A malformed email must set the email_error on the field and stop the save, so no
        // update_personal_info request is sent.
        type(profile, R.id.mailbox, "not-an-email");
        click(profile.findViewById(R.id.confirmFrame));
        assertEquals(profile.getString(R.string.email_error), String.valueOf(((EditText) profile.findViewById(R.id.mailbox)).getError()));
        assertEquals(0, server.requestCount("update_personal_info"));
        type(profile, R.id.mailbox, "niu@example.com");
        click(profile.findViewById(R.id.confirmFrame));
        waitUntil("saved", () -> server.requestCount("update_personal_info") == 1);
        // The saved params must hold every changed field. head_img_url is the image host prefix
        // plus the uploaded key, and jpush_token is this device's registration ID.
        JsonObject sent = server.lastRequest("update_personal_info").getAsJsonObject("params");
        assertEquals("小牛", sent.get("nickname").getAsString());
        assertEquals(2, sent.get("sex").getAsInt());
        assertEquals("1995-05-20", sent.get("birthday").getAsString());
        assertEquals("niu@example.com", sent.get("email").getAsString());
        assertEquals("http://images.example/" + server.lastUpload(), sent.get("head_img_url").getAsString());
        assertEquals(JPushInterface.getRegistrationID(profile), sent.get("jpush_token").getAsString());
        // sureText hides once the save has been answered, which marks the end of editing.
        waitUntil("editing ends", () -> !profile.findViewById(R.id.sureText).isShown());

        // Tapping to edit and then saving with nothing changed must not send a second update, even
        // after 500 ms.
        click(profile.findViewById(R.id.confirmFrame));
        click(profile.findViewById(R.id.confirmFrame));
        advance(500);
        assertEquals(1, server.requestCount("update_personal_info"));

        // Clearing SPUtil before logging in again means the values shown must come from the
        // server, not from local storage.
        SPUtil.clear();
        loginAs(PHONE);
        OwnData again = openProfile();
        assertEquals("小牛", text(again, R.id.nickname));
        assertEquals("女", text(again, R.id.sex));
        assertEquals("1995-05-20", text(again, R.id.birthday));
        assertEquals("niu@example.com", text(again, R.id.mailbox));
        assertTrue(((String) SPUtil.get("head_img_url", "")).endsWith(server.lastUpload()));
    }

    @Test
    public void savingOnlyANewNicknameSendsOnlyTheNickname() {
        loginAs(PHONE);
        OwnData profile = openProfile();
        click(profile.findViewById(R.id.confirmFrame));
        type(profile, R.id.nickname, "阿牛");
        click(profile.findViewById(R.id.confirmFrame));
        waitUntil("saved", () -> server.requestCount("update_personal_info") == 1);
        JsonObject sent = server.lastRequest("update_personal_info").getAsJsonObject("params");
        assertEquals("阿牛", sent.get("nickname").getAsString());
        // Fields that did not change must be left out of params entirely, not sent with their old
        // values.
        assertTrue(!sent.has("sex") && !sent.has("birthday") && !sent.has("email") && !sent.has("head_img_url"));
    }
}
