package com.nh.qianniu;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.nh.qianniu.activity.ChargeRecordActivity;
import com.nh.qianniu.activity.MyAccountActivity;
import com.nh.qianniu.activity.OrderActivity;
import com.nh.qianniu.activity.RecordActivity;
import com.nh.qianniu.activity.SelectMuzzleActivity;
import com.nh.qianniu.bean.DeviceBean;
import com.nh.qianniu.wxapi.WXPayEntryActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 我的账户、充值、充电记录、我的收藏 */
public class AccountTest extends AppTest {
    private static final String PHONE = "13800000007";

    /**
     * Measures and lays the list out at 320 by 2000 pixels so that rows are bound to view holders;
     * without this layout, findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView laidOut(View v) {
        RecyclerView list = (RecyclerView) v;
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        return list;
    }

    /**
     * Opens the account screen with type 0, then waits until the balance has been requested
     * exactly once and the log adapter holds at least one item. The recharge test calls this with
     * no charges, so the log must hold an item even then.
     */
    private MyAccountActivity account() {
        loginAs(PHONE);
        MyAccountActivity account = start(MyAccountActivity.class, new Intent().putExtra("type", 0));
        waitUntil("balance and log", () -> server.requestCount("get_account_point") == 1
                && ((RecyclerView) account.findViewById(R.id.rcvorigin)).getAdapter().getItemCount() > 0);
        return account;
    }

    @Test
    public void afterTwoChargesTheAccountShowsTheBalanceAndBothLogRows() {
        // The two charges cost 500 and 1050 points, as the log rows show, so 2000 − 500 − 1050
        // leaves the 450 balance asserted below.
        server.charge(PHONE, "1011", "2");
        server.charge(PHONE, "1021", "1");
        MyAccountActivity account = account();
        waitUntil("balance", () -> text(account, R.id.mondy).equals("450"));
        assertEquals(PHONE, text(account, R.id.poth_name));
        RecyclerView log = laidOut(account.findViewById(R.id.rcvorigin));
        // Two charges give three adapter items; only positions 0 (the 500 charge) and 1 (the 1050
        // charge) are checked.
        assertEquals(3, log.getAdapter().getItemCount());
        assertEquals("充电消费", texts(log.findViewHolderForAdapterPosition(0).itemView).get(0));
        assertTrue(texts(log.findViewHolderForAdapterPosition(0).itemView).contains("-500牛币"));
        assertTrue(texts(log.findViewHolderForAdapterPosition(1).itemView).contains("-1050牛币"));
        assertEquals(View.GONE, account.findViewById(R.id.empty).getVisibility());
    }

