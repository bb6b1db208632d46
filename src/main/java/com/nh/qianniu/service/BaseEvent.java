package com.nh.qianniu.service;

/**
 * EventBus 基础事件，BaseActivity.onBaseEvent 订阅
 */
public class BaseEvent {
}
