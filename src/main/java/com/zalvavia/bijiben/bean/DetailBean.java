/*
 * Holds the response for a single note: id, title, content and time, all nested under data.
 */
package com.zalvavia.bijiben.bean;

public class DetailBean {
    public DataBean data;

    public static class DataBean {
        public int id;
        public String title;
        public String content;
        /**
         * Epoch milliseconds.
         */
        public long createtime;
    }
}
