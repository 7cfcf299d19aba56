package com.example.yinleme.zhuanzhuandashi.bean;

/**
 * Common reply of the app's server: code (1 = success, 401 = token expired) and message.
 * Reply beans that carry data extend it.
 */
public class BaseSocketBean {

    private int code;
    private String msg;

    public BaseSocketBean() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
