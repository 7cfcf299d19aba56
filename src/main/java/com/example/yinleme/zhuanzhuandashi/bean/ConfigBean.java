/*
 * Wraps two numeric settings from the server, each nested one level as an object with a single
 * value field, so reading one takes three steps: getData, then the item, then getValue, and the
 * first two may each be null.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

/**
 * Reply of getConfig: the VIP upload limit (MB) and the free page count.
 */
public class ConfigBean extends BaseSocketBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private Item upload_limit_vip;
        private Item other_free_page;

        public Item getUpload_limit_vip() {
            return upload_limit_vip;
        }

        public void setUpload_limit_vip(Item upload_limit_vip) {
            this.upload_limit_vip = upload_limit_vip;
        }

        public Item getOther_free_page() {
            return other_free_page;
        }

        public void setOther_free_page(Item other_free_page) {
            this.other_free_page = other_free_page;
        }
    }

    public static class Item {
        /**
         * Left at 0 when never set; for the upload limit in MB, a value of 50 becomes 52,428,800
         * bytes (50 × 1024 × 1024) when compared with a byte count at 1024-based MB.
         */
        private int value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
