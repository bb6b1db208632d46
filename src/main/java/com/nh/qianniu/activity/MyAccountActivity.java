/*
 * Wallet screen. It shows the user's name and balance, a paged list of account log entries, and a
 * popup for topping up the balance. getDate() loads records ten at a time into chargeRecordBean's
 * list, and the adapter built over that list is notified after each change. isVISIBLE tells the
 * load-more listener whether another page exists. A top-up validates the amount, creates an order,
 * hands it to PayManager according to pay_type, and then posts a sticky RechargeEvent. Payment
 * results come back through the AliCallBack methods and through an EventBus String event that
 * closes the popup.
 */
package com.nh.qianniu.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.okgo.model.Response;
import com.nh.qianniu.Interface.URLset;
import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.Global.SetParams;
import com.nh.qianniu.Model.Parameter;
import com.nh.qianniu.Model.fileUtils.SPUtil;
import com.nh.qianniu.Model.okGo.callback.JsonDialogCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.R;
import com.nh.qianniu.activity.index.Request;
import com.nh.qianniu.adapter.MyAccountAdapter;
import com.nh.qianniu.bean.AccountBean;
import com.nh.qianniu.bean.MessageBean;
import com.nh.qianniu.bean.PayOrder;
import com.nh.qianniu.bean.RootBase;
import com.nh.qianniu.bean.StatusBean;
import com.nh.qianniu.event.RechargeEvent;
import com.nh.qianniu.manager.PayManager;
import com.nh.qianniu.utils.MathUtil;
import com.nh.qianniu.view.base.BaseActivity;
import com.nh.qianniu.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 我的钱包
 */
public class MyAccountActivity extends BaseActivity implements PayManager.AliCallBack, URLset {

    ImageView leftReturn;//返回键
    TextView centerText;//标题栏
    TextView pothName;//钱包名称
    TextView mondy;//钱包里的钱
    TextView recharge;//充值按钮
    RelativeLayout base;
    RelativeLayout centent;
    RecyclerView rcvorigin;//充值记录
    RelativeLayout baseTitle;//标题
    FrameLayout titleCenter;
    FrameLayout content;
    LinearLayout recor;//默认界面
    ImageView tishiIma;
    TextView tish;
    SmartRefreshLayout refreshLayout;
    RelativeLayout genshitu;
    LinearLayout empty;

    private MyAccountAdapter myAccount;//账户记录适配器

    public static final String TYPE = "type";//类型
    /**
     * Page number sent as page_now. It starts at 1 and only load-more increases it. A page-1 reply
     * clears the list before rows are added.
     */
    private int page = 1;//分页数据
    /**
     * Chosen in the popup. It defaults to 1, so the Ali path runs unless the other option is
     * tapped.
     */
    private int pay_type = 1;// 1 = 支付宝支付 2 = 微信支付
    private int mFoldedViewMeasureHeight;
    private ValueAnimator animator;
    /**
     * True while the server's total_num is larger than the number of loaded rows. Load-more
     * fetches another page only when it is set.
     */
    private boolean isVISIBLE = false;//分页
    /**
     * Last validated top-up amount. aliPaySucc sends it multiplied by 100, so 12.5 becomes 1250.0.
     */
    private double paysum;//支付金额
    private PopupWindow popupWindow;
    /**
     * Read from the "type" extra in init().
     */
    private int payType = 0;//是哪个界面来的
    PayManager payManager;//支付管理
    private RootBase<AccountBean> chargeRecordBean;

    /**
     * Clears the animator reference before closing the screen.
     */
    void reOnclock() {
        animator = null;
        finish();
    }

