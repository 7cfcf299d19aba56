/*
 * Nests a list of records under data, each carrying only a time string; unlike the reply beans it
 * does not extend BaseSocketBean, so it has no code or msg.
 */
package com.example.yinleme.zhuanzhuandashi.bean;

import java.util.List;

/**
 * A record list grouped by time.
 */
public class FollowUpRecordBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Time kept as text and not parsed here.
             */
            private String time;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
