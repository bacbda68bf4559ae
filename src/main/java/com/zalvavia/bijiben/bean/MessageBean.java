package com.zalvavia.bijiben.bean;

import java.util.List;

/**
 * Holds a list of messages: each entry has a title, content, a time kept as text, and a website.
 */
public class MessageBean {
    public List<DataBean> data;

    public static class DataBean {
        public String title;
        public String content;
        public String createtime;
        public String website;
    }
}
