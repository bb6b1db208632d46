/*
 * Plays the host: it starts BackendStandIn, opens the launcher activity named in the manifest, and
 * follows the app screen by screen. run loops open → settle → show for at most MAX_SCREENS
 * screens. settle idles the main looper, grants every permission request and returns the next
 * started intent. show prints each activity's visible texts and saves a PNG when native graphics
 * are available. The fields answered, shown and shot carry state across screens, so a request is
 * granted once, a screen is printed once, and screenshots are numbered in order.
 */
package com.nh.qianniu;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import standin.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * 宿主的角色：启动后端替身和应用，从清单的启动入口打开第一个界面，像同意授权的用户一样回答权限请求，
 * 跟随应用打开的每个界面，打印界面类名和可见文字并截图到 target/screens/。
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlow {
    /**
     * Caps the number of screens run follows, so an app that keeps opening screens still ends.
     */
    private static final int MAX_SCREENS = 8;
    /**
     * Runtime permission requests appear as started intents with this action; settle skips them
     * rather than treating them as the next screen.
     */
    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private final File screens = new File(System.getProperty("screenshot.dir", "target"), "screens");
    private int shot;
    /**
     * The last request granted. getLastRequestedPermission can return the same request on later
     * rounds, and comparing identity stops it being granted again.
     */
    private ShadowActivity.PermissionsRequest answered;
    private Activity shown;

    @Test
    public void run() throws Exception {
        BackendStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = open(launch);
        // Stops when settle returns null, when the next intent names no component (another app),
        // or after MAX_SCREENS screens.
        for (int i = 0; i < MAX_SCREENS && current != null; i++) {
            Intent next = settle(current);
            // Printing after settle shows the screen as it stands once it has settled or just
            // before it is left.
            show(current);
            if (next == null) {
                break;
            }
            if (next.getComponent() == null) {
                System.out.println("[start] 应用打开了其他程序: " + next);
                break;
            }
            current = open(next);
        }
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, postCreate and resume, then makes the activity visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** 让界面运行到它打开下一个界面或安静下来；授权请求一律同意；等用户点的“立即体验”由用户点 */
    private Intent settle(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // Up to 100 rounds, each idling the looper 100 ms and sleeping 30 ms, so a quiet screen
        // gives up after about 10 s of looper time.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            // Grants the permissions on the shadow application, then delivers the result to the
            // activity directly, because Robolectric does not call onRequestPermissionsResult by
            // itself. continue gives the app a fresh round to react.
            if (request != null && request != answered) {
                answered = request;
                shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                System.out.println("[start] 同意权限 " + String.join(", ", request.requestedPermissions));
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                continue;
            }
            Intent next = shadow.getNextStartedActivity();
            // Drops the permission-request intents that requestPermissions records as started
            // activities.
            while (next != null && PERMISSIONS.equals(next.getAction())) {
                next = shadow.getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            View experience = activity.findViewById(R.id.startExperience);
            // startExperience is pressed only after more than 10 rounds (over 1 s of looper time),
            // so the screen gets a chance to move on by itself. The screen is printed before the
            // click changes it.
            if (experience != null && experience.isShown() && i > 10) {
                show(activity);
                System.out.println("[start] 点击 立即体验");
                experience.performClick();
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // An interrupt is treated as "no next screen", which ends the run loop.
                return null;
            }
        }
        return null;
    }

    private void show(Activity activity) {
        // Skips an activity already printed, for example by settle just before it clicked
        // startExperience.
        if (activity == shown) {
            return;
        }
        shown = activity;
        View root = activity.getWindow().getDecorView();
        System.out.println("[start] " + activity.getClass().getName() + " " + AppTest.texts(root));
        // A screenshot needs native graphics and a laid-out root; at width 0 there is nothing to
        // draw. Files are numbered by a running two-digit counter plus the simple class name, e.g.
        // 01-<name>.png.
        if (!Start.nativeGraphics() || root.getWidth() == 0) {
            return;
        }
        screens.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(screens, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // Wraps file or encoding errors unchecked, so the flow and its test fail.
            throw new IllegalStateException(e);
        }
        System.out.println("[start] 截图 " + file);
    }
}
