/*
 * Shows one feedback conversation as a list and lets the user open the reply editor for it. The
 * feedback id comes from the "feedback" extra. Every onResume clears the list and fetches it
 * again, so a reply written in EditFeedbackActivity is visible on return. The add button starts
 * EditFeedbackActivity with the same id and type 0, which makes that screen post a reply.
 */
package com.nh.qianniu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.okgo.model.Response;
import com.nh.qianniu.Model.Parameter;
import com.nh.qianniu.Model.okGo.callback.JsonDialogCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.R;
import com.nh.qianniu.adapter.FeedBackAdapter;
import com.nh.qianniu.bean.FeedBean;
import com.nh.qianniu.bean.FeedbackBean;
import com.nh.qianniu.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackActivity extends BaseActivity  {

    ImageView leftReturn;
    TextView button;
    TextView centerText;


    private ListView lv;
    private FeedBackAdapter adapter;
    /**
     * The adapter holds this same list instance, so it must be changed in place and never
     * replaced.
     */
    private List<FeedBean.ListBean> list = new ArrayList<>();
    private FeedBean feedBean;
    private String feedID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        centerText.setVisibility(View.VISIBLE);
        centerText.setText("反馈会话");
        leftReturn.setImageResource(R.mipmap.f_return);
        lv = (ListView) findViewById(R.id.lv_feedback);
        adapter = new FeedBackAdapter(list,this);
        lv.setAdapter(adapter);
        feedID = getIntent().getStringExtra("feedback");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before the fetch keeps entries from piling up on every resume.
        list.clear();
        adapter.notifyDataSetChanged();
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("app_feedback_id",feedID);
        setCallback("http://203.0.113.10:7777/qianniu/app/get_feedback", Parameter.initParams(map),
                new JsonDialogCallback<BaseResponse<FeedBean>>(this) {

                    @Override
                    protected void onStatusTrue(Response<BaseResponse<FeedBean>> response) {
                        feedBean = response.body().getData();
                        // New rows reach the shared list first; the adapter is then told to
                        // redraw.
                        list.addAll(feedBean.getList());
                        adapter.notifyDataSetChanged();
                    }

                });

        postOkGo();
    }



    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_return:
                finish();
                break;
            case R.id.button:
                // The id travels under "feedback", the key EditFeedbackActivity reads to choose
                // the reply endpoint; type 0 leaves out the order id.
                Bundle bundle = new Bundle();
                bundle.putSerializable("feedback",feedID);
                bundle.putSerializable(FeedbackBean.TYPE,0);
                startActivity(EditFeedbackActivity.class,bundle);
                break;
        }
    }
}
