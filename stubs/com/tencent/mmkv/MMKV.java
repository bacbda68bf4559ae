// Stand-in for MMKV, whose native library cannot load here: SharedPreferences "mmkv_default" of the
// context last given to initialize().
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;
    private static final MMKV DEFAULT = new MMKV();

    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (appContext == null) throw new IllegalStateException("call MMKV.initialize() first");
        return DEFAULT;
    }

    private static SharedPreferences prefs() { return appContext.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE); }

    public boolean encode(String key, boolean value) { return prefs().edit().putBoolean(key, value).commit(); }

    public boolean encode(String key, String value) { return prefs().edit().putString(key, value).commit(); }

    // A key stored with another type reads as the default.
    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = prefs().getAll().get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        Object v = prefs().getAll().get(key);
        return v instanceof String ? (String) v : defaultValue;
    }
}
