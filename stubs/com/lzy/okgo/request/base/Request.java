// Stand-in for OkGo's Request, which no registry here serves. execute(): onStart, send, convert on OkHttp's thread, then on
// the main thread onSuccess (2xx) or onError (HTTP status message, or exception message), then onFinish.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import java.io.IOException;
import okhttp3.Call;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpParams params = new HttpParams();

    protected Request(String url) { this.url = url; }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) { return params(key, String.valueOf(value)); }

    public R params(HttpParams more) {
        params.put(more);
        return (R) this;
    }

    protected abstract okhttp3.Request generateRequest();

    public void execute(Callback<T> cb) {
        Handler main = new Handler(Looper.getMainLooper());
        cb.onStart(this);
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (RuntimeException e) {
            deliver(main, cb, null, messageOf(e));
            return;
        }
        OkGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override public void onFailure(Call call, IOException e) { deliver(main, cb, null, messageOf(e)); }

            @Override public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    // Every non-2xx status is an error here and skips convertResponse; OkGo
                    // reports only 404 and 5xx as errors and converts other statuses for
                    // onSuccess.
                    if (raw.isSuccessful()) deliver(main, cb, new Response<>(cb.convertResponse(raw), raw.message()), null);
                    else deliver(main, cb, null, raw.message().isEmpty() ? "HTTP " + raw.code() : raw.message());
                } catch (Throwable t) {
                    deliver(main, cb, null, messageOf(t));
                } finally {
                    raw.close();
                }
            }
        });
    }

    private static String messageOf(Throwable t) { return t.getMessage() != null ? t.getMessage() : t.getClass().getName(); }

    // Errors reach onError only as message() text here; OkGo's error Response carries the
    // Throwable, read with getException().
    private static <T> void deliver(Handler main, Callback<T> cb, Response<T> ok, String error) {
        main.post(() -> {
            try {
                if (ok != null) cb.onSuccess(ok);
                else cb.onError(new Response<>(null, error));
            } finally {
                cb.onFinish();
            }
        });
    }
}
