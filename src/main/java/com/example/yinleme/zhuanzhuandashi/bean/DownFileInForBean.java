/*
 * Describes one converted file as the server returns it: its new name, two addresses and a file
 * key, all kept as text under the inherited code and msg.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

/**
 * Reply of reName: the record of the converted file.
 */
public class DownFileInForBean extends BaseSocketBean {
    /**
     * Null until set; read code first and check this for null before reaching the inner fields.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Field names keep the reply's underscores and lower case; if the reply is read by field
         * name, renaming one leaves it null.
         */
        private String new_file_name;
        /**
         * Two separate addresses, fileurl and downloadurl, are both kept; neither is built from
         * the other here.
         */
        private String fileurl;
        private String downloadurl;
        private String file_key;

        public String getNew_file_name() {
            return new_file_name;
        }

        public void setNew_file_name(String new_file_name) {
            this.new_file_name = new_file_name;
        }

        public String getFileurl() {
            return fileurl;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public String getDownloadurl() {
            return downloadurl;
        }

        public void setDownloadurl(String downloadurl) {
            this.downloadurl = downloadurl;
        }

        public String getFile_key() {
            return file_key;
        }

        public void setFile_key(String file_key) {
            this.file_key = file_key;
        }
    }
}
