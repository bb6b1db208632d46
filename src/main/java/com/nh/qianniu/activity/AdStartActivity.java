/*
 * Launch screen that asks the server for either start-up ads or new-version intro pages, then
 * hands over to the main or login screen. init picks the position from an intent flag and
 * requestAds posts the request. Its callback shows a single ad with a countdown or a pager of
 * intro pages. It leaves at once when there is nothing to show or the call fails. Every exit goes
 * through toMainActivity, which finishes this activity. The timer is cancelled in intoAd and
 * onDestroy so onFinish cannot navigate again later.
 */
package com.nh.qianniu.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.model.Response;
import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.core.GetAppConfig;
import com.nh.qianniu.Model.okGo.callback.JsonCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.R;
import com.nh.qianniu.adapter.AdUpdateAdapter;
import com.nh.qianniu.bean.BeanGG;
import com.nh.qianniu.bean.RootBase;
import com.nh.qianniu.utils.ImgLoaderManager;
import com.nh.qianniu.view.base.BaseActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

public class AdStartActivity extends BaseActivity {

    FrameLayout       updateFrame;
    ViewPager         updateViewPager;
    Button            startExperience;
    LinearLayout      carouseTag;
    FrameLayout       adFrame;
    ImageView         adImg;
    TextView          adCountDown;
    /**
     * Created only by showAd; null while no ad is shown.
     */
    private   TimeCountDown timeCountDown;

    //更新页面
    boolean                  isUpdate;         //是否跳转新版本更新页面
    private AdUpdateAdapter  adUpdateAdapter;  //更新页面适配器
    private BeanGG advertisements; //广告数据

    /**
     * Skip-label click; the running countdown is cancelled later in onDestroy.
     */
    void pass() {
        toMainActivity();
    }

    void startExperience() {
        toMainActivity();
    }

    /**
     * Disables the image first so a second tap cannot open the web page twice, and cancels the
     * timer so onFinish does not navigate as well.
     */
    void intoAd() {
        adImg.setClickable(false);
        if (null != timeCountDown) {
            timeCountDown.cancel();
        }
        toMainActivity();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ad", advertisements);
        // The ad travels under the key ad, which AdWebActivity reads to report the click and load
        // its link.
        startActivity(AdWebActivity.class, bundle);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adstart);
        ButterKnife.bind(this);
        init();

    }

    @Override
    protected void init() {
        super.init();
        isUpdate = getIntent().getBooleanExtra(Constants.Extra.IS_UPDATE_AD, false);
        requestAds(isUpdate ? Constants.SHOW_POSITION_UPDATE : Constants.SHOW_POSITION_START);
    }

    /**
     * 取启动广告或新版本介绍页；没有时直接进入主页
     */
    private void requestAds(final int position) {
        String params = GetAppConfig.getReqParams();
        // The base parameters carry the start position; for any other position the text
        // "show_position":<start> is replaced, which matches only if the JSON has no space after
        // the colon.
        if (position != Constants.SHOW_POSITION_START) {
            params = params.replace("\"show_position\":" + Constants.SHOW_POSITION_START, "\"show_position\":" + position);
        }
        setCallback("http://203.0.113.10:7777/qianniu/app/get_banner_list", params, new JsonCallback<BaseResponse<RootBase<BeanGG>>>(this) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<RootBase<BeanGG>>> response) {
                RootBase<BeanGG> data = response.body().getData();
                // Null data, a null list or an empty list all mean nothing to show, so the user
                // goes straight on.
                if (data == null || data.getList() == null || data.getList().isEmpty()) {
                    toMainActivity();
                } else if (position == Constants.SHOW_POSITION_UPDATE) {
                    showUpdate(data.getList());
                } else {
                    // Only the first ad of the list is shown.
                    showAd(data.getList().get(0));
                }
            }

            @Override
            protected void onStatusFalse(Response<BaseResponse<RootBase<BeanGG>>> response) {
                toMainActivity();
            }

            @Override
            public void onError(Response<BaseResponse<RootBase<BeanGG>>> response) {
                super.onError(response);
                toMainActivity();
            }
        });
        postOkGo();
    }

    private void showAd(BeanGG ad) {
        advertisements = ad;
        adFrame.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().displayImage(ad.getAdvertisement_img(), adImg, ImgLoaderManager.getInstance().getDefaultOptions());
        adCountDown.setText("跳过" + ad.getShow_duration() + "s");
        // show_duration is in seconds; multiplying by 1000L keeps the product long, e.g. 5 gives a
        // 5000 ms timer ticking every second.
        timeCountDown = new TimeCountDown(ad.getShow_duration() * 1000L, 1000);
        timeCountDown.start();
    }

    private void showUpdate(List<BeanGG> pages) {
        List<View> views = new ArrayList<>();
        for (BeanGG page : pages) {
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.getInstance().displayImage(page.getAdvertisement_img(), image, ImgLoaderManager.getInstance().getDefaultOptions());
            views.add(image);
        }
        adUpdateAdapter = new AdUpdateAdapter(this, views);
        updateViewPager.setAdapter(adUpdateAdapter);
        updateFrame.setVisibility(View.VISIBLE);
        startExperience.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCountDown!=null) {
            timeCountDown.cancel();
        }
    }

    /**
     * 跳转到主页
     */
    private void toMainActivity() {

        // Logged-in users go to IndexActivity, others to LoginAnimActivity; finishing removes this
        // screen from the back stack.
        if (isLogined()) {
            startActivity(IndexActivity.class, null);
        } else {
            startActivity(LoginAnimActivity.class, null);
        }
        finish();
    }

    private class TimeCountDown extends CountDownTimer {
        public TimeCountDown(long millisInFuture, long countDownInterval) {
            //参数依次为总时长,和计时的时间间隔
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds the remaining time up to whole seconds: with 4990 ms left, 4990 / 1000 + 1
            // shows 跳过5s.
            adCountDown.setText("跳过" + (millisUntilFinished / 1000 + 1) + "s");
        }

        @Override
        public void onFinish() {
            toMainActivity();
        }
    }
}
