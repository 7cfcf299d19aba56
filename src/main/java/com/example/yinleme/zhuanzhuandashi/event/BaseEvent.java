package com.example.yinleme.zhuanzhuandashi.event;

/**
 * Event every screen of BaseActivity listens to.
 */
public class BaseEvent {
}
