/*
 * Shows charging packages as item_select rows with duration and price, and highlights the tapped
 * row, passing its package to obtainMondy. Each bind draws the plain style and texts, then
 * restores the selected style if that position was tapped. A tap restyles each highlighted
 * position whose recorded holder still sits there, clears them all, then selects the tapped row.
 * There is no status check or lock, so any row can be picked.
 */
package com.nh.qianniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nh.qianniu.R;
import com.nh.qianniu.bean.DeviceBean;
import com.nh.qianniu.view.base.BaseAdapter;
import com.nh.qianniu.view.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class SelectTAdapter extends BaseAdapter<SelectTAdapter.ViewHolderImg> {
    /**
     * Maps a position to whether its row is drawn selected. onBindViewHolder adds an entry for
     * each bound position, and viewOnClick sets the tapped one true after clearing the rest.
     */
    public HashMap<Integer, Boolean> highlighted = new HashMap<>();
    public Map<Integer, ViewHolderImg> holders = new HashMap<>();
    public List<DeviceBean.CommodityInfoListBean> list;

    public ObtainMondyData obtainMondy;

    public SelectTAdapter(Context context, List<DeviceBean.CommodityInfoListBean> list, ObtainMondyData obtainData) {
        this.context = context;
        this.list = list;
        this.obtainMondy = obtainData;
        layoutInflater = LayoutInflater.from(context);
    }

    public interface ObtainMondyData {
        void setMondyData(DeviceBean.CommodityInfoListBean commodityInfoListBean);
    }

    @Override
    public ViewHolderImg onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderImg(layoutInflater.inflate(R.layout.item_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderImg holder, int position) {
        // 点选过的套餐滚出屏幕再绑定时仍画成选中
        boolean tapped = Boolean.TRUE.equals(highlighted.get(position));
        // setViewhod also writes the texts and the unselected style.
        setViewhod(position, holder);
        //记录该位置对应的ViewHolder
        holders.put(position, holder);
        // Stores tapped again so that every bound position has an entry, which viewOnClick's loop
        // reads by index.
        highlighted.put(position, tapped);
        // A restored selection calls setMondyData again, so the listener hears about the package
        // each time its row is rebound.
        if (tapped) {
            setViewff(holder.view, holder.topText, holder.botmText, list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolderImg extends BaseViewHolder {
        @BindView(R.id.top_text)
        TextView topText;
        @BindView(R.id.botm_text)
        TextView botmText;
        @BindView(R.id.view)
        LinearLayout view;

        public ViewHolderImg(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.view)
        void viewOnClick() {
            // Example: with position 1 highlighted, tapping position 3 restyles row 1 plain if its
            // holder still shows row 1, stores false for 1, then draws row 3 selected and stores
            // true for 3.
            for (int i = 0; i < highlighted.size(); i++) {
                if (highlighted.get(i)) {
                    // 记下的 ViewHolder 已被复用到别的行时不再改它，它已按新行绑定
                    if (holders.get(i).getAdapterPosition() == i) {
                        setViewhod(i, holders.get(i));
                    }
                    highlighted.put(i, false);
                }
            }
            setViewff(view, topText, botmText, list.get(getAdapterPosition()));
            highlighted.put(getAdapterPosition(), true);
        }
    }

    /**
     * Resets a row to the unselected style and rewrites both texts from the package at position.
     */
    public void setViewhod(int position, ViewHolderImg holder) {
        DeviceBean.CommodityInfoListBean infoListBean = list.get(position);
        setView(holder.view, holder.topText, holder.botmText, infoListBean);
    }

    public void setViewff(View view, TextView topText, TextView botmText, DeviceBean.CommodityInfoListBean commodityInfoListBean) {
        view.setBackgroundResource(R.drawable.r_5_1559fb);
        topText.setTextColor(context.getResources().getColor(R.color.white));
        botmText.setTextColor(context.getResources().getColor(R.color.white));

        // Called on every selection, including restores during binding, so the receiver may get
        // the same package more than once.
        obtainMondy.setMondyData(commodityInfoListBean);
    }

    public void setView(View view, TextView topText, TextView botmText, DeviceBean.CommodityInfoListBean commodityInfoListBean) {
        view.setBackgroundResource(R.drawable.login_r_white5);
        topText.setTextColor(context.getResources().getColor(R.color.black));
        botmText.setTextColor(context.getResources().getColor(R.color.black));
        setViewData(topText, botmText, commodityInfoListBean);
    }

    private void setViewData(TextView topText, TextView botmText, DeviceBean.CommodityInfoListBean commodityInfoListBean) {
        // For example, charge_duration 30 and charge_price 5 give "30分钟" and "5元".
        topText.setText(commodityInfoListBean.getCharge_duration() + "分钟");
        botmText.setText(commodityInfoListBean.getCharge_price() + "元");
    }
}
