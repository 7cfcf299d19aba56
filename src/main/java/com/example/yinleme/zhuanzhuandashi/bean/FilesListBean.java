/*
 * Models a paged reply of file records under a total kept as text. Each record mixes reply fields
 * such as name, path, key, urls, type, status, remark, a creation time and the new file's size
 * with two flags, ischeck and isexist, that start false and change only through their setters.
 * Reaching a record goes through two levels named data.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

import java.util.List;

/**
 * Reply of getFileList: the converted files, and files of the download folder.
 */
public class FilesListBean extends BaseSocketBean {
    /**
     * Null until set; reading a record takes getData().getData() and then an index, and either
     * level may be null.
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
         * Count kept as text; parse it before arithmetic, and expect NumberFormatException from
         * Integer.parseInt on null or non-numeric text.
         */
        private String total;
        /**
         * Returned by getData as the same list, not a copy, so removing an item through the getter
         * removes it from the bean.
         */
        private List<mData> data;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<mData> getData() {
            return data;
        }

        public void setData(List<mData> data) {
            this.data = data;
        }

        /**
         * One file record; its String and long fields come from the reply, and the two boolean
         * fields start false.
         */
        public static class mData {
            private String id;
            private String new_file_name;
            private String path;
            private String file_key;
            private String downloadurl;
            private String file_type;
            private String fileurl;
            private String server;
            private String status;
            private String remark;
            /**
             * Stays 0 when never set, which a date formatter would show as the start of the epoch.
             */
            private long createtime;
            /**
             * Size of the converted file; 0 when never set, so a shown size of 0 may mean it was
             * missing.
             */
            private long new_file_size;
            /**
             * Checked state for selection; its getter is isIscheck, so the name carries is twice.
             */
            private boolean ischeck;
            /**
             * Its getter is getIsexist while ischeck uses isIscheck; keep both names when calling,
             * as they differ in prefix.
             */
            private boolean isexist;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNew_file_name() {
                return new_file_name;
            }

            public void setNew_file_name(String new_file_name) {
                this.new_file_name = new_file_name;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getFile_key() {
                return file_key;
            }

            public void setFile_key(String file_key) {
                this.file_key = file_key;
            }

            public String getDownloadurl() {
                return downloadurl;
            }

            public void setDownloadurl(String downloadurl) {
                this.downloadurl = downloadurl;
            }

            public String getFile_type() {
                return file_type;
            }

            public void setFile_type(String file_type) {
                this.file_type = file_type;
            }

            public String getFileurl() {
                return fileurl;
            }

            public void setFileurl(String fileurl) {
                this.fileurl = fileurl;
            }

            public String getServer() {
                return server;
            }

            public void setServer(String server) {
                this.server = server;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public long getNew_file_size() {
                return new_file_size;
            }

            public void setNew_file_size(long new_file_size) {
                this.new_file_size = new_file_size;
            }

            public boolean isIscheck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }

            public boolean getIsexist() {
                return isexist;
            }

            public void setIsexist(boolean isexist) {
                this.isexist = isexist;
            }
        }
    }
}
