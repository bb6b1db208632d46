/*
 * Shows a paged, pull-to-refresh list of system messages inside MessageActivity, with a swipe
 * action that deletes a message on the server and then from the list. Pages come through the
 * activity's requestNews with this fragment as the Refresh receiver, and news merges each page
 * into meaageList, whose list the adapter also displays. The refresh listener resets page to 1,
 * and load-more advances it only while isVISIBLE says rows remain. Tapping a row opens
 * DetailsActivity with the whole entry; empty-state and offline panels are toggled from the list
 * and network status.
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
import com.nh.qianniu.activity.DetailsActivity;
import com.nh.qianniu.activity.MessageActivity;
import com.nh.qianniu.adapter.MessageOneAdapter;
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

public class MessageFragment extends BaseFragment implements Refresh, AdapterView.OnItemClickListener {
    Unbinder unbinder;
    NewListView lv;
    SmartRefreshLayout refreshLayout;
    TextView messageText;
    LinearLayout messageNull;
    private MessageOneAdapter adapter;
    /**
     * True while the server's total exceeds the rows held; initView also forces it false when the
     * list is empty.
     */
    private boolean isVISIBLE = false;
    private MeaageBeanList meaageList;
    /**
     * One-based page sent with each request; reset on refresh and incremented on load-more.
     */
    int page = 1;
    private MessageActivity messageActivity;
    ImageView tishiIma;
    TextView tish;
    LinearLayout recor;

    /**
     * Only shows the offline panel; it is not hidden again here when the network returns.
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
        // The cast requires the host to be a MessageActivity; another host throws
        // ClassCastException.
        messageActivity = (MessageActivity) getActivity();
        // Must exist before setView, which hands its list to the adapter; later edits change that
        // list in place and call notifyDataSetChanged.
        meaageList = new MeaageBeanList();
        setView();
        lv.setOnItemClickListener(this);
        lv.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                Map<String, Object> map = new HashMap<>();
                map.put("sys_msg_id", meaageList.getList().get(position).getSys_msg_id());
                // The row's sys_msg_id goes into the request set up by setCallback before postOkGo
                // is called.
                setCallback("http://203.0.113.10:7777/qianniu/app/delete_system_msg", Parameter.initParams(map),
                        new JsonDialogCallback<BaseResponse<MeaageBeanList>>((BaseActivity) getActivity()) {
                            @Override
                            protected void onStatusTrue(Response<BaseResponse<MeaageBeanList>> response) {
                                // Removes the row only after a successful status, using the
                                // position captured at tap time.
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
            // With no rows there is nothing further to page, so load-more is disabled until a page
            // with rows arrives.
            isVISIBLE=false;
            messageNull.setVisibility(View.VISIBLE);
            messageText.setText("\u8fd8\u6ca1\u6709\u6d88\u606f\uff01");
        }
    }

    private void setView() {
        adapter = new MessageOneAdapter(meaageList.getList(), getActivity());
        lv.setAdapter(adapter);
        lv.setMenuCreator(creator);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first empties the screen immediately, and page 1 makes news replace
                // rather than append.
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
                    // Finishes the load-more animation at once when no pages remain.
                    MessageFragment.this.refreshLayout.finishLoadmore();
                }
            }
        });
    }

    public void getData() {
        // Passes the current page and this fragment as the Refresh whose news method handles a
        // page.
        messageActivity.requestNews(page, this);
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
    public void news(MeaageBeanList data, int page) {
        // A null or empty page only stops both animations; the list is left as it was.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            if (page == 1) {
                meaageList.getList().clear();
            }
            meaageList.getList().addAll(data.getList());
            // Example: total_num 12 with 10 rows per page; page 1 leaves 10 held, so isVISIBLE is
            // true; page 2 adds 2, making 12, so it turns false.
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
        // Runs after every result so the empty panel and the isVISIBLE reset follow the list.
        initView();
    }

    @Override
    public void feedback(MeaageBeanList data, int page) {

    }

    /**
     * Each row gets exactly one menu item, so only position matters in onMenuItemClick.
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
     * Scales by display density and truncates; 90 dp is 270 px at density 3.0.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(getActivity(), DetailsActivity.class);
        Bundle bundle = new Bundle();
        // putSerializable requires the entry to be Serializable; the whole entry travels under
        // "details", not just its id.
        bundle.putSerializable("details", meaageList.getList().get(i));
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    public boolean isNetOk() {
        // Anything but OFFLINE counts as online, including a null status, since equals is called
        // on the constant.
        return !NetStatus.OFFLINE.equals(getNetStatus());
    }

    protected NetStatus getNetStatus() {
        return SysUtil.getNetStatus(getActivity());
    }
}
