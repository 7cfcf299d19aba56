/*
 * Models a paged order list: data holds a text total and a list of orders, each with name, amount,
 * status and pay type as text plus two boxed Long times.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

import java.util.List;

/**
 * Reply of getOrderList: the user's orders (times in seconds).
 */
public class OrderListBean extends BaseSocketBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Total as text; parse it before counting pages.
         */
        private String total;
        /**
         * The same list is returned by getData, not a copy.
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

        public static class mData {
            private String name;
            /**
             * Amount kept as text so no rounding happens here; parsing "9.90" with
             * Double.parseDouble gives 9.9.
             */
            private String money;
            private String status;
            private String paytype;
            /**
             * Boxed Long, so an unset time is null and unboxing it to long throws
             * NullPointerException; check before use.
             */
            private Long exptime;
            /**
             * Seconds must be multiplied by 1000 for java.util.Date: 86,400 becomes 86,400,000 ms.
             */
            private Long createtime;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getPaytype() {
                return paytype;
            }

            public void setPaytype(String paytype) {
                this.paytype = paytype;
            }

            public Long getExptime() {
                return exptime;
            }

            public void setExptime(Long exptime) {
                this.exptime = exptime;
            }

            public Long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(Long createtime) {
                this.createtime = createtime;
            }
        }
    }
}
