/*
 * Hands out one cached Retrofit ApiService, built with the RxJava2 call adapter and the Gson
 * converter. getApi rebuilds it whenever the HTTP client in use or the base URL differs from the
 * ones it was built with. getApi is synchronized, so the four cache fields are read and replaced
 * together.
 */
package com.example.yinleme.zhuanzhuandashi.retrofitService;

import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.BuildConfig;
import com.example.yinleme.zhuanzhuandashi.request.MyInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app server's service, on the app's HTTP client (App.getClient(), set at start) or, before
 * that, on a default one with the same interceptor.
 */
public class ApiManage {
    private static ApiService api;
    /**
     * The client and base URL the cached api was built with. Each call compares them to decide
     * whether to rebuild.
     */
    private static OkHttpClient apiClient;
    private static String apiBaseUrl;
    private static OkHttpClient defaultClient;

    public static synchronized ApiService getApi() {
        OkHttpClient client = App.getApp() != null ? App.getApp().getClient() : null;
        if (client == null) {
            // The default client is built once and reused, so repeated calls made before App has a
            // client do not rebuild api each time.
            if (defaultClient == null) {
                defaultClient = new OkHttpClient.Builder().addInterceptor(new MyInterceptor()).build();
            }
            client = defaultClient;
        }
        // The client check is by identity. When App's client object appears or changes, the next
        // call replaces the service.
        if (api == null || client != apiClient || !BuildConfig.BASE_URL.equals(apiBaseUrl)) {
            apiClient = client;
            apiBaseUrl = BuildConfig.BASE_URL;
            api = new Retrofit.Builder()
                    .baseUrl(BuildConfig.BASE_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }
}