    /**
     * The recharge sheet is a PopupWindow kept in the private field popupWindow, so it is read by
     * reflection after the click; a renamed field fails the test as an AssertionError.
     */
    private PopupWindow recharge(MyAccountActivity account) {
        click(account.findViewById(R.id.recharge));
        try {
            java.lang.reflect.Field f = MyAccountActivity.class.getDeclaredField("popupWindow");
            f.setAccessible(true);
            return (PopupWindow) f.get(account);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void rechargeChecksTheAmountAndEndsUnpaidWithTheBalanceUnchanged() {
        MyAccountActivity account = account();
        PopupWindow popup = recharge(account);
        View sheet = popup.getContentView();
        EditText amount = sheet.findViewById(R.id.mondyEdit);
        assertEquals("2000", texts(sheet.findViewById(R.id.balanceText)).get(0));
        // A blank amount is refused with a toast, while -5 and 0 below each get their own field
        // error; none of the three creates a deposit order.
        sheet.findViewById(R.id.payment).performClick();
        assertEquals("请输入金额", lastToast());
        amount.setText("-5");
        sheet.findViewById(R.id.payment).performClick();
        assertEquals(account.getString(R.string.error_paysum_recharge), String.valueOf(amount.getError()));
        amount.setText("0");
        sheet.findViewById(R.id.payment).performClick();
        assertEquals(account.getString(R.string.error_paysum_recharge0), String.valueOf(amount.getError()));
        assertEquals(0, server.requestCount("create_deposit_order"));

        // A valid 50 with the sheet's default Alipay choice creates exactly one deposit order, and
        // the sheet is still showing after 500 ms of main-thread time.
        amount.setText("50");
        sheet.findViewById(R.id.payment).performClick();
        waitUntil("alipay order", () -> server.requestCount("create_deposit_order") == 1);
        advance(500);
        assertTrue(popup.isShowing());

        // Switching to WeChat sends the next order with pay_type 2 and opens WXPayEntryActivity,
        // which reports the payment as cancelled and finishes; the balance stays at 2000.
        sheet.findViewById(R.id.w_payment).performClick();
        sheet.findViewById(R.id.payment).performClick();
        WXPayEntryActivity result = start(WXPayEntryActivity.class, waitForScreen(account, WXPayEntryActivity.class));
        assertEquals("支付已取消", lastToast());
        assertTrue(result.isFinishing());
        assertEquals(2, server.lastRequest("create_deposit_order").getAsJsonObject("params").get("pay_type").getAsInt());
        assertEquals(2000, server.point(PHONE));
    }

    @Test
    public void recordsListBothOrdersAndOpenOne_andSayWhenThereAreNone() {
        loginAs(PHONE);
        // With no charges, the list's empty note is shown with its text.
        ChargeRecordActivity empty = start(ChargeRecordActivity.class, null);
        waitUntil("empty note", () -> empty.findViewById(R.id.record).getVisibility() == View.VISIBLE);
        assertEquals("您还没有充过电", text(empty, R.id.tishi));

        // first is the older order's id; it opens from position 1 below, so this list also puts
        // the newer order first.
        String first = server.charge(PHONE, "1011", "2");
        server.charge(PHONE, "1021", "1");
        ChargeRecordActivity records = start(ChargeRecordActivity.class, null);
        RecyclerView list = records.findViewById(R.id.rcvorigin);
        waitUntil("two orders", () -> list.getAdapter().getItemCount() == 2);
        laidOut(list);
        assertTrue(texts(list.findViewHolderForAdapterPosition(0).itemView).contains("500"));
        assertTrue(texts(list.findViewHolderForAdapterPosition(0).itemView).contains("牛币"));
        assertTrue(texts(list.findViewHolderForAdapterPosition(1).itemView).contains("启动中"));
        // Tapping the row's item view starts OrderActivity with the order's id as order_id.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item));
        Intent order = nextStarted(records);
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(first, order.getStringExtra("order_id"));
    }

    @Test
    public void aFavouriteAppearsAfterAPullIsRemovedThereAndOpensItsStation() {
        loginAs(PHONE);
        RecordActivity favourites = start(RecordActivity.class, null);
        RecyclerView list = favourites.findViewById(R.id.rcvorigin);
        // The first page loads before the favourite exists, so the list shows the favourite only
        // after the pull-down refresh.
        waitUntil("first page", () -> server.requestCount("get_favorites_list") >= 1);
        SelectMuzzleActivity station = start(SelectMuzzleActivity.class, new Intent().putExtra("device", device("102")));
        click(station.findViewById(R.id.right_title));
        waitUntil("kept", () -> server.favouriteCount(PHONE) == 1);

        pullDown(favourites.findViewById(R.id.refreshLayout));
        waitUntil("favourite listed", () -> list.getAdapter().getItemCount() == 1);
        laidOut(list);
        assertEquals("王府井充电站", texts(list.findViewHolderForAdapterPosition(0).itemView).get(0));
        // conim reopens the station with its DeviceBean, checked here by evse_id.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.conim));
        Intent open = waitForScreen(favourites, SelectMuzzleActivity.class);
        assertEquals("102", ((DeviceBean) open.getSerializableExtra("device")).getEvse_id());

        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cancelText));
        waitUntil("removed", () -> list.getAdapter().getItemCount() == 0 && server.favouriteCount(PHONE) == 0);
    }

    /**
     * Builds the device extra that SelectMuzzleActivity reads, with only the id and the name set.
     */
    private static DeviceBean device(String id) {
        DeviceBean d = new DeviceBean();
        d.setEvse_id(id);
        d.setEvse_name("王府井充电站");
        return d;
    }

    @Test
    public void withoutANetworkTheAccountSaysSo() {
        loginAs(PHONE);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The active network is removed before the screen starts, so the account screen shows its
        // network panel with the poor-network message.
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        MyAccountActivity account = start(MyAccountActivity.class, new Intent().putExtra("type", 0));
        assertEquals(View.VISIBLE, account.findViewById(R.id.recor).getVisibility());
        assertEquals("网络不佳，请检查您的网络设置！", text(account, R.id.tish));
    }
}
