package com.nh.qianniu.bean;

import java.io.Serializable;

/**
 * 单条系统消息详情（get_system_msg 的返回，应用不读取其内容）
 */
public class MessageBeanItem implements Serializable {
}
