package com.example.yinleme.zhuanzhuandashi.event;

/**
 * The user's state changed (login, VIP): the home page updates.
 */
public class HomePageEvent {
}
