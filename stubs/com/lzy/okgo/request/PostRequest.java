// Stand-in for OkGo's PostRequest, which no registry here serves: a form body, or multipart when a File param exists.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;
import java.io.File;
import java.net.URLConnection;
import java.util.Map;
import okhttp3.*;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    public PostRequest(String url) { super(url); }

    @Override
    protected okhttp3.Request generateRequest() {
        RequestBody body;
        // Only file params switch the body to multipart here; OkGo's isMultipart(true) can also
        // force it.
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) form.add(e.getKey(), e.getValue());
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) multi.addFormDataPart(e.getKey(), e.getValue());
            for (Map.Entry<String, File> e : params.fileParamsMap.entrySet()) {
                File f = e.getValue();
                String type = URLConnection.guessContentTypeFromName(f.getName());
                MediaType media = MediaType.parse(type != null ? type : "application/octet-stream");
                multi.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(media, f));
            }
            body = multi.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body).build();
    }
}
