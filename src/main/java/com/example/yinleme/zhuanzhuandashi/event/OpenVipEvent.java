package com.example.yinleme.zhuanzhuandashi.event;

/**
 * To the VIP screen: "login" (resume the purchase), "exit".
 */
public class OpenVipEvent {

    private String type;

    public OpenVipEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
