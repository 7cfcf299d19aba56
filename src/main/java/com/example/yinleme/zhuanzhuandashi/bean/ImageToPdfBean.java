package com.example.yinleme.zhuanzhuandashi.bean;

/**
 * An image of a list: its path.
 */
public class ImageToPdfBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
