/*
 * Declares no members of its own, so it behaves exactly as BaseActivity.
 */
package com.nh.qianniu.activity;

import com.nh.qianniu.view.base.BaseActivity;

public class JPushActivity extends BaseActivity {
}
