package com.zalvavia.bijiben.bean;

/**
 * Holds share settings under data: a download link, plus the title and content to share.
 */
public class ShareBean {
    public DataBean data;

    public static class DataBean {
        public String android_download_link;
        public String share_title;
        public String share_content;
    }
}
