/*
 * Carries the start banners of a server reply, each an image address and the url it leads to,
 * along with the inherited code and msg.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

import java.util.List;

/**
 * Reply of getStartImage: the start banners.
 */
public class BannerBean extends BaseSocketBean {
    /**
     * Stays null until set; getData hands back this same list, not a copy, so edits made by a
     * caller show here too.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String url;
        private String image;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
