/*
 * Serves both tag and question lists with one item shape of id, title, content and a show flag, so
 * fields a list does not send stay null.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

import java.util.List;

/**
 * Reply of getTagTitle and getTagList: FAQ tags, and the questions of a tag.
 */
public class TagTitleBean extends BaseSocketBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Id as text; compare it with equals.
         */
        private String id;
        private String title;
        private String content;
        /**
         * Starts false; setShow flips it on this item in place, so the same object read later
         * shows the change.
         */
        private boolean show;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
