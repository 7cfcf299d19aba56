/*
 * Wraps a single package under data with its id, name and price, all text, plus the inherited code
 * and msg.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

/**
 * Reply of getSinglePackage: the one-off package.
 */
public class SinglePackageBean extends BaseSocketBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String id;
        private String name;
        /**
         * Price stays text; parse it before arithmetic, as a non-numeric string makes
         * Double.parseDouble throw NumberFormatException and null makes it throw
         * NullPointerException.
         */
        private String price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
