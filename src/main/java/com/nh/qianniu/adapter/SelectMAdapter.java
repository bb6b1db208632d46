/*
 * Shows a device's guns as item_select rows, styles each row by its work status, and passes the
 * chosen gun to obtainData. Binding draws the status style through setViewhod, then redraws the
 * row selected if it was tapped earlier. A tap restyles every highlighted row back to its status
 * style and then selects the tapped one. A free gun marked selected_sign is drawn selected and
 * sets boo false. A marked gun that is not free opens a dialog asking for another choice.
 */
package com.nh.qianniu.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

/**
 * Gun picker where at most one free gun (work status 1) is highlighted and reported through
 * ObtainData. highlighted records each position's highlight state, and holders records the last
 * holder bound at each position.
 */
public class SelectMAdapter extends BaseAdapter<SelectMAdapter.ViewHolderImg> {
    public HashMap<Integer, Boolean> highlighted = new HashMap<>();
    /**
     * Each entry is replaced every time its position is bound again, and no entry is ever removed
     * in this class.
     */
    public Map<Integer, ViewHolderImg> holders = new HashMap<>();

    public List<DeviceBean.GunListBean> list;
    /**
     * Set to false only when a free pre-marked gun is bound, and nothing in this class sets it
     * back to true, so from then on viewOnClick ignores taps.
     */
    public boolean boo = true;
    public ObtainData obtainData;

    public SelectMAdapter(Context context, List<DeviceBean.GunListBean> list, ObtainData obtainData) {
        this.context = context;
        this.list = list;
        this.obtainData = obtainData;
        layoutInflater = LayoutInflater.from(context);
    }

    public interface ObtainData {
        void setData(DeviceBean.GunListBean gunListBean);
    }

    @Override
    public ViewHolderImg onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderImg(layoutInflater.inflate(R.layout.item_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderImg holder, int position) {
        // 点选过的枪口滚出屏幕再绑定时仍画成选中
        boolean tapped = Boolean.TRUE.equals(highlighted.get(position));
        // Draws the status style, or for a free pre-marked gun the selected style, which also
        // calls obtainData.setData.
        setViewhod(position, holder);
        if (list.get(position).isSelected_sign()) {
            holders.put(position, holder);
            highlighted.put(position, true);
        }

        //记录该位置对应的ViewHolder
        holders.put(position, holder);
        // Overwrites the entry with tapped, the value read before setViewhod, so the map holds the
        // tap state even for a pre-marked row.
        highlighted.put(position, tapped);
        // A row tapped earlier is drawn selected again on rebind, and its gun is reported to
        // obtainData again.
        if (tapped) {
            setViewff(holder.view, holder.topText, holder.botmText, list.get(position));
        }
        setViewData(holder.topText, holder.botmText, list.get(position));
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
            // Only free guns (status 1) can be picked; taps on any other gun are ignored.
            if (list.get(getAdapterPosition()).getWork_status() != 1) {
                return;
            }
            if (!boo) {
                return;
            }
            // Every highlighted position is restyled through setViewhod and set to false before
            // the tapped row is selected.
            for (int i = 0; i < highlighted.size(); i++) {
                if (highlighted.get(i)) {
                    // 记下的 ViewHolder 已被复用到别的行时不再改它，它已按新行绑定
                    if (holders.get(i).getAdapterPosition() == i) {
                        setViewhod(i, holders.get(i));
                    }
                    highlighted.put(i, false);
                }
            }
            // These are this holder's own views, so the tapped row itself is restyled, and
            // setViewff reports its gun.
            setViewff(view, topText, botmText, list.get(getAdapterPosition()));
            highlighted.put(getAdapterPosition(), true);
        }
    }

    public void setViewhod(int position, ViewHolderImg holder) {
        DeviceBean.GunListBean gunListBean = list.get(position);
        // A pre-marked gun that is not free gets a dialog asking the user to pick again, and its
        // row still falls through to the status styles below.
        if (gunListBean.isSelected_sign() && gunListBean.getWork_status() != 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.dialog_title);
            builder.setMessage("您选择的枪口暂不能充电，请重新选择");
            builder.setPositiveButton(R.string.dialog_sure, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
        // Example: selected_sign true with status 1 draws the row selected and sets boo false.
        // selected_sign true with status 2 shows the dialog and then draws the in-use style.
        if (gunListBean.isSelected_sign() && gunListBean.getWork_status() == 1) {
            setViewff(holder.view, holder.topText, holder.botmText, gunListBean);
            boo = false;
        } else {
            // Statuses 3, 4 and 5 share the black style. Any other value leaves the row's previous
            // styling, which matters for recycled holders.
            switch (gunListBean.getWork_status()) {
                case 1://空闲
                    setViewfree(holder.view, holder.topText, holder.botmText);
                    break;
                case 2://使用中
                    setViewuse(holder.view, holder.topText, holder.botmText);
                    break;
                case 3:
                    setView(holder.view, holder.topText, holder.botmText);
                    break;
                case 4:
                    setView(holder.view, holder.topText, holder.botmText);
                    break;
                case 5:
                    setView(holder.view, holder.topText, holder.botmText);
                    break;
            }
        }
    }

    public void setViewff(View view, TextView topText, TextView botmText, DeviceBean.GunListBean gunListBean) {
        view.setBackgroundResource(R.drawable.r_5_1559fb);
        topText.setTextColor(context.getResources().getColor(R.color.white));
        botmText.setTextColor(context.getResources().getColor(R.color.white));

        obtainData.setData(gunListBean);
    }

    public void setViewuse(View view, TextView topText, TextView botmText) {
        view.setBackgroundResource(R.drawable.login_r_white5);
        topText.setTextColor(context.getResources().getColor(R.color.text_b8b8b8));
        botmText.setTextColor(context.getResources().getColor(R.color.text_b8b8b8));
    }

    public void setViewfree(View view, TextView topText, TextView botmText) {
        view.setBackgroundResource(R.drawable.login_r_white5);
        topText.setTextColor(context.getResources().getColor(R.color.black));
        botmText.setTextColor(context.getResources().getColor(R.color.text_0ba74c));
    }

    public void setView(View view, TextView topText, TextView botmText) {
        view.setBackgroundResource(R.drawable.login_r_white5);
        topText.setTextColor(context.getResources().getColor(R.color.black));
        botmText.setTextColor(context.getResources().getColor(R.color.black));
    }

    private void setViewData(TextView topText, TextView botmText, DeviceBean.GunListBean gunListBean) {
        // For example, gun_num 2 gives "2号枪口", and the bottom line shows the status name from the
        // data.
        topText.setText(gunListBean.getGun_num() + "号枪口");
        botmText.setText(gunListBean.getWork_status_name());
    }
}
