/*
 * Lists membership packages, each with id, name, prices, limits, switches and dates as text, an
 * include list of untyped items, and a public ischeck flag that starts false. Nothing here limits
 * how many packages are checked at once.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

import java.util.List;

/**
 * Reply of getPackageList: the membership packages on sale.
 */
public class PackageListBean extends BaseSocketBean {
    /**
     * Null until set; getData returns this same list, so setting ischeck on an item changes it in
     * place.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String id;
        private String name;
        /**
         * Prices stay text, so the bean never rounds them; compare or subtract them only after
         * parsing, as "19.9" to 19.9.
         */
        private String money;
        private String market_price;
        /**
         * Limits stay text like the prices; a null or non-numeric value makes Integer.parseInt
         * throw NumberFormatException.
         */
        private String file_limit_num;
        private String exptime_text;
        private String file_maxsize;
        private String batch_process;
        private String have_watermark;
        private String table_merge;
        /**
         * Recommend flag as text; compare the string rather than parse it as a boolean.
         */
        private String recommend;
        private String expdate;
        /**
         * Element type is Object, so each item keeps whatever the parser produced for it and must
         * be cast by the reader.
         */
        private List<Object> include;
        /**
         * Public and also behind isIscheck and setIscheck; both reach this one field, which starts
         * false.
         */
        public boolean ischeck;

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

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getFile_limit_num() {
            return file_limit_num;
        }

        public void setFile_limit_num(String file_limit_num) {
            this.file_limit_num = file_limit_num;
        }

        public String getExptime_text() {
            return exptime_text;
        }

        public void setExptime_text(String exptime_text) {
            this.exptime_text = exptime_text;
        }

        public String getFile_maxsize() {
            return file_maxsize;
        }

        public void setFile_maxsize(String file_maxsize) {
            this.file_maxsize = file_maxsize;
        }

        public String getBatch_process() {
            return batch_process;
        }

        public void setBatch_process(String batch_process) {
            this.batch_process = batch_process;
        }

        public String getHave_watermark() {
            return have_watermark;
        }

        public void setHave_watermark(String have_watermark) {
            this.have_watermark = have_watermark;
        }

        public String getTable_merge() {
            return table_merge;
        }

        public void setTable_merge(String table_merge) {
            this.table_merge = table_merge;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getExpdate() {
            return expdate;
        }

        public void setExpdate(String expdate) {
            this.expdate = expdate;
        }

        public List<Object> getInclude() {
            return include;
        }

        public void setInclude(List<Object> include) {
            this.include = include;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
