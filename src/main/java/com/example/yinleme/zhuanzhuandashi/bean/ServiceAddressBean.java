/*
 * Carries the server choice of a reply: data holds a server id, the base url and a secret string,
 * each text and null until set.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

/**
 * Reply of getServiceAddress: the conversion server to upload to (url) and its keys.
 */
public class ServiceAddressBean extends BaseSocketBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Public, unlike its neighbours, and spelled with a capital A; it can be read directly or
         * through getAppSecret, both giving the same value.
         */
        public String AppSecret;
        private String serverid;
        private String url;

        public String getAppSecret() {
            return AppSecret;
        }

        public void setAppSecret(String AppSecret) {
            this.AppSecret = AppSecret;
        }

        public String getServerid() {
            return serverid;
        }

        public void setServerid(String serverid) {
            this.serverid = serverid;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
