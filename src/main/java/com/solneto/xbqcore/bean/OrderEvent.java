package com.solneto.xbqcore.bean;

/**
 * 订单有变化时通过 EventBus 发出
 */
public class OrderEvent {
}
