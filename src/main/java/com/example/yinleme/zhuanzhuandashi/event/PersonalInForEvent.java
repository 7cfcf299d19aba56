package com.example.yinleme.zhuanzhuandashi.event;

/**
 * The account was logged out or cancelled: the profile screen closes.
 */
public class PersonalInForEvent {
}
