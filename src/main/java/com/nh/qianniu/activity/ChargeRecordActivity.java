/*
 * Lists the user's charge records ten at a time with pull-to-refresh and load-more. init sets up
 * the list and adapter and fetches page 1; getDate posts page_now and limit, and its success
 * handler appends the page, records in isVISIBLE whether the server's total exceeds what is
 * loaded, then calls setInit to show either the empty placeholder or the list. A refresh resets
 * page to 1 and clears the list; load-more advances page only while isVISIBLE is true. initNetOk
 * shows a separate notice when there is no connection.
 */
package com.nh.qianniu.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.nh.qianniu.Model.Parameter;
import com.nh.qianniu.Model.okGo.callback.JsonDialogCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.R;
import com.nh.qianniu.adapter.ChargeRecordAdapter;
import com.nh.qianniu.bean.ChargeRecordBean;
import com.nh.qianniu.view.base.BaseActivity;
import com.nh.qianniu.view.viewutils.RecyclerItem;
import com.nh.qianniu.view.viewutils.UiUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/*
*充电记录页面
* */
public class ChargeRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.left_return)
    ImageView left_return;
    @BindView(R.id.rcvorigin)
    RecyclerView rcvorigin;
    @BindView(R.id.record)
    LinearLayout record;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.tishi_image)
    ImageView tishiImage;
    @BindView(R.id.tishi)
    TextView tishi;
    @BindView(R.id.tishi_ima)
    ImageView tishiIma;
    @BindView(R.id.tish)
    TextView tish;
    @BindView(R.id.recor)
    LinearLayout recor;
    /**
     * True while the server's total exceeds the loaded count; gates load-more.
     */
    private boolean isVISIBLE=false;
    /**
     * One-based page number sent as page_now.
     */
    int page = 1;
    private ChargeRecordAdapter chargeRecordAdapter;
    ChargeRecordBean chargeRecordBean;
    @OnClick(R.id.left_return)
    void reOnclock() {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_record);
        ButterKnife.bind(this);
        centerText.setVisibility(View.VISIBLE);
        centerText.setText("充电记录");
        init();
        initNetOk();
    }

    /**
     * Shows the offline panel with its text and image when isNetOk() returns false; it runs at
     * start and after every successful load.
     */
    private void initNetOk() {
        if (!isNetOk()){
            recor.setVisibility(View.VISIBLE);
            tish.setText("网络不佳，请检查您的网络设置！");
            tishiIma.setImageResource(R.mipmap.notk);
        }

    }

    @Override
    protected void init() {
        super.init();
        UiUtil.initListView(this, rcvorigin);
        rcvorigin.setLayoutManager(new LinearLayoutManager(this));
        rcvorigin.addItemDecoration(new RecyclerItem(this, 0));
        chargeRecordBean=new ChargeRecordBean();
        chargeRecordAdapter=new ChargeRecordAdapter(this, chargeRecordBean.getList());
        rcvorigin.setAdapter(chargeRecordAdapter);
        // Pull-down starts over at page 1 with an emptied list, so the reply replaces rather than
        // extends it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                if (chargeRecordBean.getList() != null)
                    chargeRecordBean.getList().clear();
                getDate();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Without more records the load-more gesture just ends its indicator, leaving page
                // unchanged.
                if (isVISIBLE){
                    page++;
                    getDate();
                }else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
        getDate();
    }
    public void getDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("page_now", page);
        map.put("limit", 10);
        setCallback("http://203.0.113.10:7777/qianniu/app/get_order_list", Parameter.initParams(map),
                new JsonDialogCallback<BaseResponse<ChargeRecordBean>>(this) {
                    @Override
                    protected void onStatusTrue(Response<BaseResponse<ChargeRecordBean>> response) {
                        // Page 1 clears again here, so a first page always replaces the list even
                        // when the request did not come from a refresh.
                        if (page==1){
                            chargeRecordBean.getList().clear();
                        }
                        chargeRecordBean.getList().addAll(response.body().getData().getList());
                        // With total 25: page 1 leaves 10 < 25, page 2 leaves 20 < 25, page 3
                        // reaches 25, which sets isVISIBLE false and stops load-more.
                        if(response.body().getData().getTotal_num()>chargeRecordBean.getList().size()){
                            isVISIBLE=true;
                        }else {
                            isVISIBLE=false;
                        }
                        setInit();
                        // Both indicators are ended, whichever gesture started this load.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                    }
                });
        postOkGo();

    }

    private void setInit() {
        // An empty list shows the no-records placeholder; otherwise the placeholder is hidden and
        // the adapter redraws.
        if (chargeRecordBean.getList().size()<=0 ){
            record.setVisibility(View.VISIBLE);
            tishi.setText("您还没有充过电");
            tishiImage.setImageResource(R.mipmap.icon_no_charge_record);
        }else {
            record.setVisibility(View.GONE);
            chargeRecordAdapter.notifyDataSetChanged();
        }
        initNetOk();
    }

    /**
     * Same reset as the pull-down listener, for the SwipeRefreshLayout callback this class
     * implements.
     */
    @Override
    public void onRefresh() {
        page=1;
        chargeRecordBean.getList().clear();
        getDate();
    }
}
