/*
 * Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview), not served here: a ListView whose
 * rows open a menu of items when swiped to the left, and which reports the tapped item.
 */
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
