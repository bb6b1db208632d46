/*
 * Robolectric tests for the home screen, IndexActivity: the turning ad pager, the charging strip
 * with its detail button and order popup, the unread-message tip, the side menu and the
 * version-update dialog. Most tests start with openHome and then move the test server between
 * steps, through charge, advanceMinutes or publishVersion, so the screen's polling picks up the
 * change. Navigation is checked by draining started intents with started, which skips intents that
 * name no component. The activity's private popup is read by reflection through field.
 */
package com.nh.qianniu;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.activity.AdWebActivity;
import com.nh.qianniu.activity.ChargeActivity;
import com.nh.qianniu.activity.ChargeRecordActivity;
import com.nh.qianniu.activity.EditFeedbackActivity;
import com.nh.qianniu.activity.IndexActivity;
import com.nh.qianniu.activity.MessageActivity;
import com.nh.qianniu.activity.MyAccountActivity;
import com.nh.qianniu.activity.RecordActivity;
import com.nh.qianniu.activity.SetUpActivity;
import com.nh.qianniu.bean.BeanGG;
import com.nh.qianniu.bean.StatusBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 首页：广告轮播、余额、充电条、消息提示、侧滑菜单、版本更新 */
public class HomeTest extends AppTest {
    private static final String PHONE = "13600000004";

