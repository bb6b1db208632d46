/*
 * Lists the side-menu rows for a RecyclerView, one IndexRecy per row shown as an icon and a
 * coloured title. It reports a tapped row through an optional OnClickaddap listener, which may be
 * set at any time.
 */
package com.nh.qianniu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nh.qianniu.R;
import com.nh.qianniu.bean.IndexRecy;

import java.util.ArrayList;

/**
 * 侧滑菜单列表：图标与标题，点击回调行号
 */
public class MenuRVAdapter extends RecyclerView.Adapter<MenuRVAdapter.MenuHolder> {
    private final ArrayList<IndexRecy> list;
    private final LayoutInflater layoutInflater;
    /**
     * Stays null until setOnItemClickListener is called, and taps are then ignored.
     */
    private OnClickaddap onClickaddap;

    public interface OnClickaddap {
        /**
         * This adapter always passes 0 as e, so only view and position carry information from
         * here.
         */
        void onItemClick(View view, int position, int e);
    }

    public MenuRVAdapter(Context context, ArrayList<IndexRecy> list) {
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnClickaddap onClickaddap) {
        this.onClickaddap = onClickaddap;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuHolder(layoutInflater.inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, int position) {
        // iconId is a drawable resource id and titleColor is a colour int, not a colour resource
        // id, because they go straight to setImageResource and setTextColor.
        IndexRecy item = list.get(position);
        holder.icon.setImageResource(item.iconId);
        holder.title.setText(item.title);
        holder.title.setTextColor(item.titleColor);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's current position at tap time instead of capturing the
                // bind-time position, which can be stale after rows move. NO_POSITION appears
                // while the row is being removed, and such taps are dropped.
                int pos = holder.getAdapterPosition();
                if (onClickaddap != null && pos != RecyclerView.NO_POSITION) {
                    onClickaddap.onItemClick(v, pos, 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty menu instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class MenuHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        MenuHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.menu_icon);
            title = (TextView) itemView.findViewById(R.id.menu_title);
        }
    }
}
