// Stand-in for OkGo's HttpParams, which no registry here serves.
package com.lzy.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;

public class HttpParams {
    /**
     * One value per key here; OkGo's maps hold a list of values per key.
     */
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, File> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) { urlParamsMap.put(key, value); }

    public void put(String key, File file) { fileParamsMap.put(key, file); }

    public void put(HttpParams other) {
        urlParamsMap.putAll(other.urlParamsMap);
        fileParamsMap.putAll(other.fileParamsMap);
    }
}
