/*
 * Drives an endlessly looping ViewPager of advertisement cards built from BeanGG items. getCount
 * reports Integer.MAX_VALUE pages and instantiateItem folds each page position back into the list
 * with a modulo. Pages removed in destroyItem are queued in viewList and reused by later
 * instantiateItem calls instead of inflating new cards. Tapping a card with a non-empty link opens
 * AdWebActivity with the ad when the network is not offline.
 */
package com.nh.qianniu.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nh.qianniu.Interface.CardAdapter;
import com.nh.qianniu.Interface.NetStatus;
import com.nh.qianniu.R;
import com.nh.qianniu.activity.AdWebActivity;
import com.nh.qianniu.bean.BeanGG;
import com.nh.qianniu.utils.SysUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.LinkedList;
import java.util.List;

public class IndexAdapter extends PagerAdapter {
    private Context context;
    /**
     * Released page views waiting for reuse; instantiateItem takes from the front and destroyItem
     * appends to the back.
     */
    private LinkedList<View> viewList = new LinkedList<>();
    private List<BeanGG> list;


    public IndexAdapter(Context context, List<BeanGG> list) {
        this.list = list;
        this.context = context;
    }


    @Override
    public int getCount() {
        // A null or empty list gives zero pages; otherwise the pages loop without end.
        return list == null || list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (list.size() != 0) {
            // Maps the virtual page to a list entry, e.g. with 3 ads page 7 shows list[1]. The
            // size check keeps the modulo from dividing by zero on an empty list.
            position = position % list.size();
        }
        View v = null;
        ViewHolder holder;
        if (viewList.size() == 0) {
            v = LayoutInflater.from(context).inflate(R.layout.item_index, null);
            v.setBackgroundResource(R.color.transparent);
            holder = new ViewHolder();
            holder.cardView = (CardView) v.findViewById(R.id.carview);
            // Max elevation is the card's current elevation scaled by
            // CardAdapter.MAX_ELEVATION_FACTOR, set once when the card is first inflated.
            holder.cardView.setMaxCardElevation(holder.cardView.getCardElevation() * CardAdapter.MAX_ELEVATION_FACTOR);
            holder.imageView = (ImageView) holder.cardView.findViewById(R.id.image);
            v.setTag(holder);
        } else {
            v = viewList.removeFirst();
            holder = (ViewHolder) v.getTag();
        }
        // init rebinds reused views too, replacing the image and click listener with ones for the
        // new position.
        init(holder.imageView, v, position);
        container.addView(v);

        return v;
    }


    /**
     * Loads the ad image with memory and disk caching, falling back to the launcher icon when the
     * URL is empty, and sets a click listener that captures position.
     */
    private View init(ImageView imageView, View v, final int position) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.ic_launcher)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888).build();
        ImageLoader.getInstance().displayImage(list.get(position).getAdvertisement_img(), imageView, options);
        v.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Null or empty links make the card inert; the network check comes after, so
                // offline state only matters for linked ads.
                if (list.get(position).getLink_url() != null && !list.get(position).getLink_url().equals("")) {
                    if (!isNetOk()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // AdWebActivity receives it under "ad".
                    bundle.putSerializable("ad", list.get(position));
                    Intent intent = new Intent(context, AdWebActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }


            }
        });
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View v = (View) object;
        container.removeView(v);
        viewList.add(v);

    }

    /**
     * 判断是否有可用的网络
     */
    public boolean isNetOk() {
        if (NetStatus.OFFLINE == getNetStatus()) {
            return false;

        }
        return true;
    }

    /**
     * 获取网络状态
     */
    protected NetStatus getNetStatus() {
        return SysUtil.getNetStatus(context);
    }

    private class ViewHolder {
        CardView cardView;
        ImageView imageView;
    }
}
