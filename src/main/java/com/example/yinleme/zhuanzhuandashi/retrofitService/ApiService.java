/*
 * Declares the app server's endpoints as a Retrofit interface, and ApiManage.getApi builds its
 * implementation. Each call returns an RxJava Observable of a reply bean. Form posts use
 * @FormUrlEncoded with @Field, gets use @Query, and feedback posts a body the caller built. The
 * Java parameter names differ from the keys sent only where an annotation names another key, such
 * as appFlag sent as app_flag.
 */
package com.example.yinleme.zhuanzhuandashi.retrofitService;

import com.example.yinleme.zhuanzhuandashi.bean.AdOpenBean;
import com.example.yinleme.zhuanzhuandashi.bean.BannerBean;
import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean;
import com.example.yinleme.zhuanzhuandashi.bean.BuyPackBean;
import com.example.yinleme.zhuanzhuandashi.bean.ConfigBean;
import com.example.yinleme.zhuanzhuandashi.bean.DownFileInForBean;
import com.example.yinleme.zhuanzhuandashi.bean.FileCountBean;
import com.example.yinleme.zhuanzhuandashi.bean.FilesListBean;
import com.example.yinleme.zhuanzhuandashi.bean.IconListBean;
import com.example.yinleme.zhuanzhuandashi.bean.LoginBean;
import com.example.yinleme.zhuanzhuandashi.bean.MyBean;
import com.example.yinleme.zhuanzhuandashi.bean.OrderListBean;
import com.example.yinleme.zhuanzhuandashi.bean.PackageListBean;
import com.example.yinleme.zhuanzhuandashi.bean.ServiceAddressBean;
import com.example.yinleme.zhuanzhuandashi.bean.SinglePackageBean;
import com.example.yinleme.zhuanzhuandashi.bean.TagTitleBean;
import com.example.yinleme.zhuanzhuandashi.bean.UpDataBean;
import com.example.yinleme.zhuanzhuandashi.bean.VideoOpenBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app server's calls (base URL BuildConfig.BASE_URL). Replies are {code, msg, data}, code 1 =
 * success; the token and device id also go as headers (MyInterceptor).
 */
public interface ApiService {

    // ---- accounts ----

    /** Sends an SMS code; event "register" (login) or "bind". */
    @FormUrlEncoded
    @POST("api/getCode")
    Observable<BaseSocketBean> getCode(@Field("mobile") String mobile, @Field("event") String event);

    /**
     * Sends the SMS code that getCode delivered with event "register", along with the given
     * channel and pkg. It replies with a LoginBean.
     */
    @FormUrlEncoded
    @POST("api/getLoginInfor")
    Observable<LoginBean> getLoginInfor(@Field("mobile") String mobile, @Field("code") String code,
                                        @Field("channel") String channel, @Field("pkg") String pkg);

    /**
     * Takes the same channel and pkg fields and gives the same LoginBean reply as getLoginInfor.
     * It sends a code and a type instead of a mobile number.
     */
    @FormUrlEncoded
    @POST("api/getWxLoginInfor")
    Observable<LoginBean> getWxLoginInfor(@Field("code") String code, @Field("type") String type,
                                          @Field("channel") String channel, @Field("pkg") String pkg);

    /** The user, VIP state and package limits; HTTP 401 for an unknown token. */
    @GET("api/getMy")
    Observable<MyBean> getMy(@Query("token") String token);

