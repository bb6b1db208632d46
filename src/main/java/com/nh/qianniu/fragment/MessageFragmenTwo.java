/*
 * Shows a paged, pull-to-refresh list of feedback entries inside MessageActivity, with a swipe
 * action that deletes an entry on the server and then from the list. Pages are requested through
 * the activity's requestFeedback with this fragment as the Refresh receiver, and feedback merges
 * each page into meaageList, whose list the adapter also displays. The refresh listener resets
 * page to 1, and load-more advances it only while isVISIBLE says rows remain. An empty-state panel
 * and an offline panel are toggled from the list contents and the network status.
 */
package com.nh.qianniu.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.lzy.okgo.model.Response;
import com.nh.qianniu.Interface.NetStatus;
import com.nh.qianniu.Interface.Refresh;
import com.nh.qianniu.Model.Parameter;
import com.nh.qianniu.Model.okGo.callback.JsonDialogCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.R;
import com.nh.qianniu.activity.FeedBackActivity;
import com.nh.qianniu.activity.MessageActivity;
import com.nh.qianniu.adapter.MessageAdapter;
import com.nh.qianniu.bean.MeaageBeanList;
import com.nh.qianniu.utils.SysUtil;
import com.nh.qianniu.view.base.BaseActivity;
import com.nh.qianniu.view.base.BaseFragment;
import com.nh.qianniu.view.view.NewListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class MessageFragmenTwo extends BaseFragment implements Refresh,AdapterView.OnItemClickListener {
    Unbinder unbinder;
    NewListView lv;
    SmartRefreshLayout refreshLayout;
    TextView messageText;
    LinearLayout messageNull;
    private MessageAdapter adapter;
    /**
     * True while the server's total exceeds the rows held; it gates load-more.
     */
    private boolean isVISIBLE = false;
    private MeaageBeanList meaageList;
    /**
     * One-based page sent with each request; reset to 1 on refresh and incremented on load-more.
     */
    int page = 1;
    private MessageActivity messageActivity;
    ImageView tishiIma;
    TextView tish;
    LinearLayout recor;

    /**
     * Only reveals the offline panel with its text and image; nothing here hides it again once the
     * network returns.
     */
    private void initNetOk() {
        if (!isNetOk()) {
            recor.setVisibility(View.VISIBLE);
            tish.setText("\u7f51\u7edc\u4e0d\u4f73\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8bbe\u7f6e\uff01");
            tishiIma.setImageResource(R.mipmap.notk);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The cast requires the host to be a MessageActivity; any other host throws
        // ClassCastException here.
        messageActivity = (MessageActivity) getActivity();
        // Created after binding and before setView, which needs both lv and this object's list for
        // the adapter; later edits change that list in place and call notifyDataSetChanged.
        meaageList = new MeaageBeanList();
        setView();
        lv.setOnItemClickListener(this);
        lv.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                Map<String, Object> map = new HashMap<>();
                map.put("app_feedback_id", meaageList.getList().get(position).getApp_feedback_id());
                // setCallback is given the URL, the row's id and the callback before postOkGo is
                // called.
                setCallback("http://203.0.113.10:7777/qianniu/app/delete_feedback", Parameter.initParams(map),
                        new JsonDialogCallback<BaseResponse<MeaageBeanList>>((BaseActivity) getActivity()) {
                            @Override
                            protected void onStatusTrue(Response<BaseResponse<MeaageBeanList>> response) {
                                // Removes the row only after a successful status, using the
                                // position captured when the menu was tapped.
                                meaageList.getList().remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        });
                postOkGo();
                // Returning false lets the list close the opened swipe menu.
                return false;
            }
        });
        initNetOk();
        return view;
    }

    private void initView() {
        if (meaageList.getList() != null && meaageList.getList().size() > 0) {
            messageNull.setVisibility(View.GONE);
        } else {
            messageNull.setVisibility(View.VISIBLE);
            messageText.setText("\u8fd8\u6ca1\u6709\u53cd\u9988\uff01");
        }
    }

    private void setView() {
        adapter = new MessageAdapter(meaageList.getList(), getActivity());
        lv.setAdapter(adapter);
        lv.setMenuCreator(creator);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying first removes old rows at once, and page 1 makes feedback
                // replace rather than append.
                page = 1;
                if (meaageList.getList() != null) {
                    meaageList.getList().clear();
                    adapter.notifyDataSetChanged();
                }
                getData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (isVISIBLE) {
                    page++;
                    getData();
                } else {
                    // Without more pages the load-more animation is finished at once so it does
                    // not keep spinning.
                    MessageFragmenTwo.this.refreshLayout.finishLoadmore();
                }
            }
        });
    }

    public void getData() {
        // Passes the current page and this fragment as the Refresh whose feedback method handles a
        // page.
        messageActivity.requestFeedback(page, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutResource() {
        // onCreateView inflates its own layout rather than using this value.
        return 0;
    }

    @Override
    public void feedback(MeaageBeanList data, int page) {
        // A null or empty page only stops the refresh and load-more animations, leaving the list
        // and isVISIBLE unchanged.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            if (page == 1) {
                meaageList.getList().clear();
            }
            meaageList.getList().addAll(data.getList());
            // Example: total_num 25 with 10 rows per page; after page 1 the list holds 10, so
            // isVISIBLE is true; after page 3 it holds 25, so it turns false.
            if (data.getTotal_num() > meaageList.getList().size()) {
                isVISIBLE = true;
            } else {
                isVISIBLE = false;
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
        // Runs after every result, so the empty panel follows the list whether or not the page had
        // rows.
        initView();
    }

    @Override
    public void news(MeaageBeanList data, int page) {

    }

    /**
     * Each row gets exactly one menu item, so the index in onMenuItemClick is always 0 and only
     * position matters.
     */
    SwipeMenuCreator creator = new SwipeMenuCreator() {
        @Override
        public void create(SwipeMenu menu) {
            SwipeMenuItem openItem = new SwipeMenuItem(
                    getActivity().getApplicationContext());
            // set item background
            openItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                    0x3F, 0x25)));
            // set item width
            openItem.setWidth(dp2px(90));
            // set a icon
            openItem.setIcon(R.mipmap.ic_action_discard);
            // add to menu
            menu.addMenuItem(openItem);

        }
    };

    /**
     * Scales by display density and truncates; for example 90 dp gives 180 px at density 2.0 and
     * 135 px at 1.5.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent=new Intent(getActivity(), FeedBackActivity.class);
        // i indexes meaageList's list; only the entry's feedback id is passed, under the key
        // "feedback".
        intent.putExtra("feedback",meaageList.getList().get(i).getApp_feedback_id());
        getActivity().startActivity(intent);
    }

    public boolean isNetOk() {
        // Anything but OFFLINE counts as online, including a null status, since the comparison
        // starts from the constant.
        return !NetStatus.OFFLINE.equals(getNetStatus());
    }

    protected NetStatus getNetStatus() {
        return SysUtil.getNetStatus(getActivity());
    }
}
