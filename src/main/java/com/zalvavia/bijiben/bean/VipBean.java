package com.zalvavia.bijiben.bean;

public class VipBean {
    /**
     * 1 for a VIP.
     */
    public int data;
}
