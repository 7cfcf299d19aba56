/*
 * Holds one entry of a selectable title list: the title text, an extra flag string and whether the
 * entry is checked.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

/**
 * A title in a selectable list, with an optional flag.
 */
public class TitleSelectBean {
    private String title;
    private String flag;
    /**
     * Starts false, like any boolean field, so a new entry is unchecked until setCheck(true) is
     * called.
     */
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
