package com.nh.qianniu;

/**
 * 构建配置
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.nh.qianniu";
    /** 调试日志开关（极光推送等） */
    public static final boolean DEBUG_MODE = false;
}
