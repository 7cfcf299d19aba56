package com.example.yinleme.zhuanzhuandashi.event;

/**
 * To the order screen: "pay" (a purchase finished).
 */
public class OrderRecordEvent {

    private String type;

    public OrderRecordEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
