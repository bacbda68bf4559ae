package com.zalvavia.bijiben.bean;

import java.util.List;

/**
 * Holds a version check: the version text, a list of change lines and an Android download link.
 */
public class VersionBean {
    public DataBean data;

    public static class DataBean {
        public String version;
        public List<String> renew_content;
        public String android_download_link;
    }
}
