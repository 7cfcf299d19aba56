/*
 * Describes one video file in a list: its name, path, an origin string, a modified time, a size
 * and whether the user has checked it.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

/**
 * A video found on the phone.
 */
public class VideoFileBean {
    private String fileName;
    private String path;
    private String origin;
    private long modfiedTime;
    /**
     * A boxed Long, unlike modfiedTime: it stays null until setSize is called, so unboxing
     * getSize() before that throws NullPointerException.
     */
    private Long size;
    /**
     * False by default, so a new entry starts unselected.
     */
    private boolean check;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public long getModfiedTime() {
        return modfiedTime;
    }

    public void setModfiedTime(long modfiedTime) {
        this.modfiedTime = modfiedTime;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
