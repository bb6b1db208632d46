package com.nh.qianniu;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nh.qianniu.activity.ChargeActivity;
import com.nh.qianniu.activity.IndexActivity;
import com.nh.qianniu.activity.OrderActivity;
import com.nh.qianniu.activity.ScanActivity;
import com.nh.qianniu.activity.SelectMuzzleActivity;
import com.nh.qianniu.bean.StatusBean;
import com.nh.qianniu.view.view.ChargingView;
import com.nh.qianniu.view.view.PaywayDialog;
import com.nh.qianniu.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 扫码、选枪口与套餐、支付、充电中、停止、订单 */
public class ChargeFlowTest extends AppTest {
    private static final String PHONE = "13800000006";

    private IndexActivity home() {
        // Location is granted up front, before IndexActivity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        loginAs(PHONE);
        IndexActivity home = start(IndexActivity.class, null);
        // The unread-message request is taken as the sign that the home screen has finished
        // starting up.
        waitUntil("home ready", () -> server.requestCount("check_unread_msg") > 0);
        return home;
    }

    /** 点扫码，同意相机权限，像相机一样把扫到的内容交回 */
    private SelectMuzzleActivity openStation(IndexActivity home, String qr) {
        // The home button starts scanning and asks for the camera; the test grants it and answers
        // request code 565 with result 0, which is PERMISSION_GRANTED.
        click(home.findViewById(R.id.button));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home.onRequestPermissionsResult(565, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        ShadowActivity shadow = shadowOf(home);
        // Intents without a component are skipped until the explicit one for ScanActivity turns
        // up.
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        while (camera.intent.getComponent() == null) {
            camera = shadow.getNextStartedActivityForResult();
        }
        assertEquals(ScanActivity.class.getName(), camera.intent.getComponent().getClassName());
        // Hands the scanned text back as the result of the camera screen.
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", qr));
        Intent[] next = new Intent[1];
        // Ends on either outcome: a station screen being started or an alert dialog appearing.
        waitUntil("station or message", () -> {
            Intent i = nextStarted(home);
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(SelectMuzzleActivity.class.getName())) {
                next[0] = i;
            }
            return next[0] != null || lastDialogMessage() != null;
        });
        // null means no station was opened, as with the unknown-code dialog.
        return next[0] == null ? null : start(SelectMuzzleActivity.class, next[0]);
    }

    private static void pick(RecyclerView list, int position) {
        // measure(0, 0) is UNSPECIFIED in both directions, and the fixed 1000 by 200 layout then
        // binds the rows so the holder at position exists.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 200);
        // Taps the row's inner view with id view, not the row itself; its handler runs in the idle
        // that follows.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.view).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static PaywayDialog payway(SelectMuzzleActivity station) {
        // Found by the tag PaywayDialog in the station's support fragment manager; the result is
        // null if the dialog was never shown.
        return (PaywayDialog) ((FragmentActivity) station).getSupportFragmentManager().findFragmentByTag("PaywayDialog");
    }

    /**
     * gun and commodity are adapter positions in the gun list and the package list.
     */
    private PaywayDialog choose(SelectMuzzleActivity station, int gun, int commodity) {
        pick(station.findViewById(R.id.rcvorigin), gun);
        pick(station.findViewById(R.id.rcvoriginh), commodity);
        click(station.findViewById(R.id.button));
        PaywayDialog dialog = payway(station);
        assertTrue(dialog.isVisible());
        return dialog;
    }

    @Test
    public void scanningAStandInCodeOpensItsStationAndAnUnknownCodeSaysSo() {
        IndexActivity home = home();
        SelectMuzzleActivity station = openStation(home, "QN-EVSE-0102");
        assertEquals("王府井充电站", text(station, R.id.center_text));
        assertEquals("桩编号QN0102", text(station, R.id.number));
        assertEquals("北京市东城区王府井大街88号", text(station, R.id.address));
        assertNull(openStation(home, "NOT-A-CHARGER"));
        assertEquals("未找到该充电桩，请确认二维码或设备号", lastDialogMessage());
    }

