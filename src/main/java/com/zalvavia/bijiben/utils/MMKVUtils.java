/*
 * Wraps MMKV's default instance in one shared object. It offers put overloads for boolean and
 * String values, plus typed getters that return the caller's default when a key is absent.
 */
package com.zalvavia.bijiben.utils;

import com.tencent.mmkv.MMKV;

/**
 * Small flags kept in MMKV; MyApplication initialises MMKV before the first call.
 */
public class MMKVUtils {
    public static final MMKVUtils instance = new MMKVUtils();

    public static MMKVUtils getInstance() {
        return instance;
    }

    /**
     * Each call fetches defaultMMKV afresh, so this class caches no store handle.
     */
    public void put(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public void put(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public boolean getBool(String key, boolean defValue) {
        return MMKV.defaultMMKV().decodeBool(key, defValue);
    }

    public String getString(String key, String defValue) {
        return MMKV.defaultMMKV().decodeString(key, defValue);
    }
}
