package com.zalvavia.bijiben.bean;

/**
 * Holds the data of a login response: the session token, plus profile fields under info.
 */
public class LoginBean {
    public String token;
    public InfoBean info;

    public static class InfoBean {
        public String birthday;
        public String sex;
        public String nickname;
        public String imgurl;
        public String qianming;
    }
}
