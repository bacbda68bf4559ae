/*
 * Sets up the process and holds session values in static fields. onCreate initialises the utility
 * library, Fresco image loading and MMKV storage. The static getters re-read their source on each
 * call: getIsfirst3 reads MMKV and isLogin reads the token from Contacts, and each writes the
 * result into its matching field. A field is only as fresh as the last call to its getter.
 */
package com.zalvavia.bijiben;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.zalvavia.bijiben.utils.Contacts;
import com.zalvavia.bijiben.utils.MMKVUtils;

public class MyApplication extends Application {
    public static boolean isVip;
    public static boolean isfirst3;
    /**
     * The entry the Home spinner starts on; nothing sets it, so it is the first entry.
     */
    public static String ide = "9";
    public static String token;
    public static String birthday;
    public static String sex;
    public static String nickName;
    public static String imageUrl;
    public static String qianming;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        Fresco.initialize(this);
        // MMKV has to be initialised before getIsfirst3 or any MMKVUtils call is made.
        MMKV.initialize(this);
    }

    public static boolean isVip() {
        return Contacts.Companion.getVip();
    }

    public static boolean getIsfirst3() {
        // A key that was never written reads as false.
        isfirst3 = MMKVUtils.getInstance().getBool(Contacts.Companion.getISFIRST3(), false);
        return isfirst3;
    }

    public static boolean isLogin() {
        token = Contacts.Companion.getToken();
        // A null token and an empty token both count as logged out.
        return !TextUtils.isEmpty(token);
    }
}
