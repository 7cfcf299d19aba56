/*
 * Carries one message to the main screen: a type string plus, for a payment, the amount, pay type,
 * goods id, goods name and a count.
 */
package com.example.yinleme.zhuanzhuandashi.event;

/**
 * To the main screen: type "updata" (after a payment, with what was bought), "read", "unread",
 * "chehui".
 */
public class MainEvent {

    private String type;
    private String money;
    private String payType;
    private String goodsId;
    private String goodsName;
    private int number;

    /**
     * Every field is set only here and there are no setters, so an event keeps the values it was
     * posted with.
     */
    public MainEvent(String type, String money, String payType, String goodsId, String goodsName, int number) {
        this.type = type;
        this.money = money;
        this.payType = payType;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public String getPayType() {
        return payType;
    }

    public String getGoodsName() {
        return goodsName;
    }
}
