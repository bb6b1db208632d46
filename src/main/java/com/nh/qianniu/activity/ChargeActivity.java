/*
 * Shows the live state of one charging order and keeps polling the server for it. getData posts
 * the order id; a successful reply is stored in realt and init renders it, then posts runnable on
 * handler after timer milliseconds. Each run calls getData again, so fetch, render and reschedule
 * form a loop that the lifecycle callbacks cancel or repost. The stop button asks for confirmation
 * before sending a stop request that closes the page on success.
 */
package com.nh.qianniu.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.nh.qianniu.Model.Global.SetParams;
import com.nh.qianniu.Model.okGo.callback.JsonCallback;
import com.nh.qianniu.Model.okGo.callback.JsonDialogCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.R;
import com.nh.qianniu.bean.RealtimeBean;
import com.nh.qianniu.bean.StatusBean;
import com.nh.qianniu.view.base.BaseActivity;
import com.nh.qianniu.view.view.ChargingView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 充电页面
 */
public class ChargeActivity extends BaseActivity {
    @BindView(R.id.clock)
    ChargingView clock;

    @BindView(R.id.left_return)
    ImageView leftReturn;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.title_body)
    TextView titleBody;
    @BindView(R.id.surpluTime)
    TextView surpluTime;
    @BindView(R.id.clos_but)
    LinearLayout closBut;
    @BindView(R.id.base_title)
    RelativeLayout baseTitle;
    @BindView(R.id.use_time)
    TextView useTime;
    /**
     * Null until the first successful reply; init reads it unchecked, so init must follow a
     * success.
     */
    private RealtimeBean realt;
    /**
     * Taken from the intent extra "device"; its order id goes into every request body.
     */
    private StatusBean.ListBean listBean;
    private  Handler handler;
    private boolean running=false;
    private boolean isNetOk=false;
    /**
     * Poll delay in milliseconds, starting at 120000; a reply with elapsed time above zero
     * replaces it with the server's refresh time times 1000, e.g. 15 gives 15000.
     */
    private  int timer=1000*60*2;
    // 定时刷新充电状态
    private Runnable runnable = new  Runnable() {
        // While the field isNetOk is false, each run calls getData, which reschedules indirectly:
        // through init on success or through onError on failure.
        public  void  run() {
            if (!isNetOk){
                getData();
            }else {
                isNetOk =!isNetOk();
                handler.postDelayed(runnable,timer);
            }

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge);
        ButterKnife.bind(this);
      listBean= (StatusBean.ListBean) getIntent().getSerializableExtra("device");
        getData();
    }

    @Override
    protected void init() {
        super.init();
        baseTitle.setBackgroundColor(getResources().getColor(R.color.colorPrimaryBlack));
        centerText.setVisibility(View.VISIBLE);
        leftReturn.setVisibility(View.VISIBLE);
        leftReturn.setImageResource(R.mipmap.icon_back_white);
        centerText.setTextColor(getResources().getColor(R.color.white));
        centerText.setText("正在充电...");
        titleBody.setText(listBean.getEvse_name()+"，"+listBean.getGun_num()+"号枪口");
        int time =realt.getLeft_time();
        int time1 =realt.getAlready_charge_time();
        int timeallend=time+time1;

        // Splits the value into quotient and remainder by 60 and pads each part below 10: time 125
        // gives 2 and 5, so "02:05"; 6000 gives "100:00", since larger quotients are not
        // truncated.
        int zu=time/60;
        String surpluTime1;
        if (zu>9){
            surpluTime1=zu+":";
        }else {
            surpluTime1="0"+zu+":";
        }
       int zuu=time%60;
        if (zuu>9){
            surpluTime1=surpluTime1+zuu;
        }else {
            surpluTime1=surpluTime1+"0"+zuu;
        }
        int zi=time1/60;
        String surpluTime2;
        if (zi>9){
            surpluTime2=zi+":";
        }else {
            surpluTime2="0"+zi+":";
        }
        int zii=time1%60;
        if (zii>9){
            surpluTime2=surpluTime2+zii;
        }else {
            surpluTime2=surpluTime2+"0"+zii;
        }
        surpluTime.setText(surpluTime1);
        useTime.setText(surpluTime2);
         // Elapsed over total, e.g. 90 elapsed and 30 left give 0.75; when both are zero the float
         // division yields NaN.
         clock.setProgress(time1*1.0f/timeallend);
        if (!running){
            handler=new Handler();
            running=true;
            handler.removeCallbacks(runnable);
        }
        // Each render posts exactly one next poll, keeping the loop alive.
        handler.postDelayed(runnable,timer);
    }

    /**
     * Restarts the wait to the next poll at a full timer; before any handler exists nothing is
     * posted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, timer);
        }
    }

    /**
     * Cancels the pending poll while hidden; onResume reposts it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (handler!=null){
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler!=null){
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * The address, body and callback are set with setCallback before postOkGo sends the request.
     */
    public void getData() {
        setCallback("http://203.0.113.10:7777/qianniu/app/get_realtime_charge_status", initCodedata(),
                new JsonCallback<BaseResponse<RealtimeBean>>(this) {

                    @Override
                    protected void onStatusTrue(Response<BaseResponse<RealtimeBean>> response) {
                        realt = response.body().getData();
                        // The server's interval is adopted only once charge time has elapsed;
                        // before that the current timer stays.
                        if (realt.getAlready_charge_time() > 0) {
                            timer = realt.getRealtime_charge_refresh_time() * 1000;
                        }
                        init();
                    }

                    // Shows the server's error message; confirming closes the page, and no poll is
                    // posted from here.
                    @Override
                    protected void onStatusFalse(Response<BaseResponse<RealtimeBean>> response) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ChargeActivity.this);
                        builder.setTitle(R.string.dialog_title);
                        builder.setMessage(response.body().getError_msg());
                        builder.setPositiveButton(R.string.dialog_sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                                dialog.dismiss();

                            }
                        });
                        builder.show();
                    }

                    // A failed request still reschedules the poll, creating the handler if needed;
                    // the toast appears only when isNetOk() returns false.
                    @Override
                    public void onError(Response<BaseResponse<RealtimeBean>> response) {
                        super.onError(response);
                        if (!running) {
                            handler = new Handler();
                            running = true;
                            handler.removeCallbacks(runnable);
                        }
                        if (!isNetOk()) {
                            Toast.makeText(activity, "网络链接已断开", Toast.LENGTH_SHORT).show();
                        }
                        handler.postDelayed(runnable, timer);
                    }

                });
        postOkGo();
    }
    /**
     * The page closes only when the stop request returns a true status.
     */
    public void closData() {
        setCallback("http://203.0.113.10:7777/qianniu/app/stop_charge", initCodedata(),
                new JsonDialogCallback<BaseResponse<RealtimeBean>>(this) {

                    @Override
                    protected void onStatusTrue(Response<BaseResponse<RealtimeBean>> response) {
                        finish();
                    }
                });
        postOkGo();
    }
    /**
     * A map holding order_id becomes JSON through SetParams, is combined with an empty object by
     * getParams, and returned as text.
     */
    private  String  initCodedata(){
        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("order_id", listBean.getOrder_id());
        SetParams setParams = SetParams.getInstance();
        JSONObject jsonDataParam = setParams.getParamsByMap(mapParam);
        JSONObject paramJSON = new JSONObject();
        jsonDataParam = setParams.getParams(paramJSON, jsonDataParam);
        return  jsonDataParam.toString();
    }

    /**
     * Opens a confirmation only; the stop request is sent from showDialog.
     */
    @OnClick(R.id.clos_but)
    public void onViewClicked() {
        showDialog("确定要停止充电吗？");

    }
    @OnClick(R.id.left_return)
    public void onretuClicked() {
        finish();
    }
    /**
     * Confirming calls closData before dismissing; cancelling only dismisses.
     */
    public void showDialog(String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(title);
        builder.setPositiveButton(R.string.dialog_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closData();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();



    }
}
