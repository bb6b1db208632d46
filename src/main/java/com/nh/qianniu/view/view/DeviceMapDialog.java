/*
 * Popup shown for map markers. It displays either one charging station, with its name and a
 * free-gun count and distance, or a list of stations. Callers set the user's position and the
 * station or list, then call updateView to pick the layout. Tapping the single view or a list row
 * closes the popup and opens SelectMuzzleActivity with that station.
 */
package com.nh.qianniu.view.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.nh.qianniu.R;
import com.nh.qianniu.activity.SelectMuzzleActivity;
import com.nh.qianniu.bean.DeviceBean;
import com.nh.qianniu.utils.MathUtil;
import com.nh.qianniu.view.viewutils.BDMapUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 地图标注弹窗：一个充电站的名称与枪口，或几个充电站的列表；点击打开选枪页面
 */
public class DeviceMapDialog extends PopupWindow {

    /**
     * Selects the layout: one station, or several stations in a list.
     */
    public enum ContentType {
        SINGLE, MULIT
    }

    RelativeLayout singleContent;
    RecyclerView mulitContent;
    TextView deviceName;
    TextView muzzleText;

    private final Context context;
    private LatLng myLatlng;
    private DeviceBean device;
    private final List<DeviceBean> devices = new ArrayList<>();

    /**
     * Fills the screen width; the height wraps the content.
     */
    public DeviceMapDialog(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.dialog_device_map, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        // Uses a fully transparent background so that only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        ButterKnife.bind(this, getContentView());
        // This setup reads mulitContent, so it comes after the ButterKnife binding above.
        mulitContent.setLayoutManager(new LinearLayoutManager(context));
        mulitContent.setAdapter(new DevicesAdapter());
    }

    public void setMyLatlng(LatLng myLatlng) {
        this.myLatlng = myLatlng;
    }

    public void setDevice(DeviceBean device) {
        this.device = device;
    }

    public void setDevices(List<DeviceBean> list) {
        // The entries are copied into this popup's own list, so later changes to the caller's list
        // do not reach the adapter.
        devices.clear();
        devices.addAll(list);
    }

    /**
     * SINGLE with no device set falls back to the list layout. The list is refreshed only here, so
     * call this after setDevices.
     */
    public void updateView(ContentType type) {
        if (type == ContentType.SINGLE && device != null) {
            singleContent.setVisibility(View.VISIBLE);
            mulitContent.setVisibility(View.GONE);
            deviceName.setText(device.getEvse_name());
            muzzleText.setText(describe(device));
        } else {
            singleContent.setVisibility(View.GONE);
            mulitContent.setVisibility(View.VISIBLE);
            mulitContent.getAdapter().notifyDataSetChanged();
        }
    }

    /** 空闲枪口数/总枪口数与距离 */
    private String describe(DeviceBean bean) {
        // Counts guns whose work_status is 1 as free. For example, guns with statuses 1, 2, 1 give
        // "空闲2/共3个枪口".
        int free = 0;
        for (DeviceBean.GunListBean gun : bean.getGun_list()) {
            if (gun.getWork_status() == 1) {
                free++;
            }
        }
        String text = "空闲" + free + "/共" + bean.getGun_list().size() + "个枪口";
        LatLng position = new LatLng(MathUtil.str2db(bean.getEvse_lat()), MathUtil.str2db(bean.getEvse_lng()));
        // Distance is added only once the user's position is known.
        if (myLatlng != null) {
            text += "  距离" + BDMapUtil.getDistance2km(myLatlng, position) + "km";
        }
        return text;
    }

    void singleDetail() {
        // Opens the station last passed to setDevice; nothing happens if none was set.
        openDevice(device);
    }

    private void openDevice(DeviceBean bean) {
        if (bean == null) {
            return;
        }
        // The popup is dismissed before the next screen opens, so it is not left over the map.
        dismiss();
        Bundle bundle = new Bundle();
        // The station is passed under the key "device" as a Serializable.
        bundle.putSerializable("device", bean);
        Intent intent = new Intent(context, SelectMuzzleActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Binds each entry of devices to a row that shows the station name and its free-gun and
     * distance text.
     */
    private class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.item_device_map, parent, false));
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            DeviceBean bean = devices.get(position);
            holder.name.setText(bean.getEvse_name());
            holder.muzzle.setText(describe(bean));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not at bind time, so the row maps to the
                    // current entry. A row that is being removed reports NO_POSITION and is
                    // ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        openDevice(devices.get(pos));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView muzzle;

            Holder(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.deviceName);
                muzzle = (TextView) itemView.findViewById(R.id.muzzle);
            }
        }
    }
}
