package com.example.yinleme.zhuanzhuandashi.event;

/**
 * To the My tab: type "login", "updata", "pay", "updataInfor", "exit"; name is the package name.
 */
public class MyEvent {

    private String type;
    private String name;

    public MyEvent(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
