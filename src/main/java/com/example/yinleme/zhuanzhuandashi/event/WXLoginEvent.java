package com.example.yinleme.zhuanzhuandashi.event;

/**
 * The code of a WeChat login, from the WeChat callback screen to the login sheet.
 */
public class WXLoginEvent {

    private String code;

    public WXLoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