    /**
     * 判断网络是否可用
     */
    private void initNetOk() {
        // When there is no network, the default panel is shown with a network message and image in
        // place of the list.
        if (!isNetOk()) {//检查网络
            recor.setVisibility(View.VISIBLE);
            tish.setText("网络不佳，请检查您的网络设置！");
            tishiIma.setImageResource(R.mipmap.notk);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccount);
        ButterKnife.bind(this);
        Request.getRequest(this).getPoint();

        chargeRecordBean = new RootBase<>();
        // Pull-to-refresh is off, so new pages load only through load-more at the bottom.
        refreshLayout.setEnableRefresh(false);

        /**
         * 局部刷新分页
         */
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // When there is no further page, the load-more footer is still finished so it
                // stops spinning.
                if (isVISIBLE) {
                    page++;
                    getDate();

                } else {

                    refreshLayout.finishLoadmore();
                }

            }
        });

        getDate();//获取充值数据
        initNetOk();//网络检查是否可用

        init();//界面初始化
    }

    /**
     * Shows the empty placeholder only when the argument is true. This is separate from the
     * no-argument setView() callback below.
     */
    private void setView(boolean isVisible) {
        if (isVisible) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);

        }
    }

    @Override
    protected void init() {
        super.init();

        // The starting intent must carry an Integer under "type". An absent extra gives null, and
        // unboxing null throws.
        payType = (Integer) getIntent().getSerializableExtra("type");
        // PayManager is initialized with this activity and registered with the Wx side before any
        // payment can start.
        payManager = PayManager.getInstance().init(this);
        payManager.register2wx();

        leftReturn.setImageResource(R.mipmap.icon_back_white);
        baseTitle.setBackgroundColor(getResources().getColor(R.color.colorPrimaryBlack));
        centerText.setVisibility(View.VISIBLE);
        centerText.setText("我的账户");
        centerText.setTextColor(getResources().getColor(R.color.white));

        // Falls back to an empty name when none is stored.
        String user_name = (String) SPUtil.get("user_name", "");

        pothName.setText(user_name);
        getMeasures();

        rcvorigin.setLayoutManager(new LinearLayoutManager(this));
        myAccount = new MyAccountAdapter(this, chargeRecordBean.getList());
        rcvorigin.setAdapter(myAccount);


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe
    public void onPaySucc(String pay_state) {
        if ("wxPaySucc".equals(pay_state)) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the balance from Constants.qc_point each time the screen returns to the
        // foreground.
        mondy.setText(Constants.qc_point + "");
    }

    /**
     * 根据页码获取充值记录
     */
    public void getDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("page_now", page);
        map.put("limit", 10);
        String jsonStr = Parameter.initParams(map);
        setCallback("http://203.0.113.10:7777/qianniu/app/get_account_log_list", jsonStr, new JsonDialogCallback<BaseResponse<RootBase<AccountBean>>>(MyAccountActivity.this) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<RootBase<AccountBean>>> response) {
                // An empty page leaves the loaded rows and isVISIBLE unchanged. The placeholder
                // appears only if nothing has been loaded at all.
                if (response.body().getData().getList() == null || response.body().getData().getList().size() == 0) {
                    refreshLayout.finishLoadmore();
                    if (chargeRecordBean.getList().size() > 0) {
                        setView(false);
                    }else{
                        setView(true);
                    }
                    return;
                }
                if (page == 1) {
                    chargeRecordBean.getList().clear();
                }
                chargeRecordBean.getList().addAll(response.body().getData().getList());
                // With total_num 23 and 20 rows loaded, isVISIBLE stays true and the next
                // load-more asks for page 3. Once all 23 rows are loaded it turns false.
                if (response.body().getData().getTotal_num() > chargeRecordBean.getList().size()) {
                    isVISIBLE = true;
                } else {
                    isVISIBLE = false;
                }

                if (chargeRecordBean.getList().size() > 0) {
                    setView(false);
                }else{
                    setView(true);
                }

                if (myAccount != null) {
                    myAccount.notifyDataSetChanged();
                }
                refreshLayout.finishLoadmore();


            }
        });
        postOkGo();

    }


    /**
     * The recharge button opens the top-up popup.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_return:
                break;
            case R.id.recharge:
                showPopupView();
                break;
        }
    }

    /**
     * 充值的弹出框
     */
    private void showPopupView() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_recharge, null);
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(popupView);
        // The width is the screen width less 40dp in pixels, and the popup is shown centered on
        // genshitu.
        popupWindow.setWidth((int) (getScreenWidth() - dip2px(40)));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

//设置背景颜色，这里将 PopWindow 的背景设置成了透明，
//否则不透明的矩形会遮住了所设置的圆角背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
//外部触摸可关闭
        popupWindow.setOutsideTouchable(true);
//有焦点
        popupWindow.setFocusable(true);

//显示
        popupWindow.showAtLocation(genshitu, Gravity.CENTER, 0, 0);

//使背景变暗
        darkenBackground(0.5f);

