/*
 * Feeds a ListView with feedback messages, one row per FeedBean.ListBean. getView reads each
 * bean's is_app_user_type: 0 inflates item_feedback_left and fills a LeftViewHolder, 1 inflates
 * item_feedback_right and fills a RightViewHolder. Each row shows the message time, text and head
 * image, plus up to four reply images placed by setView. Tapping a reply image opens
 * ImagePagerActivity on the full image list at that image's index.
 */
package com.nh.qianniu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nh.qianniu.R;
import com.nh.qianniu.bean.FeedBean;
import com.nh.qianniu.utils.ImgLoaderManager;
import com.nh.qianniu.view.view.ImagePagerActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class FeedBackAdapter extends BaseAdapter {
    /**
     * Held by reference; getCount treats null as zero rows, while getItem and getView index it
     * directly.
     */
    private List<FeedBean.ListBean> list;
    private Context context;

    public FeedBackAdapter(List<FeedBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the holder matching the bean's type is created; the other stays null and is never
        // read for that row.
        RightViewHolder rightHolder = null;
        LeftViewHolder leftHolder = null;
        // The bean is read first because its type decides both the layout to inflate and which
        // holder to fill.
        FeedBean.ListBean bean = list.get(position);
        int type = bean.getIs_app_user_type();
        // Starts as convertView, but types 0 and 1 replace it with a freshly inflated row, so only
        // other type values return convertView unchanged.
        View view = convertView;
        switch (type) {
            case 0:
                leftHolder = new LeftViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_feedback_left, null);
                leftHolder.guanli_photo = (RoundedImageView) view.findViewById(R.id.guanli_photo);
                leftHolder.guanli_name = (TextView) view.findViewById(R.id.guanli_name);
                leftHolder.guanli_time = (TextView) view.findViewById(R.id.guanli_time);
                leftHolder.guanli_message = (TextView) view.findViewById(R.id.guanli_message);
                leftHolder.image_one = (ImageView) view.findViewById(R.id.image_one);
                leftHolder.image_two = (ImageView) view.findViewById(R.id.image_two);
                leftHolder.image_s = (ImageView) view.findViewById(R.id.image_s);
                leftHolder.image_f = (ImageView) view.findViewById(R.id.image_f);
                view.setTag(leftHolder);
                break;
            case 1:
                rightHolder = new RightViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_feedback_right, null);
                rightHolder.user_photo = (RoundedImageView) view.findViewById(R.id.user_photo);
                rightHolder.user_name = (TextView) view.findViewById(R.id.user_name);
                rightHolder.user_time = (TextView) view.findViewById(R.id.user_time);
                rightHolder.user_message = (TextView) view.findViewById(R.id.user_message);
                rightHolder.image_one = (ImageView) view.findViewById(R.id.image_one);
                rightHolder.image_two = (ImageView) view.findViewById(R.id.image_two);
                rightHolder.image_s = (ImageView) view.findViewById(R.id.image_s);
                rightHolder.image_f = (ImageView) view.findViewById(R.id.image_f);
                view.setTag(rightHolder);

                break;

        }


        switch (type) {
            case 0:

                // Left rows show the bean's create time, reply text and head image; the head image
                // loads asynchronously with the shared default options.
                leftHolder.guanli_time.setText(bean.getCreate_time());
                leftHolder.guanli_message.setText(bean.getReply_content());
                ImageLoader.getInstance().displayImage(bean.getHead_img_url(), leftHolder.guanli_photo, ImgLoaderManager.getInstance().getDefaultOptions());
                // Reply images are optional: a null or empty list leaves the four image views as
                // inflated, and a list of n images (1 to 4) fills the first n slots in the order
                // image_one, image_two, image_s, image_f. Lists longer than four match no case, so
                // none of their images are shown.
                if (bean.getReply_img() != null && bean.getReply_img().size() > 0) {
                    switch (bean.getReply_img().size()) {
                        case 1:
                            setView(leftHolder.image_one, bean.getReply_img(), 0);
                            break;

                        case 2:
                            setView(leftHolder.image_one, bean.getReply_img(), 0);
                            setView(leftHolder.image_two, bean.getReply_img(), 1);
                            break;
                        case 3:
                            setView(leftHolder.image_one, bean.getReply_img(), 0);
                            setView(leftHolder.image_two, bean.getReply_img(), 1);
                            setView(leftHolder.image_s, bean.getReply_img(), 2);
                            break;
                        case 4:

                            setView(leftHolder.image_one, bean.getReply_img(), 0);
                            setView(leftHolder.image_two, bean.getReply_img(), 1);
                            setView(leftHolder.image_s, bean.getReply_img(), 2);
                            setView(leftHolder.image_f, bean.getReply_img(), 3);
                            break;

                    }
                }

                break;
            case 1:
                // Right rows fill the same fields as left rows, only through the user_ views of
                // item_feedback_right.
                rightHolder.user_time.setText(bean.getCreate_time());
                rightHolder.user_message.setText(bean.getReply_content());
                ImageLoader.getInstance().displayImage(bean.getHead_img_url(), rightHolder.user_photo, ImgLoaderManager.getInstance().getDefaultOptions());
                // Same 1-to-4 slot mapping as the left branch.
                if (bean.getReply_img() != null && bean.getReply_img().size() > 0) {
                    switch (bean.getReply_img().size()) {
                        case 1:
                            setView(rightHolder.image_one, bean.getReply_img(), 0);
                            break;

                        case 2:
                            setView(rightHolder.image_one, bean.getReply_img(), 0);
                            setView(rightHolder.image_two, bean.getReply_img(), 1);
                            break;
                        case 3:
                            setView(rightHolder.image_one, bean.getReply_img(), 0);
                            setView(rightHolder.image_two, bean.getReply_img(), 1);
                            setView(rightHolder.image_s, bean.getReply_img(), 2);

                            break;
                        case 4:
                            setView(rightHolder.image_one, bean.getReply_img(), 0);
                            setView(rightHolder.image_two, bean.getReply_img(), 1);
                            setView(rightHolder.image_s, bean.getReply_img(), 2);
                            setView(rightHolder.image_f, bean.getReply_img(), 3);
                            break;

                    }
                }


                break;
        }
        return view;
    }

    /**
     * Makes the slot visible, loads list_img at position into it and sets a click that opens the
     * whole list in ImagePagerActivity starting at position. The listener captures list_img and
     * position, so a tap opens the list this row was bound with.
     */
    private void setView(ImageView imageview, final List<String> list_img, final int position) {
        imageview.setVisibility(View.VISIBLE);
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped view's measured size becomes the ImageSize, e.g. a 200 by 150
                // thumbnail gives ImageSize(200, 150).
                int width = v.getMeasuredWidth();
                int height = v.getMeasuredHeight();
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(width, height);
                ImagePagerActivity.startImagePagerActivity(context, list_img, position, imageSize);
            }
        });
        ImageLoader.getInstance().displayImage(list_img.get(position), imageview, ImgLoaderManager.getInstance().getDefaultOptions());
    }


    /**
     * Holder for item_feedback_left views; image_one, image_two, image_s and image_f are the four
     * reply image slots, filled in that order.
     */
    class LeftViewHolder {
        RoundedImageView guanli_photo;
        TextView guanli_name;
        TextView guanli_time;
        TextView guanli_message;
        ImageView image_one;
        ImageView image_two;
        ImageView image_s;
        ImageView image_f;
    }

    /**
     * Same four image slots as LeftViewHolder, with user_ views in place of guanli_ views for
     * item_feedback_right.
     */
    class RightViewHolder {
        RoundedImageView user_photo;
        TextView user_name;
        TextView user_time;
        TextView user_message;
        ImageView image_one;
        ImageView image_two;
        ImageView image_s;
        ImageView image_f;
    }
}
