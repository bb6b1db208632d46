/*
 * Base activity that BaseActivity builds on. onCreate stores the application object, adds the
 * activity to ActivityManager and keeps the content view in rootView. It provides a click wrapper
 * that drops taps arriving too close together and passes accepted taps to onClickListener, along
 * with toast helpers, a touch blocker and a line-break stripper for EditText. configFils uploads a
 * file through the app's shared Qiniu UploadManager and reports progress and completion to two
 * empty hooks.
 */
package com.nh.qianniu.view.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import cn.finalteam.toolsfinal.ActivityManager;

import com.nh.qianniu.YyhApp;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadOptions;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class BaseView extends AppCompatActivity {
    protected View rootView;
    protected YyhApp yyhApp;

    protected void onClickListener(int id) {
    }

    /**
     * 系统上传七牛配置
     *
     * @param filePath
     * @param token
     * @param num
     */
    protected void configFils(String filePath, String token, final int num) {
        // The name carries the day, hour, minute, second and millisecond of the upload.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        // The key is qncd_, then the 17-digit timestamp, then .jpg.
        String key = "qncd_" +
                format.format(new Date()) + ".jpg";

        // Completion is passed to uploadCallback together with num, so a subclass running several
        // uploads can tell which one finished; progress goes to planCallback.
        YyhApp.uploadManager.put(filePath, key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        uploadCallback(key, info, res, num);
                    }
                }, new UploadOptions(null, null, false,
                        new UpProgressHandler() {
                            public void progress(String key, double percent) {
                                planCallback(key, percent);
                            }
                        }, null));
    }

    /**
     * 重写这个可以完成事务,图片上传
     *
     * @param key
     * @param percent
     */
    protected void planCallback(String key, double percent) {

    }

    /**
     * 重写改方法完成事物,图片上传
     *
     * @param key
     * @param info
     * @param response
     */
    protected void uploadCallback(String key, ResponseInfo info, JSONObject response, int num) {

    }

    /**
     * 清除回车
     *
     * @param content
     * @param editMyContent
     */
    protected void clearEnter(String content, EditText editMyContent) {
        // Only text containing a line break is rewritten. The pieces are joined with no separator,
        // so "ab\ncd" becomes "abcd" and the cursor moves to position 4.
        if (content.contains("\n")) {
            StringBuffer buffer = new StringBuffer();
            String[] split = content.toString().split("\n");
            for (int i = 0; i < split.length; i++) {
                buffer.append(split[i]);
            }
            editMyContent.setText(buffer.toString());
            // When only line breaks were entered the result is empty, and setSelection is skipped.
            if (buffer.toString().length() > 0) {
                editMyContent.setSelection(buffer.toString().length());
            }
        } else {
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        yyhApp = YyhApp.getInstance();
        Window window = this.getWindow();
        ActivityManager.getActivityManager().addActivity(this);
        rootView = window.getDecorView().findViewById(android.R.id.content);
    }

    //布局不能进行滑动跳转
    protected void banSliding(View view) {
        // Returning true consumes every touch that reaches the view itself.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Static, so all BaseView screens share one timestamp; a tap on one screen within 500 ms of an
     * accepted tap on another is also dropped.
     */
    private static long lastClickTime;

    private final static int MIN_CLICK_DELAY_TIME = 500;

    protected void setOnClickListener(View btn, final int id) {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止双击事件
                long currentTime = System.currentTimeMillis();
                long time = currentTime - lastClickTime;
                // An accepted tap at 1000 ms followed by one at 1300 drops the second (300 < 500),
                // and lastClickTime stays 1000, so a tap at 1500 is accepted.
                if (time >= MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    onClickListener(id);
                }
            }
        });
    }

    public void showLongToast(int id) {
        showLongToast(getString(id));
    }

    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void showToast(int id) {
        showToast(getString(id));
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
