// Stand-in for OkGo's FileCallback, which no registry here serves: streams the body to destFileDir/destFileName, posting
// downloadProgress to the main thread (every 100 ms at most, and at the end).
package com.lzy.okgo.callback;

import android.os.*;
import com.lzy.okgo.model.Progress;
import java.io.*;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir, destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = new File(destFileDir), file = new File(dir, destFileName);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        long total = response.body().contentLength(), current = 0, last = 0;
        Handler main = new Handler(Looper.getMainLooper());
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                current += n;
                // Progress goes out at most every 100 ms here; OkGo throttles by
                // OkGo.REFRESH_TIME, which is 300 ms by default.
                if (SystemClock.uptimeMillis() - last >= 100) {
                    last = SystemClock.uptimeMillis();
                    post(main, total, current);
                }
            }
        }
        post(main, total, current);
        return file;
    }

    private void post(Handler main, long total, long current) {
        Progress p = new Progress();
        p.totalSize = total;
        p.currentSize = current;
        main.post(() -> downloadProgress(p));
    }
}
