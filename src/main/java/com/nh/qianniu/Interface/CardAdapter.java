/*
 * Contract for a source of CardView items addressed by position, plus a count and base elevation.
 */
package com.nh.qianniu.Interface;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
