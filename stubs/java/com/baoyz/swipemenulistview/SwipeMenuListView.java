/*
 * Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview), not served here: a ListView whose
 * rows open a menu of items when swiped to the left, and which reports the tapped item.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

public class SwipeMenuListView extends ListView {
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private int openPosition = INVALID_POSITION;
    private float downX;
    private float downY;
    private int downPosition = INVALID_POSITION;
    private final int touchSlop;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /** 打开某一行的菜单（左滑） */
    public void smoothOpenMenu(int position) {
        // The menu opens at once because invalidateViews rebuilds the rows, with no slide
        // animation, unlike the library, which scrolls the row open.
        openPosition = position;
        invalidateViews();
    }

    public void smoothCloseMenu() {
        openPosition = INVALID_POSITION;
        invalidateViews();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downPosition = pointToPosition((int) downX, (int) downY);
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && downPosition != INVALID_POSITION) {
                    // Only a finished horizontal swipe is judged here, by its sign: the row does
                    // not follow the finger while moving, as it does in the library.
                    if (dx < 0) {
                        smoothOpenMenu(downPosition);
                    } else {
                        smoothCloseMenu();
                    }
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LinearLayout row = convertView instanceof LinearLayout && convertView.getTag() instanceof SwipeMenu
                    ? (LinearLayout) convertView : null;
            View old = row == null ? null : row.getChildAt(0);
            View content = adapter.getView(position, old, parent);
            if (row == null || content != old) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            while (row.getChildCount() > 1) {
                row.removeViewAt(1);
            }
            final SwipeMenu menu = new SwipeMenu(getContext());
            row.setTag(menu);
            // Menu views are built only for the open row, while the library gives each row a
            // hidden menu that is revealed by scrolling.
            if (menuCreator != null && position == openPosition) {
                menuCreator.create(menu);
                for (int i = 0; i < menu.getMenuItems().size(); i++) {
                    SwipeMenuItem item = menu.getMenuItem(i);
                    final int index = i;
                    View itemView;
                    if (item.getIcon() != 0) {
                        ImageView image = new ImageView(getContext());
                        image.setImageResource(item.getIcon());
                        image.setScaleType(ImageView.ScaleType.CENTER);
                        itemView = image;
                    } else {
                        TextView text = new TextView(getContext());
                        text.setText(item.getTitle());
                        text.setGravity(Gravity.CENTER);
                        itemView = text;
                    }
                    itemView.setBackground(item.getBackground());
                    itemView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean keepOpen = onMenuItemClickListener != null
                                    && onMenuItemClickListener.onMenuItemClick(position, menu, index);
                            if (!keepOpen) {
                                smoothCloseMenu();
                            }
                        }
                    });
                    row.addView(itemView, new LinearLayout.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            // One view type is reported whatever the wrapped adapter says, whereas the library
            // passes the wrapped adapter's view types and count through.
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
