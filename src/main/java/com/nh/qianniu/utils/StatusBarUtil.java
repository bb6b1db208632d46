/*
 * Adjusts the activity window's status bar: dark icons on Android M and later, a transparent bar
 * with content drawn underneath, or a solid color from a resource.
 */
package com.nh.qianniu.utils;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：浅色模式、透明、着色
 */
public class StatusBarUtil {

    public static void setStatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // The OR keeps any UI flags already set; on versions before M the call does nothing.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared because it overrides the bar color set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Replaces all existing UI visibility flags, which also clears the light-status flag. Call
        // transparencyBar before setStatusBarLightMode.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    public static void setStatusBarColor(Activity activity, int colorId) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // colorId is a color resource id, resolved to a color value here.
        window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }
}
