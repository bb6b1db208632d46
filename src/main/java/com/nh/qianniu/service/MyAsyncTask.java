package com.nh.qianniu.service;

import android.os.AsyncTask;

/**
 * 后台任务，交给 AsyncTaskOnclick.implement 执行
 */
public abstract class MyAsyncTask extends AsyncTask<Void, Void, Void> {
}
