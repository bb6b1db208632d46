package com.nh.qianniu.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nh.qianniu.R;
import com.nh.qianniu.adapter.AdUpdateAdapter;
import com.nh.qianniu.bean.BeanGG;
import com.nh.qianniu.view.base.BaseActivity;

/**
 * Start page that shows either an update carousel or an ad with a skip countdown, then moves on to
 * the main or login page.
 */
public class AdStartActivity extends BaseActivity {

    FrameLayout       updateFrame;
    ViewPager         updateViewPager;
    Button            startExperience;
    LinearLayout      carouseTag;
    FrameLayout       adFrame;
    ImageView         adImg;
    TextView          adCountDown;
    private   TimeCountDown timeCountDown;

    //更新页面
    boolean                  isUpdate;         //是否跳转新版本更新页面
    private AdUpdateAdapter  adUpdateAdapter;  //更新页面适配器
    private BeanGG advertisements; //广告数据

    void pass() {
        toMainActivity();
    }

    void startExperience() {
        toMainActivity();
    }

    /**
     * Clicking the ad disables it and cancels the timer first, so onFinish cannot start the main
     * page a second time.
     */
    void intoAd() {
        adImg.setClickable(false);
        if (null != timeCountDown) {
            timeCountDown.cancel();
        }
        // toMainActivity already calls finish; the ad page is started after it, so it sits on top
        // of the main page.
        toMainActivity();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ad", advertisements);
        startActivity(AdWebActivity.class, bundle);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adstart);
        init();

    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A timer still running would call toMainActivity on a destroyed activity.
        if (timeCountDown!=null) {
            timeCountDown.cancel();
        }
    }

    /**
     * 跳转到主页
     */
    private void toMainActivity() {

        if (isLogined()) {
            startActivity(IndexActivity.class, null);
        } else {
            startActivity(LoginActivity.class, null);
        }
        finish();
    }

    /**
     * Updates the skip label each tick and leaves for the main page when the time runs out.
     */
    private class TimeCountDown extends CountDownTimer {
        public TimeCountDown(long millisInFuture, long countDownInterval) {
            //参数依次为总时长,和计时的时间间隔
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Adds 1 so the label never reads 0 before onFinish; with 2500 ms left it shows 3s.
            adCountDown.setText("跳过" + (millisUntilFinished / 1000 + 1) + "s");
        }

        @Override
        public void onFinish() {
            toMainActivity();
        }
    }
}
