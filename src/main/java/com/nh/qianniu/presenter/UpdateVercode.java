/*
 * Checks whether a newer app version exists, shows its release notes in a dialog, then downloads
 * the package and hands it to the system installer. checkVersion asks SysUtil.isNeedUpdate; if an
 * update is needed it calls mdupdate, and otherwise it shows a toast only when showLatest is true.
 * The dialog's update button calls download. download shows a progress dialog, fetches the file on
 * a worker thread, and posts each progress value and the final result back to the main thread
 * through one Handler. When force_update equals 1, neither dialog can be cancelled and there is no
 * "later" button.
 */
package com.nh.qianniu.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.bean.AppConfig;
import com.nh.qianniu.utils.FileUtil;
import com.nh.qianniu.utils.SysUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 版本更新：提示新版本说明，下载安装包并交给系统安装；强制更新时不能取消
 */
public class UpdateVercode {

    /**
     * 检查版本；showLatest 为 true 时没有新版本也提示
     */
    public static void checkVersion(Activity activity, AppConfig config, boolean showLatest) {
        // All three conditions must hold. A null config or a null ver_code skips the version
        // comparison and falls to the showLatest branch, so a manual check with missing config
        // still reports that the app is up to date.
        if (config != null && config.getVer_code() != null && SysUtil.isNeedUpdate(activity, config.getVer_code())) {
            mdupdate(activity, config);
        } else if (showLatest) {
            Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示更新对话框
     */
    public static void mdupdate(final Activity activity, final AppConfig config) {
        // Returns early so that no dialog is shown on a finishing activity, whose window can no
        // longer host one.
        if (activity == null || activity.isFinishing() || config == null) {
            return;
        }
        final boolean force = config.getForce_update() == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 V" + config.getVer_code())
                .setMessage(config.getVer_description())
                .setCancelable(!force)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(activity, config.getVer_link(), force);
                    }
                });
        // Only an optional update gets a "later" button; a forced update leaves the update button
        // as the only way out.
        if (!force) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private static void download(final Activity activity, final String url, final boolean force) {
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setTitle("正在下载新版本");
        progress.setCancelable(!force);
        // The maximum is 100 because the worker posts whole percentages.
        progress.setMax(100);
        progress.show();
        // Bound to the main looper so the worker thread can update the dialog and show toasts
        // safely through posted runnables.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileUtil.createDir(Constants.Dir.APK_DIR);
                final File apk = new File(Constants.Dir.APK_DIR, Constants.Dir.APK_NAME);
                boolean ok = false;
                // execute() blocks until the server responds, which is why this runs on its own
                // thread; try-with-resources closes the response even when reading fails.
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    if (response.isSuccessful()) {
                        // contentLength is -1 when the server sends no length. The total > 0 check
                        // below then skips every progress update, and the bar stays at 0 while the
                        // file still downloads.
                        long total = response.body().contentLength();
                        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                            byte[] buf = new byte[8192];
                            long done = 0;
                            for (int n; (n = in.read(buf)) > 0; ) {
                                out.write(buf, 0, n);
                                done += n;
                                if (total > 0) {
                                    // Computed in long so done * 100 cannot overflow. For example,
                                    // 3,000,000 of 12,000,000 bytes gives 25.
                                    final int percent = (int) (done * 100 / total);
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            progress.setProgress(percent);
                                        }
                                    });
                                }
                            }
                        }
                        // Set only after the whole body has been written and both streams are
                        // closed. A non-2xx response skips this block, and any exception jumps
                        // past it, so ok stays false in both cases.
                        ok = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied into a final local because the anonymous Runnable below can capture only
                // final values.
                final boolean succ = ok;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Dismissed before either outcome so that a non-cancellable forced dialog
                        // does not stay on screen after a failure.
                        progress.dismiss();
                        if (succ) {
                            SysUtil.installApk(activity, apk.getAbsolutePath());
                        } else {
                            Toast.makeText(activity, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }
}
