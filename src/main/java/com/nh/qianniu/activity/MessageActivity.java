/*
 * Shows two pager pages, system messages and feedback, and loads each list from the server page by
 * page. The two fragments serve both as pager pages and as Refresh targets: requestNews and
 * requestFeedback deliver each loaded page and its number to them. Both requests share one
 * parameter map, and each call overwrites its page_now entry. The latest result of each list also
 * sits in a static field; both fields are reset to empty lists on every resume before page one is
 * reloaded.
 */
package com.nh.qianniu.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.okgo.model.Response;
import com.nh.qianniu.Interface.Refresh;
import com.nh.qianniu.Model.Parameter;
import com.nh.qianniu.Model.okGo.callback.JsonDialogCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.R;
import com.nh.qianniu.bean.MeaageBeanList;
import com.nh.qianniu.fragment.MessageFragmenTwo;
import com.nh.qianniu.fragment.MessageFragment;
import com.nh.qianniu.view.base.BaseActivity;
import com.nh.qianniu.view.view.ZDYViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MessageActivity extends BaseActivity {
    ImageView leftReturn;
    LinearLayout toobarButt;
    TextView centent_L_text, centent_r_text;
    ZDYViewPager vpContainer;

    private ArrayList<Fragment> list;
    private MessageFragment news;
    private MessageFragmenTwo feedback;

    /**
     * False while the left tab and page 0 (system messages) are selected, true for the right tab
     * and page 1 (feedback); onViewClicked keeps it in step with the pager.
     */
    public boolean onBoo = false;
    private Map<String, Object> map;
    /**
     * Last page loaded for each list, shared statically and replaced on each successful response.
     */
    public static MeaageBeanList retNews;
    public static MeaageBeanList retFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);

        // Fragments are created once and reused, both as pager pages and as the targets that
        // requests report to.
        news = new MessageFragment();
        feedback = new MessageFragmenTwo();

        toobarButt.setVisibility(View.VISIBLE);
        leftReturn.setImageDrawable(getResources().getDrawable(R.mipmap.f_return));

        // The map must exist before requestNews, which writes the page number into it; limit 10 is
        // sent with every request from this screen.
        map = new HashMap<>();
        map.put("limit", 10);

        requestNews(1, news);

        retFeedback = new MeaageBeanList();
        retNews = new MeaageBeanList();

        initList();
        initVp();
        initRg();


    }
    @Override
    protected void onResume() {
        super.onResume();
       // Both lists start empty again and page one of each is reloaded, so returning to this
       // screen shows fresh data.
       retFeedback = new MeaageBeanList();
       retNews = new MeaageBeanList();
        requestNews(1, news);
        requestFeedback(1, feedback);
    }
    private void initRg() {
        // Clicks with id toobar_butt reach onClickListener below, which closes the screen.
        setOnClickListener(leftReturn,R.id.toobar_butt);
    }
    @Override
    protected void onClickListener(int viewId) {
        super.onClickListener(viewId);
        switch (viewId){
            case R.id.toobar_butt:
                finish();
                break;
        }
    }
    private void initVp() {
        vpContainer.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 covers both pages, so neither fragment is destroyed when switching tabs.
        vpContainer.setOffscreenPageLimit(2);
    }

    private void initList() {
        list = new ArrayList<>();
        list.add(news);
        list.add(feedback);
    }

    /**
     * Serves fragments from list by position: 0 is the system message fragment and 1 the feedback
     * fragment, matching the setCurrentItem calls in onViewClicked.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            return list.get(pos);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    /**
     * Switches tabs only when the tapped tab is not already selected. It swaps the highlight
     * background and text colours between the two labels, then shows page 0 or 1.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.centent_L_text:
                if (onBoo) {
                    onBoo = false;
                    centent_L_text.setBackgroundResource(R.drawable.toolbar_r_centent);
                    centent_L_text.setTextColor(getResources().getColor(R.color.colorPrimaryBlack));

                    centent_r_text.setBackgroundResource(0);
                    centent_r_text.setTextColor(getResources().getColor(R.color.white));
                    vpContainer.setCurrentItem(0);
                }
                break;
            case R.id.centent_r_text:
                if (!onBoo) {
                    onBoo = true;
                    centent_r_text.setBackgroundResource(R.drawable.toolbar_r_centent);
                    centent_r_text.setTextColor(getResources().getColor(R.color.colorPrimaryBlack));

                    centent_L_text.setBackgroundResource(0);
                    centent_L_text.setTextColor(getResources().getColor(R.color.white));
                    vpContainer.setCurrentItem(1);
                }
                break;
        }
    }

    /**
     * Requests one page of system messages; on success it stores the page in retNews and hands it,
     * with its page number, to the Refresh target.
     */
    public void requestNews(final int pos, final Refresh refresh) {
        // The shared map is overwritten, so the page requested is the one passed here when the
        // parameters are built below.
        map.put("page_now", pos);
        setCallback("http://203.0.113.10:7777/qianniu/app/get_system_msg_list", Parameter.initParams(map), new JsonDialogCallback<BaseResponse<MeaageBeanList>>(this) {

            @Override
            protected void onStatusTrue(Response<BaseResponse<MeaageBeanList>> response) {
                retNews = response.body().getData();
                refresh.news(response.body().getData(), pos);
            }
        });
        postOkGo();
    }

    /**
     * Same flow as requestNews for the feedback list, storing the result in retFeedback and
     * calling the target's feedback method.
     */
    public void requestFeedback(final int pos, final Refresh refresh) {
        map.put("page_now", pos);
        setCallback("http://203.0.113.10:7777/qianniu/app/get_feedback_list", Parameter.initParams(map), new JsonDialogCallback<BaseResponse<MeaageBeanList>>(this) {

            @Override
            protected void onStatusTrue(Response<BaseResponse<MeaageBeanList>> response) {
                retFeedback = response.body().getData();
                refresh.feedback(response.body().getData(), pos);
            }
        });
        postOkGo();
    }
}
