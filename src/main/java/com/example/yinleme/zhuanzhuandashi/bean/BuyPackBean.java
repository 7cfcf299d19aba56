package com.example.yinleme.zhuanzhuandashi.bean;

import com.google.gson.JsonElement;

/**
 * Reply of buyPack: the order to pay, as the pay SDK takes it: for WeChat the prepay object
 * (read again as JSON into WechatBackInForBean), for Alipay the order string.
 */
public class BuyPackBean extends BaseSocketBean {

    private JsonElement data;

    /**
     * The order as text: a JSON object prints as JSON, a string as itself (not quoted).
     */
    public Object getData() {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        return data.isJsonPrimitive() ? data.getAsString() : data;
    }
}
