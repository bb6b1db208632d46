/*
 * Lets the user pick a charging gun and a duration or commodity for one device and then opens the
 * payment dialog. The DeviceBean comes from the launching intent under "device" and fills the
 * title, the address, the pile number and two horizontal lists. The two adapters report the user's
 * picks back through setData and setMondyData, which store them in gunList and infoList.
 * onButtonClicked needs both picks before it shows the PaywayDialog. The title-bar icon adds or
 * removes the device as a favourite, and the icon is chosen from whether app_favorite_id is set.
 */
package com.nh.qianniu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.okgo.model.Response;
import com.nh.qianniu.Model.Global.SetParams;
import com.nh.qianniu.Model.okGo.callback.JsonCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.R;
import com.nh.qianniu.adapter.SelectMAdapter;
import com.nh.qianniu.adapter.SelectTAdapter;
import com.nh.qianniu.bean.DeviceBean;
import com.nh.qianniu.view.base.BaseActivity;
import com.nh.qianniu.view.view.PaywayDialog;
import com.nh.qianniu.view.viewutils.SpaceItemDecoration;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SelectMuzzleActivity extends BaseActivity implements SelectMAdapter.ObtainData, SelectTAdapter.ObtainMondyData {
    ImageView leftReturn;
    ImageView rightTitle;
    TextView centerText;
    RelativeLayout baseTitle;
    TextView number;
    TextView address;
    RecyclerView rcvorigin;
    RecyclerView rcvoriginh;
    Button button;
    private SelectMAdapter select;
    private DeviceBean deviceBean;
    private PaywayDialog paywayDialog;
    /**
     * Null until SelectMAdapter reports a pick through setData; onButtonClicked refuses to
     * continue while it is null.
     */
    private DeviceBean.GunListBean gunList;
    /**
     * Null until SelectTAdapter reports a pick through setMondyData.
     */
    private DeviceBean.CommodityInfoListBean infoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_muzzle);
        ButterKnife.bind(this);
        // init reads deviceBean right away, so a launch without the "device" extra fails there
        // with a null dereference.
        deviceBean = (DeviceBean) getIntent().getSerializableExtra("device");
        init();
    }


    @Override
    protected void init() {
        super.init();
        rightTitle.setImageResource(R.mipmap.collect);
        baseTitle.setBackgroundColor(Color.parseColor("#fbfbfb"));
        centerText.setVisibility(View.VISIBLE);
        rightTitle.setVisibility(View.VISIBLE);
        leftReturn.setVisibility(View.VISIBLE);
        leftReturn.setImageResource(R.mipmap.f_return);
        // A null or empty favourite id means the device is not a favourite yet; any other value
        // shows the filled icon.
        if (deviceBean.getApp_favorite_id() == null || deviceBean.getApp_favorite_id().equals("")) {
            rightTitle.setImageResource(R.mipmap.collect);
        } else {
            rightTitle.setImageResource(R.mipmap.sc_on);
        }
        centerText.setText(deviceBean.getEvse_name());

        setRecyView(rcvorigin);
        setRecyView(rcvoriginh);
        select = new SelectMAdapter(this, deviceBean.getGun_list(), this);
        rcvorigin.setAdapter(select);
        // scroll to the last gun flagged as selected
        int y = 0;
        // With no gun flagged the list stays at position 0. With four guns flagged at positions 1
        // and 3, y ends as 3.
        for (int i = 0; i < deviceBean.getGun_list().size(); i++) {
            if (deviceBean.getGun_list().get(i).isSelected_sign()) {
                y = i;
            }
        }
        rcvorigin.scrollToPosition(y);
        SelectTAdapter se = new SelectTAdapter(this, deviceBean.getCommodity_list(), this);
        rcvoriginh.setAdapter(se);
        address.setText(deviceBean.getEvse_position());
        number.setText("桩编号" + deviceBean.getEvse_no());
    }

    /**
     * Each call adds another SpaceItemDecoration(24), so it must run only once per RecyclerView or
     * the spacing stacks up.
     */
    private void setRecyView(RecyclerView rcvMeeting) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvMeeting.addItemDecoration(new SpaceItemDecoration(24));
        rcvMeeting.setLayoutManager(layoutManager);
    }

    public void onReturnClicked() {
        finish();
    }

    /**
     * The gun is checked before the duration, so with neither chosen only the gun prompt is shown.
     */
    public void onButtonClicked() {
        if (gunList == null) {
            showLongToast("请选择枪口");
            return;
        }
        if (infoList == null) {
            showLongToast("请选择时长");
            return;
        }
        // One dialog is created and reused; each click loads it with the current selections before
        // showing it.
        if (paywayDialog == null) {
            paywayDialog = new PaywayDialog();
        }
        paywayDialog.setCommodity(infoList);
        paywayDialog.setGun(gunList, 1);
        // Skips show() if the dialog is already on screen.
        if (!paywayDialog.isVisible()) {
            paywayDialog.show(getSupportFragmentManager());
        }

    }

    public void onImageClicked() {
        // The current favourite id picks the request. On success, delete resets the id to "" and
        // add stores the id from the response, so the next tap sends the other request.
        if (deviceBean.getApp_favorite_id() != null && !deviceBean.getApp_favorite_id().equals("")) {
            // setCallback is given the URL, JSON body and callback before postOkGo is called to
            // send them.
            setCallback("http://203.0.113.10:7777/qianniu/app/delete_favorites", initdeleteParams(), new JsonCallback<BaseResponse<DeviceBean>>(SelectMuzzleActivity.this) {
                @Override
                protected void onStatusTrue(Response<BaseResponse<DeviceBean>> response) {
                    deviceBean.setApp_favorite_id("");
                    rightTitle.setImageResource(R.mipmap.collect);
                }
            });
            postOkGo();
        } else {
            setCallback("http://203.0.113.10:7777/qianniu/app/add_favorites", initaddParams(), new JsonCallback<BaseResponse<DeviceBean>>(SelectMuzzleActivity.this) {
                @Override
                protected void onStatusTrue(Response<BaseResponse<DeviceBean>> response) {
                    deviceBean.setApp_favorite_id(response.body().getData().getApp_favorite_id());
                    rightTitle.setImageResource(R.mipmap.sc_on);
                }
            });
            postOkGo();
        }
    }

    /**
     * Builds the add-favourite body from the device's evse_id and favorite_type 1, wrapped into a
     * JSON string by SetParams.
     */
    private String initaddParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("entity_id", deviceBean.getEvse_id());
        map.put("favorite_type", 1);
        SetParams params = SetParams.getInstance();
        return params.getParams(new JSONObject(), params.getParamsByMap(map)).toString();
    }

    /**
     * The delete body only needs the stored favourite id, so this is called while that id is still
     * set.
     */
    private String initdeleteParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("app_favorite_id", deviceBean.getApp_favorite_id());
        SetParams params = SetParams.getInstance();
        return params.getParams(new JSONObject(), params.getParamsByMap(map)).toString();
    }

    @Override
    public void setData(DeviceBean.GunListBean gunList) {
        this.gunList = gunList;
    }

    @Override
    public void setMondyData(DeviceBean.CommodityInfoListBean infoList) {
        this.infoList = infoList;
    }
}
