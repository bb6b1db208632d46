/*
 * An AsyncTask subclass whose background step returns null, so running it unchanged yields a null
 * result.
 */
package com.nh.qianniu.utils.classUtils;

import android.os.AsyncTask;

/**
 * 多线程工具类
 */

public class threadUtils <T,A,B> extends AsyncTask<T, A, B> {
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected B doInBackground(T... params) {
        return null;
    }

}
