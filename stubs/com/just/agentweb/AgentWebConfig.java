// Stand-in for AgentWeb's AgentWebConfig, which no registry here serves: deletes the WebView disk cache folders.
package com.just.agentweb;

import android.content.Context;
import java.io.File;

public class AgentWebConfig {
    public static void clearDiskCache(Context context) {
        File cache = context.getCacheDir(), webview = context.getDir("webview", Context.MODE_PRIVATE);
        for (File f : new File[] {new File(cache, "WebView"), new File(cache, "org.chromium.android_webview"),
                new File(webview, "Cache"), new File(webview, "Default/HTTP Cache")}) delete(f);
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }
}
