/*
 * Shows the details of one order whose id arrives as the "order_id" intent extra. onCreate binds
 * the views, sets the title and calls getData, which posts the id to the get_order endpoint. When
 * the reply counts as successful, the returned OrderBean is stored in order and init copies its
 * values into the views. Both init and the feedback button handler need order to be non-null. The
 * back image just finishes the activity.
 */
package com.nh.qianniu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.okgo.model.Response;
import com.nh.qianniu.Model.Global.SetParams;
import com.nh.qianniu.Model.okGo.callback.JsonDialogCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.R;
import com.nh.qianniu.bean.FeedbackBean;
import com.nh.qianniu.bean.OrderBean;
import com.nh.qianniu.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 订单详情
 */
public class OrderActivity extends BaseActivity {

    ImageView leftReturn;
    TextView centerText;
    TextView timeLong;
    LinearLayout llTime;
    TextView cost;
    ImageView stateImage;
    TextView state;
    RelativeLayout chogdian;
    TextView orderNumber;
    TextView chargeNumber;
    TextView commodity;
    TextView number;
    TextView addres;
    TextView chargeName;
    TextView yyTime;
    Button button;
    /**
     * Read once in onCreate; if the extra is absent it stays null and initOrder puts null into the
     * request map.
     */
    String orderId;
    /**
     * Null until the get_order reply succeeds; init and onViewClicked read it.
     */
    OrderBean order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Binding must follow setContentView, because the views are looked up in the window that
        // this layout fills.
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("order_id");
        centerText.setVisibility(View.VISIBLE);
        centerText.setText("订单详情");
        getData();

    }

    @Override
    protected void init() {
        super.init();
        // Status codes 2 to 7 pick the icon and text colour: 2 and 4 share a colour but use
        // different icons, and 5 and 6 share both. Any other code keeps the layout's default icon
        // and colour, though the status name is still set below.
        timeLong.setText(order.getOrder_charge_duration());
        cost.setText(order.getGive_change());
        if (order.getOrder_status() == 2) {
            stateImage.setImageResource(R.mipmap.order_ok);
            state.setTextColor(getResources().getColor(R.color.text_07BEB4));
        }
        if (order.getOrder_status() == 4) {
            stateImage.setImageResource(R.mipmap.dian_zhong);
            state.setTextColor(getResources().getColor(R.color.text_07BEB4));
        }
        if (order.getOrder_status() == 3) {
            stateImage.setImageResource(R.mipmap.tuifei);
            state.setTextColor(getResources().getColor(R.color.text_ee780a));
        }
        if (order.getOrder_status() == 5) {
            stateImage.setImageResource(R.mipmap.slop);
            state.setTextColor(getResources().getColor(R.color.text_d31251));
        }
        if (order.getOrder_status() == 6) {
            stateImage.setImageResource(R.mipmap.slop);
            state.setTextColor(getResources().getColor(R.color.text_d31251));
        }
        if (order.getOrder_status() == 7) {
            stateImage.setImageResource(R.mipmap.exit);
            state.setTextColor(getResources().getColor(R.color.text_d31251));
        }
        state.setText(order.getOrder_status_name());
        orderNumber.setText(order.getOrder_no());
        chargeNumber.setText(order.getEvse_no());
        commodity.setText(order.getCommodity_description());
        number.setText(order.getGun_num());
        addres.setText(order.getEvse_position());
        chargeName.setText(order.getEvse_name());
        yyTime.setText(order.getStart_time());
    }

    /**
     * Opens EditFeedbackActivity with type 1 and this order's id, using the two-argument
     * startActivity that takes a class and a bundle. It depends on order having been loaded.
     */
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(FeedbackBean.TYPE, 1);
        bundle.putSerializable(FeedbackBean.ORDER_ID, order.getOrder_id());
        startActivity(EditFeedbackActivity.class, bundle);
    }

    public void onreturnClicked() {
        finish();
    }

    public void getData() {
        // The URL, request body and callback go to setCallback first, and postOkGo is called
        // afterwards; onStatusTrue handles a reply the callback counts as successful.
        setCallback("http://203.0.113.10:7777/qianniu/app/get_order", initOrder(), new JsonDialogCallback<BaseResponse<OrderBean>>(this) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<OrderBean>> response) {
                order = response.body().getData();
                // Qualified so that it calls the activity's init, which fills the views from the
                // order just stored.
                OrderActivity.this.init();
            }
        });
        postOkGo();
    }

    /**
     * Passes the single order_id entry through the SetParams singleton, getParamsByMap first and
     * then getParams with a fresh JSONObject, and returns the resulting JSON text as the request
     * body.
     */
    private String initOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        SetParams setParams = SetParams.getInstance();
        return setParams.getParams(new JSONObject(), setParams.getParamsByMap(map)).toString();
    }
}
