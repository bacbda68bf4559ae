package com.zalvavia.bijiben.bean;

/**
 * Holds user settings under data: a city, the notice switch as an int, and an invite code and
 * count.
 */
public class UserBean {
    public DataBean data;

    public static class DataBean {
        public String single_city;
        public int notice_switch;
        public String invite_code;
        public int invite_num;
    }
}
