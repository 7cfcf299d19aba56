/*
 * Wraps one whole number as the data of a reply; the three-argument constructor builds such a
 * reply in code through the inherited setters.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

/**
 * Reply of getCount: a number of conversions.
 */
public class FileCountBean extends BaseSocketBean {
    private int data;

    public FileCountBean() {
    }

    public FileCountBean(String msg, int code, int data) {
        setMsg(msg);
        setCode(code);
        this.data = data;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