    /**
     * Coarse location is granted before login and start, so the grant is already in place when the
     * screen first runs.
     */
    private IndexActivity openHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        loginAs(PHONE);
        IndexActivity home = start(IndexActivity.class, null);
        // Both conditions are needed: the unread-message request can have gone out before its
        // answer replaces the tip's "查看消息" text, and the message assertions depend on that answer.
        waitUntil("charge status and messages", () -> server.requestCount("check_unread_msg") > 0
                && !text(home, R.id.tipMsgText).equals("查看消息"));
        return home;
    }

    /**
     * getDeclaredField sees only fields declared in the named class itself, so the lookup goes to
     * MapActivity and the home instance is read through it. The unchecked cast means a wrong type
     * shows up as a ClassCastException at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(IndexActivity home, String name) {
        try {
            java.lang.reflect.Field f = com.nh.qianniu.activity.MapActivity.class.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(home);
        } catch (ReflectiveOperationException e) {
            // Lookup or access failures become an AssertionError, so the test fails with the
            // reflective cause attached.
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first queued intent that names a component, or null once the queue is empty.
     */
    private static Intent started(IndexActivity home) {
        Intent next = nextStarted(home);
        // Intents without a component, such as action-only intents the screen may fire first, are
        // dropped here so they cannot hide the screen change being checked.
        while (next != null && next.getComponent() == null) {
            next = nextStarted(home);
        }
        return next;
    }

    @Test
    public void homeShowsTurningAdsBalanceStripAndMessageTip() {
        IndexActivity home = openHome();
        ViewPager pager = home.findViewById(R.id.viewPager);
        // The ad pager turns every beanTime milliseconds, which is why the advance below is
        // exactly 3000.
        assertEquals(3 * 1000, IndexActivity.beanTime);
        assertEquals(2000, Constants.qc_point);
        assertEquals("去充电吧！", text(home, R.id.tishi));
        assertEquals("去充电", text(home, R.id.xiangqing));
        assertEquals("您有一条新的消息，请注意查收", text(home, R.id.tipMsgText));
        // The current item is read just before the clock moves, so one 3000 ms step must move it
        // by exactly one page.
        int page = pager.getCurrentItem();
        advance(3000);
        assertEquals(page + 1, pager.getCurrentItem());

        click(home.findViewById(R.id.msgLinear));
        assertEquals(MessageActivity.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void adWithALinkAndTheGuideOpenTheirPages() {
        IndexActivity home = openHome();
        ViewPager pager = home.findViewById(R.id.viewPager);
        int item = pager.getCurrentItem();
        // Positions are mapped to the ad list with item % 2, so the ad list is taken to hold two
        // entries. The loop walks forward to the first position whose ad id is "1", the ad that
        // the assertions below expect to open a web page.
        while (!"1".equals(Constants.beanGG.getList().get(item % 2).getApp_advertisement_id())) {
            item++;
        }
        // Jumping without smooth scrolling, then running 100 ms, lets the pager settle on that
        // page before a child is chosen.
        pager.setCurrentItem(item, false);
        advance(100);
        pager.getChildAt(0).getRootView();
        for (int i = 0; i < pager.getChildCount(); i++) {
            android.view.View page = pager.getChildAt(i);
            // The child whose left edge sits at the scroll position plus the left padding is the
            // page on screen. When the pager holds a single child, that child is clicked anyway.
            if (page.getLeft() == pager.getScrollX() + pager.getPaddingLeft() || pager.getChildCount() == 1) {
                page.performClick();
            }
        }
        Intent ad = started(home);
        assertEquals(AdWebActivity.class.getName(), ad.getComponent().getClassName());
        // The tapped ad travels to the web screen as a serialized BeanGG under the "ad" extra.
        assertEquals("新用户充电优惠", ((BeanGG) ad.getSerializableExtra("ad")).getAdvertisement_name());

        // The guide row passes the help page address in the "information" extra.
        click(home.findViewById(R.id.userNaviLinear));
        Intent guide = started(home);
        assertEquals("http://203.0.113.10:7777/qianniu/page/help.html", guide.getStringExtra("information"));
    }

    @Test
    public void stripFollowsOrdersAndOpensTheChargeScreenOrThePopup() {
        // The order is registered before the screen opens, so the first status poll already
        // reports one charging pile.
        server.charge(PHONE, "1011", "1");
        IndexActivity home = openHome();
        waitUntil("one order", () -> text(home, R.id.tishi).equals("1个充电桩正在充电"));
        assertEquals("查看详情", text(home, R.id.xiangqing));
        // With a single order the detail button opens ChargeActivity directly and hands it that
        // order's device.
        click(home.findViewById(R.id.xiangqing));
        Intent charge = started(home);
        assertEquals(ChargeActivity.class.getName(), charge.getComponent().getClassName());
        assertEquals("天安门东充电站", ((StatusBean.ListBean) charge.getSerializableExtra("device")).getEvse_name());

        // Each check in this wait advances the clock by 3000 ms, so the status poll runs again
        // before the strip text is read.
        server.charge(PHONE, "1021", "2");
        waitUntil("two orders", () -> {
            advance(3000);
            return text(home, R.id.tishi).equals("2个充电桩正在充电");
        });
        // With two or more orders the label changes, and the same button shows the windowView
        // popup instead of starting a screen.
        assertEquals("查看全部", text(home, R.id.xiangqing));
        click(home.findViewById(R.id.xiangqing));
        PopupWindow popup = field(home, "windowView");
        assertTrue(popup.isShowing());
        ViewPager orders = popup.getContentView().findViewById(R.id.orderPager);
        // An adapter count of Integer.MAX_VALUE lets the order pager be swiped in either direction
        // without reaching an end.
        assertEquals(Integer.MAX_VALUE, orders.getAdapter().getCount());

        popup.dismiss();
        // The popup is closed first, then the server clock moves 600 minutes ahead, and the strip
        // is expected to return to its idle text and button label.
        server.advanceMinutes(600);
        waitUntil("charges over", () -> {
            advance(3000);
            return text(home, R.id.tishi).equals("去充电吧！");
        });
        assertEquals("去充电", text(home, R.id.xiangqing));
    }

    @Test
    public void aShortPauseLeavesOneStatusPollEveryThreeSeconds() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        loginAs(PHONE);
        // The activity is built through a controller rather than start, so the test can pause and
        // resume it directly.
        org.robolectric.android.controller.ActivityController<IndexActivity> c = org.robolectric.Robolectric.buildActivity(IndexActivity.class).setup();
        waitUntil("version checked", () -> server.requestCount("get_version") > 0);
        // Each real sleep gives network threads time to answer, and the following advance(10) runs
        // the main-looper work their answers queued.
        Thread.sleep(300);
        advance(10);
        c.pause().resume();
        Thread.sleep(300);
        advance(10);
        // The count is taken after the pause and resume. If the resume added a second repeating
        // poll while the first kept running, one 3000 ms step would add two requests instead of
        // one.
        int before = server.requestCount("get_charge_status");
        advance(3000);
        Thread.sleep(300);
        assertEquals(before + 1, server.requestCount("get_charge_status"));
    }

    @Test
    public void sideMenuRowsAndHeaderOpenTheirScreens() {
        IndexActivity home = openHome();
        click(home.findViewById(R.id.mineLinear));
        RecyclerView menu = home.findViewById(R.id.rcvoriginh);
        // Measuring and laying the list out at 600 by 1200 makes it create row holders. Without
        // this, findViewHolderForAdapterPosition returns null.
        menu.measure(0, 0);
        menu.layout(0, 0, 600, 1200);
        // expected and titles are parallel arrays indexed by adapter position.
        Class<?>[] expected = {MyAccountActivity.class, ChargeRecordActivity.class, RecordActivity.class,
                EditFeedbackActivity.class, SetUpActivity.class};
        String[] titles = {"我的账户", "充电记录", "我的收藏", "意见反馈", "设置"};
        for (int i = 0; i < expected.length; i++) {
            RecyclerView.ViewHolder row = menu.findViewHolderForAdapterPosition(i);
            assertEquals(titles[i], texts(row.itemView).get(0));
            row.itemView.performClick();
            Intent next = started(home);
            assertEquals(expected[i].getName(), next.getComponent().getClassName());
            // Row 3 is the feedback row. Its boxed Integer extra is compared with the int 2
            // through equals.
            if (i == 3) {
                assertEquals(2, next.getSerializableExtra("feedback_type"));
            }
        }
        // The menu header opens the profile screen, OwnData.
        click(home.findViewById(R.id.item_li));
        assertEquals(OwnData.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndAForcedOneCannotBeDismissed() {
        // A version published with 0 here gives a dialog that can be cancelled. Version 1.0.2
        // below is published with 1 and gives one that cannot.
        server.publishVersion("1.0.1", 0, "新增扫码充电");
        IndexActivity home = openHome();
        waitUntil("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("新增扫码充电", String.valueOf(shadowOf(dialog).getMessage()));
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The package is expected to be downloaded to APK_NAME inside APK_DIR.
        File apk = new File(Constants.Dir.APK_DIR, Constants.Dir.APK_NAME);
        // nextStarted is used here instead of started, because the installer intent carries only
        // an action and a MIME type, and started would drop it.
        waitUntil("package handed to the installer", () -> {
            Intent next = nextStarted(home);
            return next != null && Intent.ACTION_VIEW.equals(next.getAction())
                    && "application/vnd.android.package-archive".equals(next.getType());
        });
        assertTrue(apk.isFile());
        home.finish();

        // Resetting the shadow clears the last alert dialog. Otherwise the wait below could end on
        // the first screen's dialog.
        ShadowAlertDialog.reset();
        server.publishVersion("1.0.2", 1, "必须更新");
        IndexActivity again = openHome();
        waitUntil("forced dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(forced).isCancelable());
        // The forced dialog hides its negative button as well as refusing to be cancelled.
        assertFalse(forced.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        assertNotNull(again);
    }
}
