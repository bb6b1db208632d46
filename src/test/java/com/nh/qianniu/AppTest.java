package com.nh.qianniu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.fileUtils.SPUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.BackendStandIn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** 测试基类：启动后端替身，并提供等待主线程、登录与查看界面的方法 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = BackendStandIn.start();
    }

    @Before
    public void resetServer() {
        server.reset();
        // 应用的静态状态在同一个沙箱里跨测试保留，像重新启动的进程一样清空
        Constants.statusB = new com.nh.qianniu.bean.StatusBean();
        Constants.beanGG = new com.nh.qianniu.bean.RootBase<>();
        Constants.qc_point = 0;
        Constants.Authorization = null;
        Constants.UserData.Usericon = "";
        com.nh.qianniu.activity.IndexActivity.beanTime = 5000;
        // Re-enables ButterKnife clicks in case the previous test's last click left them disabled.
        allowNextClick();
        // 手机的外部存储在每个测试里是同一个目录（应用把它的路径存在静态常量里），内容清空
        java.io.File sdcard = new java.io.File("target/sdcard").getAbsoluteFile();
        // The directory is deleted and recreated, then both Environment paths are pointed at it.
        deleteTree(sdcard);
        sdcard.mkdirs();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(sdcard.toPath());
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(sdcard.toPath());
    }

    /**
     * Depth-first, so each directory's children go before the directory itself; a plain file has
     * no children, and listFiles then gives null.
     */
    private static void deleteTree(java.io.File f) {
        java.io.File[] children = f.listFiles();
        if (children != null) {
            for (java.io.File c : children) {
                deleteTree(c);
            }
        }
        f.delete();
    }

    /** 让主线程运行，直到条件成立（网络回调来自其他线程） */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // A 10-second budget (10^10 ns) measured on the real clock, not on the main looper's
        // clock.
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (System.nanoTime() < deadline) {
            // Runs every task already due on the main looper, so callbacks posted from network
            // threads run before the condition is checked.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The short real sleep gives background threads time to post their replies.
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** 主线程时间前进（倒计时、轮询、防双击间隔） */
    protected static void advance(long millis) {
        // Moves the main looper's clock forward and runs every task that falls due, e.g.
        // advance(3000) lets one 3-second poll fire.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** 点击，像用户隔了半秒以上再点（BaseView 的防双击间隔按真实时钟计） */
    protected static void click(View v) {
        try {
            java.lang.reflect.Field last = com.nh.qianniu.view.base.BaseView.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // With the stored time at 0, the gap to the previous click counts as long, so BaseView
            // doesn't drop this click as a double tap.
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The 600 ms of looper time also lets delayed work from the previous step run before the
        // click.
        advance(600);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** 像已登录的用户一样：令牌、自动登录标记和手机号已保存 */
    protected static String[] loginAs(String phone) {
        String[] login = server.login(phone);
        SPUtil.put("jwt_token", login[0]);
        SPUtil.put("auto_login_tag", login[1]);
        SPUtil.put("user_name", phone);
        Constants.Authorization = login[0];
        return login;
    }

    /** ButterKnife 的防连点在主线程下一轮才放开；像隔了一会儿再点那样立刻放开 */
    protected static void allowNextClick() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** 下拉刷新 */
    protected static void pullDown(View layout) {
        // All three events share downTime t: a press at y 10, a move to 150 and a release at 300
        // over 40 ms, which reads as one downward drag.
        long t = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 100, 150, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, 100, 300, 0));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start, resume and visible; the idle then runs
        // whatever those callbacks posted.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        c.setup();
        ShadowLooper.idleMainLooper();
        return c.get();
    }

    /** 由 activity 启动的下一个界面，按 Android 的方式启动它 */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Looks at the activity's own started intents first, then at those started through the
        // application.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // With no intent at all, the failure message ends in null.
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return start(expected, next);
    }

    /** 等到 from 打开 cls 界面（越过权限请求等别的意图），返回打开它的意图 */
    protected static Intent waitForScreen(Activity from, Class<? extends Activity> cls) {
        // The one-element array lets the lambda pass the found intent out, since it can only
        // capture effectively final locals.
        Intent[] found = new Intent[1];
        waitUntil(cls.getSimpleName() + " opened", () -> {
            // Drains every intent started so far. Non-matching ones, such as permission requests,
            // are dropped and can't be read later.
            for (Intent i = nextStarted(from); i != null; i = nextStarted(from)) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** 界面上可见的全部文字 */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // An invisible view hides its whole subtree from the result.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts are collected depth-first in child order, so get(0) is the first visible non-empty
        // TextView; EditText and Button count too.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** 最近弹出的提示框的内容 */
    protected static String lastDialogMessage() {
        android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no AlertDialog has been shown.
        return d == null ? null : String.valueOf(shadowOf(d).getMessage());
    }

    protected static String lastToast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }
}
