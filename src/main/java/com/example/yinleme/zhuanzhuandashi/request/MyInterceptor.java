package com.example.yinleme.zhuanzhuandashi.request;

import com.example.yinleme.zhuanzhuandashi.App;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common headers to every request: the login token (calls such as getFileList,
 * getOrderList and bindPhone carry no token of their own), the device id and the channel.
 */
public class MyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        App app = App.getApp();
        if (app != null) {
            builder.header("token", text(app.getToken()));
            builder.header("imei", text(app.getImei()));
            // a header takes ASCII only; a channel may be Chinese
            builder.header("channel", URLEncoder.encode(text(app.getAppChannel()), "UTF-8"));
        }
        return chain.proceed(builder.build());
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
