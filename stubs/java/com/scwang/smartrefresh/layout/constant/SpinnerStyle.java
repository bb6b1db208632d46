/* Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), not served here: only the members the app calls. */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