    /**
     * Has no token field, so the only token that goes with it is the header MyInterceptor adds.
     * The code comes from getCode with event "bind".
     */
    @FormUrlEncoded
    @POST("api/bindPhone")
    Observable<BaseSocketBean> bindPhone(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * The token goes here as a form field, and also as MyInterceptor's header.
     */
    @FormUrlEncoded
    @POST("api/logOff")
    Observable<BaseSocketBean> logOff(@Field("token") String token, @Field("reason") String reason);

    /** Gives the user the records this device made before logging in. */
    @FormUrlEncoded
    @POST("api/syncunLogin")
    Observable<BaseSocketBean> syncunLogin(@Field("imei") String imei);

    // ---- app data ----

    @GET("api/getConfig")
    Observable<ConfigBean> getConfig(@Query("type") String type);

    @GET("api/getPackageList")
    Observable<PackageListBean> getPackageList(@Query("token") String token, @Query("channel") String channel,
                                               @Query("pkg") String pkg);

    /**
     * Takes token and pkg as query parameters. It replies with a single package rather than a
     * list.
     */
    @GET("api/getSinglePackage")
    Observable<SinglePackageBean> getSinglePackage(@Query("token") String token, @Query("pkg") String pkg);

    /**
     * Sends only the channel. The reply is an UpDataBean.
     */
    @GET("api/checkVersion")
    Observable<UpDataBean> checkVersion(@Query("channel") String channel);

    /**
     * Reuses IconListBean as its reply type, as getMenuList does. The four String queries are sent
     * as group, keyword, app_flag and source.
     */
    @GET("api/getOpenList")
    Observable<IconListBean> getOpenList(@Query("group") String group, @Query("keyword") String keyword,
                                         @Query("app_flag") String appFlag, @Query("source") String source);

    @GET("api/getMenuList")
    Observable<IconListBean> getMenuList(@Query("group") String group, @Query("flag") String flag);

    @GET("api/getTagTitle")
    Observable<TagTitleBean> getTagTitle();

    /**
     * Shares its TagTitleBean reply type with getTagTitle. The id goes under the key tag_id.
     */
    @GET("api/getTagList")
    Observable<TagTitleBean> getTagList(@Query("tag_id") String tagId);

    /** A multipart form: type, content, mobile, token and "images[]" files (FeedBackActivity). */
    @POST("api/feedback")
    Observable<BaseSocketBean> feedback(@Body RequestBody body);

    /**
     * A form post of type and source that replies with the plain BaseSocketBean.
     */
    @FormUrlEncoded
    @POST("api/tackPart")
    Observable<BaseSocketBean> tackPart(@Field("type") String type, @Field("source") String source);

    /**
     * Same form shape as tackPart, but with channel and type.
     */
    @FormUrlEncoded
    @POST("api/actionlog")
    Observable<BaseSocketBean> actionlog(@Field("channel") String channel, @Field("type") String type);

    @GET("api/checkVideoOpen")
    Observable<VideoOpenBean> checkVideoOpen(@Query("channel") String channel);

    @GET("api/getStartImage")
    Observable<BannerBean> getStartImage();

    @GET("api/getAdOpen")
    Observable<AdOpenBean> getAdOpen(@Query("platform") String platform, @Query("channel") String channel);

    // ---- counts and file records ----

    /**
     * Conversions of this device or user: all "1" every one; else free "1" those made without
     * VIP, vip "1" those made as VIP, today "1" only today's.
     */
    @GET("api/getCount")
    Observable<FileCountBean> getCount(@Query("imei") String imei, @Query("all") String all, @Query("free") String free,
                                       @Query("today") String today, @Query("vip") String vip);

    /**
     * isread is a primitive int, so unlike the String parameters it can never be null and is
     * always in the URL. page and size are passed as Strings, e.g. "1". fileType goes as
     * file_type.
     */
    @GET("api/getFileList")
    Observable<FilesListBean> getFileList(@Query("keyword") String keyword, @Query("page") String page,
                                          @Query("size") String size, @Query("orderby") String orderby,
                                          @Query("orderway") String orderway, @Query("file_type") String fileType,
                                          @Query("isread") int isread);

    /** The conversion server for UpSingleFileManager: data.url, AppSecret, serverid. */
    @GET("api/getServiceAddress")
    Observable<ServiceAddressBean> getServiceAddress();

    /**
     * Registers a conversion under its file_key, which upFileRecord, setRead and reName later
     * refer to. Every value is a String, so the caller turns the file size into text first.
     */
    @FormUrlEncoded
    @POST("api/createFileRecord")
    Observable<BaseSocketBean> createFileRecord(@Field("file_key") String fileKey, @Field("file_name") String fileName,
                                                @Field("server") String server, @Field("type") String type,
                                                @Field("file_size") String fileSize, @Field("channel") String channel,
                                                @Field("imei") String imei, @Field("brand") String brand,
                                                @Field("pkg") String pkg);

    /** status "2" failed, "3" done and seen. */
    @FormUrlEncoded
    @POST("api/upFileRecord")
    Observable<BaseSocketBean> upFileRecord(@Field("token") String token, @Field("file_key") String fileKey,
                                            @Field("status") String status);

    /**
     * Takes only the file key. The token goes only in MyInterceptor's header.
     */
    @FormUrlEncoded
    @POST("api/setRead")
    Observable<BaseSocketBean> setRead(@Field("file_key") String fileKey);

    /**
     * Replies with DownFileInForBean, the same shape as a conversion result, instead of
     * BaseSocketBean.
     */
    @FormUrlEncoded
    @POST("api/reName")
    Observable<DownFileInForBean> reName(@Field("file_key") String fileKey, @Field("new_name") String newName);

    // ---- purchases ----

    /** Makes an order; data is what the WeChat (JSON object) or Alipay (order string) call takes. */
    @FormUrlEncoded
    @POST("api/buyPack")
    Observable<BuyPackBean> buyPack(@Field("pack_id") String packId, @Field("num") String num,
                                    @Field("paytype") String paytype, @Field("channel") String channel,
                                    @Field("pkg") String pkg, @Field("brand") String brand,
                                    @Field("token") String token);

    /**
     * Paged with String page and size like getFileList. There is no token parameter, so the header
     * token is the only one sent.
     */
    @GET("api/getOrderList")
    Observable<OrderListBean> getOrderList(@Query("page") String page, @Query("size") String size);
}
