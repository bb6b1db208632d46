/*
 * Callback interface with one method taking no arguments and returning nothing.
 */
package com.nh.qianniu.Interface;

public interface OclickTime {
    void exidTime();

}
