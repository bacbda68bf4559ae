package com.zalvavia.bijiben.bean;

import java.util.List;

/**
 * Holds a list of notes: each entry under data has an id, a title and a time kept as text.
 */
public class HomeBean {
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String title;
        public String createtime;
    }
}
