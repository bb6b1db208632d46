/*
 * Full-screen image viewer. Started with a list of image URLs and a start index, it shows one
 * image per page and a row of dots below the pages. The pager creates an ImageView per page and
 * loads its URL through the shared image loader. The dots are built once with the start page
 * selected, and a page listener moves the selection as the user swipes. Tapping an image closes
 * the screen.
 */
package com.nh.qianniu.view.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nh.qianniu.R;
import com.nh.qianniu.utils.ImgLoaderManager;
import com.nh.qianniu.view.base.BaseActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 图片浏览：左右滑动查看，下方圆点指示当前页
 */
public class ImagePagerActivity extends BaseActivity {
    public static final String INTENT_IMGURLS = "imgurls";
    public static final String INTENT_POSITION = "position";
    public static final String INTENT_IMAGESIZE = "imagesize";

    ViewPager pager;
    LinearLayout guideGroup;
    private final List<View> guideViewList = new ArrayList<>();

    /**
     * Builds the launch intent. The URL list is copied into an ArrayList because the intent extra
     * requires one.
     */
    public static void startImagePagerActivity(Context context, List<String> imgUrls, int position, ImageSize imageSize) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putStringArrayListExtra(INTENT_IMGURLS, new ArrayList<>(imgUrls));
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_IMAGESIZE, imageSize);
        context.startActivity(intent);
    }

    @Override
    protected boolean reg2eventbus() {
        // Always returns false for this screen.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagepager);
        ButterKnife.bind(this);
        final List<String> urls = getIntent().getStringArrayListExtra(INTENT_IMGURLS);
        int position = getIntent().getIntExtra(INTENT_POSITION, 0);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing URL extra gives zero pages instead of a crash.
                return urls == null ? 0 : urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page's view itself, so the view and the key object
                // are compared by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView image = new ImageView(ImagePagerActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap anywhere on the image closes the viewer.
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                ImageLoader.getInstance().displayImage(urls.get(index), image, ImgLoaderManager.getInstance().getDefaultOptions());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                // The pager calls this for pages outside its offscreen limit; the view is removed
                // and a new one is made if the page returns.
                container.removeView((View) object);
            }
        });
        // The dots are created before the page listener and the jump, so the start page's dot is
        // selected even when no page-change event fires.
        addGuideView(urls == null ? 0 : urls.size(), position);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                for (int i = 0; i < guideViewList.size(); i++) {
                    // Only the dot at the selected page index is marked selected; all others are
                    // cleared.
                    guideViewList.get(i).setSelected(i == index);
                }
            }
        });
        // Jumps to the requested start image.
        pager.setCurrentItem(position);
    }

    private void addGuideView(int count, int selected) {
        guideGroup.removeAllViews();
        guideViewList.clear();
        // Each dot is 6 dp square, with a 6 dp left margin as spacing.
        int size = dip2px(6);
        for (int i = 0; i < count; i++) {
            View dot = new View(this);
            dot.setBackgroundResource(R.drawable.selector_guide_dot);
            dot.setSelected(i == selected);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size, 0, 0, 0);
            guideGroup.addView(dot, lp);
            guideViewList.add(dot);
        }
    }

    /**
     * 点击的图片尺寸
     */
    public static class ImageSize implements Serializable {
        private final int width;
        private final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
