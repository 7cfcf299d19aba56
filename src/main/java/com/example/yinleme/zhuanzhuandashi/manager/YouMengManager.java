package com.example.yinleme.zhuanzhuandashi.manager;

import android.content.Context;

import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The analytics events of the conversion funnel (file picked, file details shown, VIP hint shown,
 * conversion done), each sent to Umeng with the conversion type.
 */
public class YouMengManager {

    private static volatile YouMengManager mInstance;

    private YouMengManager() {
    }

    public static YouMengManager getInstance() {
        if (mInstance == null) {
            synchronized (YouMengManager.class) {
                if (mInstance == null) {
                    mInstance = new YouMengManager();
                }
            }
        }
        return mInstance;
    }

    /** A non-member reached a limit and is shown the membership hint. */
    public void sendVipHint(Context context, String type) {
        send(context, "vip_hint", type);
    }

    /** A member reached a limit of the membership. */
    public void sendVipHintToVip(Context context, String type) {
        send(context, "vip_hint_to_vip", type);
    }

    /** The file list of a conversion was opened. */
    public void sendFileSelect(Context context, String type) {
        send(context, "file_select", type);
    }

    /** A file was picked and its conversion screen shown. */
    public void sendFileDetails(Context context, String type) {
        send(context, "file_details", type);
    }

    /** A conversion finished. */
    public void sendConvertSuccess(Context context, String type) {
        send(context, "convert_success", type);
    }

    private void send(Context context, String event, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type == null ? "" : type);
        try {
            MobclickAgent.onEvent(context, event, map);
        } catch (Throwable e) {
            // analytics must never stop a screen (e.g. before the SDK is initialised)
            MyLogUtils.d("YouMeng", event + " " + e);
        }
    }
}
