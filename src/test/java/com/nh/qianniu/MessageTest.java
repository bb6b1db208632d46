/*
 * Robolectric tests for messages and feedback: the system-message list with pull-to-refresh,
 * detail and swipe-to-delete; writing feedback with a chosen kind and photos from the album or
 * camera; a failed upload and its retry; and the feedback thread with its reply. Photos are real
 * JPEG files that writePicture draws on the host JVM and saves in the public picture folders
 * before the screen reads them. list finds a ListView on a pager page, swipeLeft drags one row
 * open, and pickFromAlbum drives the two photo dialogs. Results are checked through the test
 * server's request counts, params and stored uploads.
 */
package com.nh.qianniu;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nh.qianniu.activity.DetailsActivity;
import com.nh.qianniu.activity.EditFeedbackActivity;
import com.nh.qianniu.activity.FeedBackActivity;
import com.nh.qianniu.activity.MessageActivity;
import com.nh.qianniu.view.view.ImagePagerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 系统消息、反馈会话、消息详情、写反馈（带照片）、回复 */
public class MessageTest extends AppTest {
    private static final String PHONE = "13800000008";

    /** 一张真的 JPEG 照片 */
    private static void writePicture(File file, int color) throws Exception {
        // The parent folders are created first, because ImageIO cannot create missing directories.
        file.getParentFile().mkdirs();
        // Each picture is a 40 by 40 RGB image filled with one colour, and the tests give
        // different files different colours.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) {
                image.setRGB(x, y, color);
            }
        }
        // java.awt and ImageIO are used because the test runs on a desktop JVM, where Android's
        // Bitmap encoder does not write real files.
        javax.imageio.ImageIO.write(image, "jpg", file);
    }

    private static ListView list(MessageActivity messages, int page) {
        View pager = messages.findViewById(R.id.vp_container);
        // page indexes the pager's child views. The tests use 0 for system messages and 1 for
        // feedback threads.
        return (ListView) ((android.view.ViewGroup) pager).getChildAt(page).findViewById(R.id.lv_message);
    }

    private static void swipeLeft(ListView lv, int row) {
        // An exact 320 by 800 size and a layout are needed before getChildAt(row) can return a
        // row.
        lv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 320, 800);
        View child = lv.getChildAt(row);
        float y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The drag runs from x = 300 to x = 100 over 40 ms at the row's vertical centre, a
        // 200-pixel move to the left.
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, y, 0));
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, y, 0));
        // A second layout after the gesture positions the revealed delete button, so it can be
        // found and clicked.
        lv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 320, 800);
    }

    /** 点第一个照片格，从相册里选这几行的照片 */
    private static void pickFromAlbum(EditFeedbackActivity edit, int... rows) {
        click(edit.findViewById(R.id.image_one));
        // Pending fragment transactions are run now so the photo-source dialog is showing before
        // its album button is looked up.
        edit.getSupportFragmentManager().executePendingTransactions();
        click(((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.album));
        AlertDialog gallery = ShadowAlertDialog.getLatestAlertDialog();
        ListView pictures = gallery.getListView();
        for (int row : rows) {
            // Each row is clicked with a view built by the adapter. The positive button then
            // confirms every picked row at once.
            pictures.performItemClick(pictures.getAdapter().getView(row, null, pictures), row, row);
        }
        gallery.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aSystemMessageOpensItsDetailAndASwipedOneIsDeleted() {
        loginAs(PHONE);
        MessageActivity messages = start(MessageActivity.class, null);
        ListView news = list(messages, 0);
        waitUntil("messages", () -> news.getAdapter() != null && news.getAdapter().getCount() == 2);
        // 下拉刷新先清空列表，列表在新数据到达之前重新布局
        news.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // The list gets an exact size and layout so it has rows before the pull.
        news.layout(0, 0, 320, 800);
        pullDown((View) news.getParent());
        // The bounds differ from the previous layout, so the list is laid out again at a new size
        // while it is empty.
        news.layout(0, 0, 320, 790);
        waitUntil("messages again", () -> news.getAdapter().getCount() == 2);
        news.performItemClick(news.getChildAt(0), 0, 0);
        // The tapped message is passed to DetailsActivity, and opening it sends one get_system_msg
        // request.
        Intent detail = nextStarted(messages);
        DetailsActivity details = start(DetailsActivity.class, detail);
        assertEquals("欢迎使用千牛充电", text(details, R.id.title));
        assertEquals("扫码即可充电，支持牛币、微信和支付宝支付。", text(details, R.id.substance));
        waitUntil("marked read", () -> server.requestCount("get_system_msg") == 1);

        // After the swipe, the row's second child is the delete button the swipe revealed.
        swipeLeft(news, 1);
        View row = news.getChildAt(1);
        View delete = ((android.view.ViewGroup) row).getChildAt(1);
        delete.performClick();
        waitUntil("deleted", () -> news.getAdapter().getCount() == 1);
        // The second row holds the message with id "2", and that id goes to delete_system_msg.
        assertEquals("2", server.lastRequest("delete_system_msg").getAsJsonObject("params").get("sys_msg_id").getAsString());
    }

    @Test
    public void anEmptyFeedbackIsRefusedAndTheChosenKindGoesInFrontOfTheText() {
        loginAs(PHONE);
        EditFeedbackActivity edit = start(EditFeedbackActivity.class, new Intent().putExtra("feedback_type", 2));
        // With no text, commit stops at a toast and nothing is sent.
        click(edit.findViewById(R.id.commit));
        assertEquals("请输入反馈", lastToast());
        assertEquals(0, server.requestCount("add_feedback"));

        type(edit, R.id.editText, "充电桩屏幕不亮");
        click(edit.findViewById(R.id.female_one));
        click(edit.findViewById(R.id.commit));
        waitUntil("feedback sent", () -> server.requestCount("add_feedback") == 1);
        // The chosen kind is joined to the text with no separator: "其他问题" + "充电桩屏幕不亮".
        assertEquals("其他问题充电桩屏幕不亮", server.lastRequest("add_feedback").getAsJsonObject("params").get("feedback_content").getAsString());
    }

    @Test
    public void aFailedUploadClosesTheWaitAndTheRetrySendsEachPhotoOnce() throws Exception {
        loginAs(PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The two photos go to different public folders, Pictures and DCIM, and the album lists
        // both.
        writePicture(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "a.jpg"), 0xff07beb4);
        File second = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "b.jpg");
        writePicture(second, 0xfffea822);
        EditFeedbackActivity edit = start(EditFeedbackActivity.class, new Intent().putExtra("feedback_type", 2));
        type(edit, R.id.editText, "扫码后枪口没有反应");
        pickFromAlbum(edit, 0, 1);
        waitUntil("two photos shown", () -> ((ImageView) edit.findViewById(R.id.image_two)).getDrawable() != null);

        // The second file is deleted after both photos are shown, so only the first upload
        // succeeds.
        second.delete();
        click(edit.findViewById(R.id.commit));
        waitUntil("first uploaded", () -> server.lastUpload() != null);
        // A failed upload must close the loading dialog and must not send add_feedback.
        waitUntil("wait closed", () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof com.nh.qianniu.view.viewutils.LoadingDialog && d.isShowing()));
        assertEquals(0, server.requestCount("add_feedback"));

        writePicture(second, 0xfffea822);
        click(edit.findViewById(R.id.commit));
        waitUntil("feedback sent", () -> server.requestCount("add_feedback") == 1);
        // After the file is restored and the feedback sent again, exactly two image addresses
        // arrive, so the photo uploaded on the first try is not added twice.
        assertEquals(2, server.lastRequest("add_feedback").getAsJsonObject("params").getAsJsonArray("feedback_img").size());
    }

    @Test
    public void aFeedbackWithTwoPhotosReachesTheServerShowsAsAThreadAndGetsAReply() throws Exception {
        loginAs(PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        writePicture(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "charger.jpg"), 0xff07beb4);
        EditFeedbackActivity edit = start(EditFeedbackActivity.class, new Intent().putExtra("feedback_type", 2));
        type(edit, R.id.editText, "扫码后枪口没有反应");
        // The counter shows typed characters out of 400. The text has 9 characters, so it reads
        // 9/400.
        assertEquals("9/400", text(edit, R.id.countText));

        pickFromAlbum(edit, 0);
        waitUntil("first photo shown", () -> ((ImageView) edit.findViewById(R.id.image_one)).getDrawable() != null);

        click(edit.findViewById(R.id.image_two));
        edit.getSupportFragmentManager().executePendingTransactions();
        click(((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.camera));
        ShadowActivity.IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera intent's output URI names where the screen expects the photo. The test writes
        // the JPEG there, taking the part after the "/quchong/" prefix as a path under external
        // storage.
        writePicture(new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/quchong/".length())), 0xfffea822);
        // Result code -1 is Activity.RESULT_OK, which tells the screen the capture succeeded.
        shadowOf(edit).receiveResult(camera.intent, -1, new Intent());
        waitUntil("second photo shown", () -> ((ImageView) edit.findViewById(R.id.image_two)).getDrawable() != null);

        click(edit.findViewById(R.id.commit));
        waitUntil("feedback sent", () -> server.requestCount("add_feedback") == 1);
        JsonObject sent = server.lastRequest("add_feedback").getAsJsonObject("params");
        // No kind was tapped in this test, yet the text still arrives with the "充电订单" prefix.
        assertEquals("充电订单扫码后枪口没有反应", sent.get("feedback_content").getAsString());
        JsonArray photos = sent.getAsJsonArray("feedback_img");
        assertEquals(2, photos.size());
        for (int i = 0; i < 2; i++) {
            String url = photos.get(i).getAsString();
            // Each image address carries the "qncd_" name prefix, and the server holds a non-empty
            // file under the rest of the address.
            assertTrue(url.startsWith("http://images.example/qncd_"));
            assertTrue(server.file(url.substring("http://images.example/".length())).length > 0);
        }
        waitUntil("thanks shown", () -> ShadowDialog.getLatestDialog() instanceof com.nh.qianniu.view.view.EditFeedbackDialog);
        // The record button in the thanks dialog closes the feedback screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.record));
        assertTrue(edit.isFinishing());

        MessageActivity messages = start(MessageActivity.class, null);
        // This tab switches to the feedback-thread page, which list reads as page 1.
        click(messages.findViewById(R.id.centent_r_text));
        ListView threads = list(messages, 1);
        waitUntil("thread listed", () -> threads.getAdapter() != null && threads.getAdapter().getCount() == 1);
        threads.performItemClick(threads.getChildAt(0), 0, 0);
        FeedBackActivity thread = start(FeedBackActivity.class, nextStarted(messages));
        ListView talk = thread.findViewById(R.id.lv_feedback);
        // The thread shows two rows, the user's feedback and the server's reply, laid out so both
        // children exist.
        waitUntil("conversation", () -> talk.getAdapter().getCount() == 2);
        talk.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        talk.layout(0, 0, 320, 1200);
        List<String> mine = texts(talk.getChildAt(0));
        assertTrue(mine.contains("充电订单扫码后枪口没有反应"));
        assertTrue(texts(talk.getChildAt(1)).contains("您的反馈已收到，我们会尽快处理。"));
        talk.getChildAt(0).findViewById(R.id.image_two).performClick();
        Intent pager = nextStarted(thread);
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        // Tapping the second photo opens the image pager at position 1, and the viewer starts on
        // that page.
        assertEquals(1, pager.getIntExtra("position", -1));
        ImagePagerActivity viewer = start(ImagePagerActivity.class, pager);
        assertEquals(1, ((android.support.v4.view.ViewPager) viewer.findViewById(R.id.pager)).getCurrentItem());

        click(thread.findViewById(R.id.button));
        EditFeedbackActivity reply = start(EditFeedbackActivity.class, nextStarted(thread));
        type(reply, R.id.editText, "今天又试了一次，还是不行");
        click(reply.findViewById(R.id.commit));
        waitUntil("reply sent", () -> server.requestCount("add_feedback_reply") == 1);
        thread.finish();
        // The thread is opened again with the id taken from the reply request, so it is the same
        // thread.
        org.robolectric.android.controller.ActivityController<FeedBackActivity> again = org.robolectric.Robolectric
                .buildActivity(FeedBackActivity.class, new Intent().putExtra("feedback", threadId())).setup();
        ListView talk2 = again.get().findViewById(R.id.lv_feedback);
        waitUntil("reply in the thread", () -> talk2.getAdapter().getCount() == 3);
        talk2.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        talk2.layout(0, 0, 320, 1200);
        // 回到会话时先清空再重取，列表在回复到达之前重新布局
        again.pause().resume();
        // A height different from 1200 makes this layout change the list's bounds while it is
        // empty.
        talk2.layout(0, 0, 320, 1100);
        waitUntil("thread read again", () -> talk2.getAdapter().getCount() == 3);
    }

    private String threadId() {
        // The reply request's feedback_id names the thread that the reply was added to.
        return server.lastRequest("add_feedback_reply").getAsJsonObject("params").get("feedback_id").getAsString();
    }
}
