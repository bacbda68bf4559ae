// Stand-in for Umeng's ShareAction, which no registry here serves: ACTION_SEND text to the platform's app if installed.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web = new UMWeb(null);
    private UMShareListener listener;

    public ShareAction(Activity activity) { this.activity = activity; }

    public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }

    public ShareAction withMedia(UMWeb web) { this.web = web; return this; }

    public ShareAction setCallback(UMShareListener listener) { this.listener = listener; return this; }

    public void share() {
        if (listener != null) listener.onStart(platform);
        String pkg = platform.getPackageName();
        StringBuilder text = new StringBuilder();
        for (String s : new String[] {web.title, web.description, web.url}) {
            if (s != null && !s.isEmpty()) text.append(text.length() > 0 ? "\n" : "").append(s);
        }
        Throwable error = null;
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
            activity.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(pkg)
                    .putExtra(Intent.EXTRA_SUBJECT, web.title).putExtra(Intent.EXTRA_TEXT, text.toString()));
        } catch (PackageManager.NameNotFoundException e) {
            error = new Throwable("未安装" + platform.getLabel() + "客户端");
        } catch (ActivityNotFoundException e) {
            error = e;
        }
        if (listener == null) return;
        // Here onResult fires as soon as the send intent starts and onCancel is never called;
        // Umeng calls these from the target app's reply.
        if (error == null) listener.onResult(platform);
        else listener.onError(platform, error);
    }
}