    @Test
    public void theScannerTogglesTheTorchAndReturnsATypedDeviceNumber() {
        ScanActivity scan = start(ScanActivity.class, new Intent());
        // Each tap on right_text flips the torch flag.
        click(scan.findViewById(R.id.right_text));
        assertTrue(fieldBool(scan, "isLightOn"));
        click(scan.findViewById(R.id.right_text));
        assertFalse(fieldBool(scan, "isLightOn"));
        click(scan.findViewById(R.id.change2inputDevice));
        assertEquals(View.VISIBLE, scan.findViewById(R.id.inputDeviceNo).getVisibility());
        click(scan.findViewById(R.id.commit));
        assertEquals("请输入设备号", lastToast());
        // A typed number is returned as SCAN_RESULT, the same extra a scan produces.
        type(scan, R.id.inputDeviceEdit, "QN0101");
        click(scan.findViewById(R.id.commit));
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("QN0101", shadowOf(scan).getResultIntent().getStringExtra("SCAN_RESULT"));
    }

    private static boolean fieldBool(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.getBoolean(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void stationAsksForGunAndPackageAndTheStarKeepsTheFavourite() {
        SelectMuzzleActivity station = openStation(home(), "QN-EVSE-0101");
        // The start button checks the gun first, then the package. With nothing picked, and with
        // position 2 picked, it asks for a gun; after gun 0 it asks for a duration.
        click(station.findViewById(R.id.button));
        assertEquals("请选择枪口", lastToast());
        pick(station.findViewById(R.id.rcvorigin), 2);
        click(station.findViewById(R.id.button));
        assertEquals("请选择枪口", lastToast());
        pick(station.findViewById(R.id.rcvorigin), 0);
        click(station.findViewById(R.id.button));
        assertEquals("请选择时长", lastToast());

        click(station.findViewById(R.id.right_title));
        waitUntil("favourite kept", () -> server.favouriteCount(PHONE) == 1 && org.robolectric.Shadows.shadowOf(
                ((android.widget.ImageView) station.findViewById(R.id.right_title)).getDrawable()).getCreatedFromResId() == R.mipmap.sc_on);
        click(station.findViewById(R.id.right_title));
        waitUntil("favourite removed", () -> server.requestCount("delete_favorites") == 1 && server.favouriteCount(PHONE) == 0);
    }

    @Test
    public void payingWithEnoughPointsStartsACharge_thatCountsStopsAndEndsAsAFinishedOrder() {
        IndexActivity home = home();
        SelectMuzzleActivity station = openStation(home, "QN-EVSE-0101");
        PaywayDialog dialog = choose(station, 0, 1);
        View sheet = dialog.getView();
        // Gun 0 with package 1 costs 10.5 in money or 1050 points, which is 100 times the money
        // amount.
        assertEquals("10.5", texts(sheet.findViewById(R.id.mondy)).get(0));
        assertEquals("1050", texts(sheet.findViewById(R.id.mondy_on)).get(0));
        // mondy_cd pays with points: the station screen closes and 2000 − 1050 = 950 points
        // remain.
        click(sheet.findViewById(R.id.mondy_cd));
        click(sheet.findViewById(R.id.payBtn));
        waitUntil("paid", station::isFinishing);
        assertEquals(950, server.point(PHONE));
        assertEquals("支付成功", lastToast());
        WXPayEntryActivity paid = start(WXPayEntryActivity.class, waitForScreen(station, WXPayEntryActivity.class));
        assertEquals("支付成功！", text(paid, R.id.ok_text_pay));
        assertEquals("1050", text(paid, R.id.change_number_pay));
        assertEquals("牛币", text(paid, R.id.change_mondy));
        click(paid.findViewById(R.id.commit_pay));
        assertTrue(paid.isFinishing());

        // Each check moves the looper 3 seconds so the home screen's polling runs until the strip
        // reports one charger charging.
        waitUntil("home strip", () -> {
            advance(3000);
            return text(home, R.id.tishi).equals("1个充电桩正在充电");
        });
        click(home.findViewById(R.id.xiangqing));
        Intent open = waitForScreen(home, ChargeActivity.class);
        server.advanceMinutes(20);
        ChargeActivity charge = start(ChargeActivity.class, open);
        waitUntil("charging shown", () -> text(charge, R.id.use_time).equals("00:20"));
        // Gun position 0 is shown as gun 1.
        assertEquals("天安门东充电站，1号枪口", text(charge, R.id.title_body));
        assertEquals("00:40", text(charge, R.id.surpluTime));
        assertEquals(20f / 60f, ((ChargingView) charge.findViewById(R.id.clock)).getProgress(), 1e-4);

        // Stopping asks for confirmation, and the positive button makes the charge screen finish.
        click(charge.findViewById(R.id.clos_but));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要停止充电吗？", String.valueOf(shadowOf(confirm).getMessage()));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("stopped", charge::isFinishing);

        // The order id comes from the StatusBean entry passed to ChargeActivity as device.
        String orderId = ((StatusBean.ListBean) open.getSerializableExtra("device")).getOrder_id();
        OrderActivity order = start(OrderActivity.class, new Intent().putExtra("order_id", orderId));
        waitUntil("order shown", () -> text(order, R.id.state).equals("已完成"));
        assertEquals("1050", text(order, R.id.cost));
        // The finished order shows the full 1050 points and 20 minutes.
        assertEquals("20", text(order, R.id.time_long));
        assertEquals("天安门东充电站", text(order, R.id.charge_name));
        // The order screen's button opens feedback with type 1 and the order id.
        click(order.findViewById(R.id.button));
        Intent feedback = nextStarted(order);
        assertEquals(com.nh.qianniu.activity.EditFeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(1, feedback.getSerializableExtra("feedback_type"));
        assertEquals(orderId, feedback.getSerializableExtra("order_id"));
        // The home strip's link then changes to view the order.
        waitUntil("home strip follows", () -> {
            advance(3000);
            return text(home, R.id.xiangqing).equals("查看订单");
        });
    }

    @Test
    public void tooFewPointsGiveTheServersMessageAndWechatAndAlipayEndUnpaid() {
        // 500 points are below the 1050 package, so the points payment is refused with the
        // server's message and the balance stays at 500.
        server.setPoint(PHONE, 500);
        SelectMuzzleActivity station = openStation(home(), "QN-EVSE-0101");
        PaywayDialog dialog = choose(station, 0, 1);
        View sheet = dialog.getView();
        click(sheet.findViewById(R.id.mondy_cd));
        click(sheet.findViewById(R.id.payBtn));
        waitUntil("refused", () -> "牛币余额不足，请先充值".equals(lastDialogMessage()));
        assertEquals(500, server.point(PHONE));

        // mondy_wx opens WXPayEntryActivity, which reports cancellation and finishes.
        click(sheet.findViewById(R.id.mondy_wx));
        click(sheet.findViewById(R.id.payBtn));
        WXPayEntryActivity result = start(WXPayEntryActivity.class, waitForScreen(station, WXPayEntryActivity.class));
        assertEquals("支付已取消", lastToast());
        assertTrue(result.isFinishing());

        click(sheet.findViewById(R.id.mondy_zfb));
        click(sheet.findViewById(R.id.payBtn));
        // Alipay makes the third create_charge_order request, after the points one and the WeChat
        // one.
        waitUntil("alipay asked", () -> server.requestCount("create_charge_order") == 3);
        advance(500);
        // Once Alipay has answered, the dialog is not being removed, the station stays open and no
        // points are taken.
        waitUntil("alipay answered", () -> !dialog.isRemoving());
        assertFalse(station.isFinishing());
        assertEquals(500, server.point(PHONE));
    }
}
