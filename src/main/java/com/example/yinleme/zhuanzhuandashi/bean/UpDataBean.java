/*
 * Carries the version-check reply: the msg and code inherited from BaseSocketBean, plus a nested
 * Data with the version number, version name, content text, an md5 string and a download URL.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

/**
 * Reply of checkVersion: the newest version and where to download it.
 */
public class UpDataBean extends BaseSocketBean {
    private Data data;

    public UpDataBean() {
    }

    /**
     * Builds a filled reply in one step; msg and code go through the inherited setters, so they
     * are stored wherever BaseSocketBean keeps them.
     */
    public UpDataBean(String msg, int code, Data data) {
        setMsg(msg);
        setCode(code);
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Held as an int; when the value was never set it reads 0.
         */
        private int version_code;
        private String version_name;
        private String content;
        private String md5;
        private String downloadurl;

        public int getVersion_code() {
            return version_code;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }

        public String getVersion_name() {
            return version_name;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getDownloadurl() {
            return downloadurl;
        }

        public void setDownloadurl(String downloadurl) {
            this.downloadurl = downloadurl;
        }
    }
}
