/*
 * Callback that receives a MyAsyncTask instance through its single implement method.
 */
package com.nh.qianniu.Interface;

import com.nh.qianniu.service.MyAsyncTask;

public interface AsyncTaskOnclick {
    void implement(MyAsyncTask run);

}
