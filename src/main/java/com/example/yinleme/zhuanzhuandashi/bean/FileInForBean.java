/*
 * Tracks a chosen file through the app: its source path and name, size and time, and after
 * conversion a new path, size, key and download url, plus list state such as status, progress, a
 * position index and a checked flag. None of the setters checks its input, so any value, including
 * null or a negative number, is kept as given.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

/**
 * A file picked for conversion, and its state in the upload list.
 */
public class FileInForBean {
    private String name;
    private String path;
    private String origin;
    private String date;
    private String newFilePath;
    private String filekey;
    private String downUrl;
    private long time;
    /**
     * Stays 0 until set, so 0 can mean either an empty file or a size never filled in.
     */
    private long size;
    private long newSize;
    private boolean ispwd;
    /**
     * Starts at -1, not 0, so a caller can tell a number that was never set from one set to 0.
     */
    private int number = -1;
    private int status;
    private int progress;
    private int mindex;
    /**
     * Public as well as behind isCheck and setCheck; both routes read and write this one field, so
     * code may toggle it directly and the getter sees the change.
     */
    public boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNewFilePath() {
        return newFilePath;
    }

    public void setNewFilePath(String newFilePath) {
        this.newFilePath = newFilePath;
    }

    public String getFilekey() {
        return filekey;
    }

    public void setFilekey(String filekey) {
        this.filekey = filekey;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getNewSize() {
        return newSize;
    }

    public void setNewSize(long newSize) {
        this.newSize = newSize;
    }

    /**
     * Named get rather than is, unlike isCheck; callers must use getIspwd.
     */
    public boolean getIspwd() {
        return ispwd;
    }

    public void setIspwd(boolean ispwd) {
        this.ispwd = ispwd;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getMindex() {
        return mindex;
    }

    public void setMindex(int mindex) {
        this.mindex = mindex;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
