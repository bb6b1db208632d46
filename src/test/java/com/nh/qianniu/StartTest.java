/*
 * These Robolectric tests cover the launcher flow, using helpers inherited from AppTest. With no
 * active network, the launcher shows an offline notice and opens nothing. A tap on the content
 * view, once the network is back, retries. After the storage and location permissions are granted,
 * the launcher hands over to AdStartActivity. From there a fresh user is led through update pages
 * to LoginAnimActivity. A logged-in user with a stored version value instead sees a start ad whose
 * countdown ends in IndexActivity. A later grant, delivered through onRequestPermissionsResult,
 * also lets the launcher move on.
 */
package com.nh.qianniu;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.nh.qianniu.activity.AdStartActivity;
import com.nh.qianniu.activity.IndexActivity;
import com.nh.qianniu.activity.LauncherActivity;
import com.nh.qianniu.activity.LoginAnimActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 启动：离线提示、权限、启动页的两条路 */
public class StartTest extends AppTest {

    /**
     * Grants both runtime permissions through Robolectric's shadow application, so permission
     * checks pass with no dialog involved.
     */
    private void grantAll() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void offlineShowsNoticeAndTapRetries() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the shadow's default connected network so the same object can be put back after
        // the offline part.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network is how Robolectric models having no connection at all.
        shadowOf(cm).setActiveNetworkInfo(null);
        LauncherActivity launcher = start(LauncherActivity.class, null);
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.netOffLineText).getVisibility());
        // Nothing may be started while offline; the launcher has to wait on the notice.
        assertEquals(null, nextStarted(launcher));

        shadowOf(cm).setActiveNetworkInfo(online);
        // Permissions are granted before the retry tap so that the tap reaches AdStartActivity
        // rather than stopping at a permission request.
        grantAll();
        launcher.findViewById(R.id.contentView).performClick();
        assertEquals(View.GONE, launcher.findViewById(R.id.netOffLineText).getVisibility());
        follow(launcher, AdStartActivity.class);
    }

    @Test
    public void newUserSeesUpdatePagesThenLogin() {
        grantAll();
        LauncherActivity launcher = start(LauncherActivity.class, null);
        AdStartActivity ad = follow(launcher, AdStartActivity.class);
        waitUntil("update pages", () -> ad.findViewById(R.id.updateFrame).getVisibility() == View.VISIBLE);
        click(ad.findViewById(R.id.startExperience));
        follow(ad, LoginAnimActivity.class);
    }

    @Test
    public void loggedInUserSeesStartAdCountdownThenHome() {
        grantAll();
        loginAs("13800000001");
        // A version value is stored along with the login; this test pairs that state with the
        // start-ad path instead of the update pages a new user sees.
        com.nh.qianniu.Model.fileUtils.SPUtil.put("version", 100);
        LauncherActivity launcher = start(LauncherActivity.class, null);
        AdStartActivity ad = follow(launcher, AdStartActivity.class);
        waitUntil("start ad", () -> ad.findViewById(R.id.adFrame).getVisibility() == View.VISIBLE);
        assertTrue(text(ad, R.id.adCountDown).startsWith("跳过"));
        // Gives the countdown 3500 ms of clock time. Skip is never tapped, so reaching
        // IndexActivity shows the countdown leads on by itself.
        advance(3500);
        follow(ad, IndexActivity.class);
    }

    @Test
    public void permissionRequestsLeadOnWhenGranted() {
        // No permissions are granted beforehand, so the launcher's first request must name
        // WRITE_EXTERNAL_STORAGE.
        LauncherActivity launcher = start(LauncherActivity.class, null);
        assertTrue(shadowOf(launcher).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        grantAll();
        // The grant result 0 equals PackageManager.PERMISSION_GRANTED. The result is delivered by
        // hand because Robolectric shows no permission dialog to answer.
        launcher.onRequestPermissionsResult(1866, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        follow(launcher, AdStartActivity.class);
    }
}
