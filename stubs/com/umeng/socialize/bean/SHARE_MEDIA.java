// Stand-in for Umeng's SHARE_MEDIA, which no registry here serves.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm", "微信"), QQ("com.tencent.mobileqq", "QQ");

    private final String packageName, label;

    SHARE_MEDIA(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }

    public String getPackageName() { return packageName; }

    public String getLabel() { return label; }
}
