/*
 * Holds one review's name, tag and text for display, with the avatar as a boxed resource id.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

/**
 * A customer review shown on the VIP screen; url is the avatar's drawable id.
 */
public class PingJiaBean {
    private String name;
    private String tag;
    private String content;
    /**
     * Boxed Integer, so it can be null; passing it where an int is expected unboxes it and throws
     * NullPointerException if unset.
     */
    private Integer url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getUrl() {
        return url;
    }

    public void setUrl(Integer url) {
        this.url = url;
    }
}
