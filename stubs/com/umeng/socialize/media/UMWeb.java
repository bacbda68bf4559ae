// Stand-in for Umeng's UMWeb, which no registry here serves.
package com.umeng.socialize.media;

public class UMWeb {
    public final String url;
    public String title, description;
    public UMImage thumb;

    public UMWeb(String url) { this.url = url; }
}
