/*
 * Carries the login result two levels deep under the inherited code and msg: data holds userInfo,
 * which holds the token and user id as text.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

/**
 * Reply of the phone and WeChat logins: the user's token and id.
 */
public class LoginBean extends BaseSocketBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private UserInfo userInfo;

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }
    }

    public static class UserInfo {
        /**
         * Reached as getData().getUserInfo().getToken(); data and userInfo can each be null, so
         * check both before reading.
         */
        private String token;
        private String user_id;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
