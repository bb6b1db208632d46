/*
 * Shows FavoritesList.ListBean entries, one item_favorite row each, with the entry's name and
 * position text. Taps are handed back to the caller through onClickView: taps on a row's conim
 * area go to onclicCM and taps on its cancelText go to onclickV. Each call carries the row's
 * adapter position, and the actions themselves are left to the caller.
 */
package com.nh.qianniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nh.qianniu.R;
import com.nh.qianniu.bean.FavoritesList;
import com.nh.qianniu.view.base.BaseAdapter;
import com.nh.qianniu.view.base.BaseViewHolder;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class RecordAdapter extends BaseAdapter<RecordAdapter.ViewHolderImg> {

    private List<FavoritesList.ListBean> list;
    private onClickView onClickView;

    public interface onClickView {
        void onclicCM(int posiution);

        void onclickV(int posiution);

    }

    /**
     * The field holds the caller's own list, so later changes to it show after a notify call.
     * onClickView1 must be non-null, because both click handlers call it without a check.
     */
    public RecordAdapter(Context context, List<FavoritesList.ListBean> list, RecordAdapter.onClickView onClickView1) {
        this.context = context;
        this.list = list;
        this.onClickView = onClickView1;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolderImg onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderImg(layoutInflater.inflate(R.layout.item_favorite, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordAdapter.ViewHolderImg holder, int position) {
        FavoritesList.ListBean listBean = list.get(position);
        holder.name.setText(listBean.getEvse_name());
        holder.address.setText(listBean.getEvse_position());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    class ViewHolderImg extends BaseViewHolder {
        @BindView(R.id.conim)
        RelativeLayout conim;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.cancelText)
        TextView cancelText;

        public ViewHolderImg(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.conim)
        void conimOnClick() {
            // The position is read at tap time, so it is the row's current place in the adapter,
            // not the place it had when first bound.
            onClickView.onclicCM(getAdapterPosition());
        }

        @OnClick(R.id.cancelText)
        void imageOnClick() {
            onClickView.onclickV(getAdapterPosition());
        }
    }
}
