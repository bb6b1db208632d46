/*
 * Lists the user's favourites page by page, ten per request, and lets an item be removed or
 * opened. getDate posts page_now and limit to get_favorites_list. A successful reply replaces the
 * list when page is 1 and appends to it otherwise. It then sets isVISIBLE from whether the
 * server's total exceeds the items held, and that flag gates load-more. Pull-to-refresh and
 * onResume reset page to 1, while a failed reply steps page back. Deleting posts to
 * delete_favorites and drops the row on success; tapping an item fetches its get_evse record and
 * opens SelectMuzzleActivity.
 */
package com.nh.qianniu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.okgo.model.Response;
import com.nh.qianniu.Model.Global.SetParams;
import com.nh.qianniu.Model.Parameter;
import com.nh.qianniu.Model.okGo.callback.JsonCallback;
import com.nh.qianniu.Model.okGo.callback.JsonDialogCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.R;
import com.nh.qianniu.adapter.RecordAdapter;
import com.nh.qianniu.bean.DeviceBean;
import com.nh.qianniu.bean.FavoritesList;
import com.nh.qianniu.view.base.BaseActivity;
import com.nh.qianniu.view.viewutils.UiUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecordAdapter.onClickView {

    RecyclerView rcvorigin;
    ImageView leftReturn;
    RelativeLayout titleR;
    TextView centerText;
    TextView tishi;
    TextView tish;
    LinearLayout record;
    LinearLayout recor;
    SmartRefreshLayout refreshLayout;
    ImageView tishiImage;
    ImageView tishi_ima;
    /**
     * One-based page number sent as page_now; load-more advances it, a failed load steps it back,
     * and refresh and onResume reset it to 1.
     */
    int page = 1;
    private RecordAdapter recordAdapter;
    /**
     * True while the server reports more items than the list holds; when false, load-more only
     * closes its spinner and sends no request.
     */
    private boolean isVISIBLE = false;
    private FavoritesList favoritesList;
    private DeviceBean device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        ButterKnife.bind(this);
        titleR.setBackgroundColor(getResources().getColor(R.color.colorPrimaryYell));
        favoritesList = new FavoritesList();
        // The adapter is handed favoritesList.getList(), and every later change goes through
        // getList() followed by notifyDataSetChanged, so these steps rely on getList() returning
        // that same list.
        recordAdapter = new RecordAdapter(this, favoritesList.getList(), this);
        rcvorigin.setAdapter(recordAdapter);
        leftReturn.setImageResource(R.mipmap.w_f_return);
        centerText.setVisibility(View.VISIBLE);
        centerText.setTextColor(getResources().getColor(R.color.white));
        centerText.setText("我的收藏");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Old rows are cleared and redrawn before the request so they do not stay on
                // screen while page 1 loads.
                if (favoritesList.getList() != null) {
                    favoritesList.getList().clear();
                    recordAdapter.notifyDataSetChanged();
                }
                getDate();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (isVISIBLE) {
                    page++;
                    getDate();
                } else {
                    // Without finishLoadmore the footer would keep spinning, because no request
                    // will be made to close it.
                    refreshLayout.finishLoadmore();
                }
            }
        });
        init();
    }

    void reOnclock() {
        finish();
    }

    /**
     * Shows the warning text and image in recor when isNetOk reports no connection; this method
     * never hides recor.
     */
    private void initNetOk() {
        if (!isNetOk()) {
            recor.setVisibility(View.VISIBLE);
            tish.setText("网络不佳，请检查您的网络设置！");
            tishi_ima.setImageResource(R.mipmap.notk);
        }
    }

    @Override
    protected void init() {
        super.init();
        UiUtil.initListView(this, rcvorigin);
        rcvorigin.setLayoutManager(new LinearLayoutManager(this));
        getDate();
        initNetOk();
    }

    public void getDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("page_now", page);
        // Ten items per page. For example, with total_num 23, pages 1, 2 and 3 leave 10, 20 and 23
        // items held, so isVISIBLE becomes true, true, then false, and a fourth load-more sends
        // nothing.
        map.put("limit", 10);
        setCallback("http://203.0.113.10:7777/qianniu/app/get_favorites_list", Parameter.initParams(map),
                new JsonDialogCallback<BaseResponse<FavoritesList>>(this) {
                    @Override
                    protected void onStatusTrue(Response<BaseResponse<FavoritesList>> response) {
                        // Clearing on page 1 makes every page-1 fetch replace the list, so the
                        // fetches from init and onResume do not duplicate rows.
                        if (page == 1) {
                            favoritesList.getList().clear();
                        }
                        favoritesList.getList().addAll(response.body().getData().getList());
                        if (response.body().getData().getTotal_num() > favoritesList.getList().size()) {
                            isVISIBLE = true;
                        } else {
                            isVISIBLE = false;
                        }
                        // Both spinners are closed whichever action started the request, since one
                        // reply may answer either a refresh or a load-more.
                        setInit();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onError(Response<BaseResponse<FavoritesList>> response) {
                        super.onError(response);
                        // 没取到的一页下次重取，转圈停下
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadmore();
                        initNetOk();
                    }
                });
        postOkGo();
    }

    /**
     * Shows the empty-state layout when no favourites are held and hides it otherwise, then
     * redraws the list and rechecks the network.
     */
    private void setInit() {
        if (favoritesList.getList().size() <= 0) {
            record.setVisibility(View.VISIBLE);
        } else {
            record.setVisibility(View.GONE);
        }
        recordAdapter.notifyDataSetChanged();
        initNetOk();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 回到本页从第一页重取，已加载的后几页不会重复追加
        page = 1;
        getDate();
    }

    /**
     * Performs the same reset as the pull-to-refresh listener, but without that listener's null
     * check on the list.
     */
    @Override
    public void onRefresh() {
        page = 1;
        favoritesList.getList().clear();
        recordAdapter.notifyDataSetChanged();
        getDate();
    }

    /**
     * Takes the favourite id at index i, so i must be a valid index into the current list.
     */
    private String initdeleteParams(int i) {
        Map<String, Object> map = new HashMap<>();
        map.put("app_favorite_id", favoritesList.getList().get(i).getApp_favorite_id());
        SetParams setParams = SetParams.getInstance();
        return setParams.getParams(new JSONObject(), setParams.getParamsByMap(map)).toString();
    }

    /**
     * The same pos picks the id sent to delete_favorites and, on success, the row removed; setInit
     * then redraws and shows the empty layout if nothing remains.
     */
    @Override
    public void onclickV(int pos) {
        setCallback("http://203.0.113.10:7777/qianniu/app/delete_favorites", initdeleteParams(pos), new JsonCallback<BaseResponse<DeviceBean>>(this) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<DeviceBean>> response) {
                favoritesList.getList().remove(pos);
                setInit();
            }
        });
        postOkGo();
    }

    @Override
    public void onclicCM(int position) {
        getData(position);
    }

    /**
     * Looks up the tapped favourite's entity id through get_evse; on success it stores the
     * returned DeviceBean and opens the detail screen.
     */
    public void getData(final int i) {
        setCallback("http://203.0.113.10:7777/qianniu/app/get_evse", initEvseParams(i), new JsonCallback<BaseResponse<DeviceBean>>(this) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<DeviceBean>> response) {
                device = response.body().getData();
                goDetail();
            }
        });
        postOkGo();
    }

    private String initEvseParams(int i) {
        Map<String, Object> map = new HashMap<>();
        map.put("evse_id", favoritesList.getList().get(i).getEntity_id());
        SetParams setParams = SetParams.getInstance();
        return setParams.getParams(new JSONObject(), setParams.getParamsByMap(map)).toString();
    }

    /**
     * 跳转详情
     */
    private void goDetail() {
        // The DeviceBean is passed as a Serializable extra under the key "device".
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", device);
        Intent intent = new Intent(this, SelectMuzzleActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
