/*
 * Lists saved search history entries (Sousuo) with their name and address. Tapping a row reports
 * its shown name and position to an OnItemClickListener. The delete icon removes the entry from
 * storage through SearchHistoryManager and from the shared list, then rebinds the list. Rows with
 * isboo 1 show sousuo_on and hide delete, and rows with isboo 0 show sousuo and delete.
 */
package com.nh.qianniu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nh.qianniu.R;
import com.nh.qianniu.event.Sousuo;
import com.nh.qianniu.utils.SearchHistoryManager;
import com.nh.qianniu.view.base.BaseViewHolder;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 搜索历史Adapter
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;
    private OnItemClickListener onItemClickListener;
    private LayoutInflater layoutInflater;
    /**
     * This is the caller's list itself, so entries removed by delete() disappear from the caller's
     * list as well.
     */
    private List<Sousuo> data;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SearchHistoryAdapter(Context context, List<Sousuo> datas) {
        this.context = context;
        this.data = datas;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * 接口，注册点击事件
     */
    public interface OnItemClickListener {
        // 带name的item点击事件
        void onItemClick(String name, int posi);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_search_history and a BodyViewHolder, whatever viewType is passed in.
        return new BodyViewHolder(layoutInflater.inflate(R.layout.item_search_history, parent, false));

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int posi) {
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyHolder = (BodyViewHolder) holder;
            bodyHolder.historyText.setText(data.get(posi).getName());
            bodyHolder.adss.setText(data.get(posi).getAddress());
            // If isboo is neither 0 nor 1, neither the icon nor the delete visibility is set, so a
            // recycled holder keeps what its previous row had.
            if (data.get(posi).getIsboo() == 0) {
                bodyHolder.sousuo.setImageResource(R.mipmap.sousuo);
                bodyHolder.delete.setVisibility(View.VISIBLE);
            }
            if (data.get(posi).getIsboo() == 1) {
                bodyHolder.sousuo.setImageResource(R.mipmap.sousuo_on);
                bodyHolder.delete.setVisibility(View.GONE);
            }

        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is reported as its own view type, which onCreateViewHolder ignores.
        return position;
    }

    //title(历史记录)的ViewHolder
    class TitleViewHolder extends BaseViewHolder {

        @BindView(R.id.historyTitle)
        TextView historyTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    //body(历史记录列表项)的ViewHolder
    class BodyViewHolder extends BaseViewHolder {

        @BindView(R.id.conmiton)
        LinearLayout conmiton;
        @BindView(R.id.historyText)
        TextView historyText;
        @BindView(R.id.adss)
        TextView adss;
        @BindView(R.id.sousuo)
        ImageView sousuo;
        @BindView(R.id.delete)
        ImageView delete;

        public BodyViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.conmiton)
        void search() {
            // With no listener set, tapping a row does nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(historyText.getText().toString(), getAdapterPosition());
            }
        }

        @OnClick(R.id.delete)
        void delete() {
            // 上一次删除后列表还没重新布局时这一行没有位置，这次点击不算
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Only the shown name is passed to SearchHistoryManager to find the stored entry. It
            // is removed there before the in-memory row is dropped.
            SearchHistoryManager.deleteIstory(context, historyText.getText().toString());
            data.remove(getAdapterPosition());
            // The whole list is rebound, so the later rows, each shifted up by one, get fresh
            // positions.
            notifyDataSetChanged();
        }
    }
}
