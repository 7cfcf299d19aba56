package com.example.yinleme.zhuanzhuandashi.bean;

/**
 * An entry of the sort and filter lists: name and what it stands for.
 */
public class FilesPaiXuBean {
    private String name;
    private String dec = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }
}