//退出时使背景恢复
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });


        EditText mondyEdit = (EditText) popupView.findViewById(R.id.mondyEdit);
        TextView phoneText = (TextView) popupView.findViewById(R.id.phoneText);
        //钱包金额初始化
        TextView balanceText = (TextView) popupView.findViewById(R.id.balanceText);

        phoneText.setText((String) SPUtil.get("user_name", ""));
        balanceText.setText(Constants.qc_point + "");

        FrameLayout aPaymentLayout = (FrameLayout) popupView.findViewById(R.id.a_payment);
        ImageView zfbTagImg = (ImageView) popupView.findViewById(R.id.zfbTagImg);
        ImageView wxTagImg = (ImageView) popupView.findViewById(R.id.wxTagImg);
        FrameLayout wPaymentLayout = (FrameLayout) popupView.findViewById(R.id.w_payment);
        TextView paymentView = (TextView) popupView.findViewById(R.id.payment);

        aPaymentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zfbTagImg.setImageResource(R.mipmap.tag_pay_checked);
                wxTagImg.setImageResource(R.mipmap.tag_pay_uncheck);
                pay_type = 1;//支付宝
            }
        });

        wPaymentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxTagImg.setImageResource(R.mipmap.tag_pay_checked);
                zfbTagImg.setImageResource(R.mipmap.tag_pay_uncheck);
                pay_type = 2;//微信
            }
        });

        paymentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: empty text shows a toast, a parse failure or a
                // negative value flags the field, and zero gets its own message. Only a positive
                // amount reaches getRechargeOrder.
                if (TextUtils.isEmpty(mondyEdit.getText().toString())) {
                    showToast("请输入金额");
                    return;
                }

                try {
                    paysum = MathUtil.str2db(mondyEdit.getText().toString());
                } catch (Exception e) {
                    tipErrorEdit(mondyEdit, R.string.error_paysum_recharge);
                    return;
                }

                if (paysum < 0) {
                    tipErrorEdit(mondyEdit, R.string.error_paysum_recharge);
                    return;
                }
                if (paysum == 0) {
                    tipErrorEdit(mondyEdit, R.string.error_paysum_recharge0);
                    return;
                }

                switch (pay_type) {
                    case 1:
                        getRechargeOrder(paysum, 1);
                        break;
                    case 2:
                        // For the Wx path, no order is created unless PayManager reports Wx as
                        // supported. Otherwise a snackbar explains why.
                        if (payManager.isSupportedWx()) {
                            getRechargeOrder(paysum, 2);
                        } else {
                            showSnackbar(genshitu, R.string.unsupport_wx);
                        }
                        break;
                }
            }
        });

    }

    /**
     * Sets the alpha of the whole window, which is 0.5 while the popup is open and 1 after it is
     * dismissed. FLAG_DIM_BEHIND is added on every call.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.alpha = bgcolor;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        getWindow().setAttributes(lp);

    }

    /**
     * 创建充值订单
     */
    void getRechargeOrder(double order_sum, final int paytype) {
        String jsonStr = initParams(order_sum, paytype);
        setCallback("http://203.0.113.10:7777/qianniu/app/create_deposit_order", jsonStr, new JsonDialogCallback<BaseResponse<PayOrder>>(MyAccountActivity.this) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<PayOrder>> response) {
                // The order data becomes a Wx request for paytype 2 or an Ali order string for
                // paytype 1. On the Ali path, this activity receives the result through aliPaySucc
                // or aliPayFail.
                if (2 == paytype) {
                    PayReq req = response.body().getData().toWxPayReq();
                    payManager.payByWx(req);

                } else if (1 == paytype) {
                    payManager.payByAli(MyAccountActivity.this.getInstance(), response.body().getData().getOrder_str(), MyAccountActivity.this);

                }

                // The event is posted sticky for any payment type, so a later subscriber still
                // receives it. It carries order 0, the payment type and the amount. aliPayFail
                // removes it again.
                RechargeEvent chargeEvent = new RechargeEvent();
                chargeEvent.setChargeOrder(0);
                chargeEvent.setPaymentType(paytype);
                chargeEvent.setChargeNumber(order_sum);
                EventBus.getDefault().postSticky(chargeEvent);
            }
        });
        postOkGo();
    }

    private String initParams(double order_sum, int pay_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_sum", order_sum);
        map.put("pay_type", pay_type);
        SetParams setParams = SetParams.getInstance();
        // The map is combined with an empty JSONObject as the action part and then serialized as
        // the body.
        return setParams.getParams(new JSONObject(), setParams.getParamsByMap(map)).toString();
    }

    /**
     * 获取高动画
     */
    public void getMeasures() {


        final float scale = getResources().getDisplayMetrics().density;
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);// 宽度
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);// 高度


    }

    //展开动画
    private void animateOpen(RelativeLayout view) {
        view.setVisibility(View.VISIBLE);
        // Grows the view's height from 0 to mFoldedViewMeasureHeight through the drop animator.
        animator = createDropAnimator(view, 0, mFoldedViewMeasureHeight);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
        animator.start();
    }

    //折叠动画
    private void animateClose(RelativeLayout view) {
        final RelativeLayout contentView = view;
        // Runs from 0 to 0, so the height is set to 0 and the view is hidden when the animation
        // ends.
        animator = createDropAnimator(contentView, 0, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                contentView.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Animates a view's height by writing each animated integer into its layout params, and also
     * stores the animator in the field. Values above 190 lose 95, and the reduced value then loses
     * 180 if it is still above 560. For example, 700 becomes 605 and then 425, and 300 becomes
     * 205.
     */
    private ValueAnimator createDropAnimator(final View v, int start, int end) {
        animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                if (value > 190) {
                    value = value - 95;
                }
                if (value > 560) {
                    value = value - 180;
                }
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    @Override
    public void aliPaySucc() {
        // After an Ali success the popup is closed and a toast shown. The result screen then opens
        // with the amount in hundredths and the payment type.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        showToast(R.string.succ_pay);

        Intent intent = new Intent(this, WXPayEntryActivity.class);
        intent.putExtra("chargeNumber", paysum * 100);
        intent.putExtra("paymentType", pay_type);
        startActivity(intent);
    }

    @Override
    public void aliPayFail() {
        // Drops every sticky event, including the RechargeEvent posted when the order was created.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void setView() {
        mondy.setText(Constants.qc_point + "");
    }

    @Override
    public void Successmessage(MessageBean data) {

    }

    @Override
    public void failPile() {

    }

    @Override
    public void setbeanner() {

    }

    @Override
    public void failhmessage() {

    }

    @Override
    public void owndata() {

    }

    @Override
    public void SuccessPile(StatusBean statusBean) {
        
    }

}
