/*
 * Keeps app-wide constants and persists the logged-in user's profile, VIP flag and token in the
 * default SPUtils store. Each save method writes both a MyApplication field and the store. Each
 * getter re-reads the store and overwrites the matching MyApplication field before returning it,
 * so the in-memory copy follows what was stored. saveLogin stores the whole LoginBean as JSON and
 * spreads its info fields over the separate profile keys.
 */
package com.zalvavia.bijiben.utils

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SPUtils
import com.zalvavia.bijiben.MyApplication
import com.zalvavia.bijiben.bean.LoginBean

class Contacts {
    companion object {
        public val APP_KEY = "YOUR_UMENG_APP_KEY"
        public val MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"
        public val CHANNEL = "Umeng"
        public val MANGTU = "mangtu"
        val imageUrl = "https://c-ssl.duitang.com/uploads/item/201401/06/20140106152534_4wHKu.thumb.1000_0.jpeg"

        val appId = "YOUR_WECHAT_APP_ID"

        val SEARCH_HISTORY_TAG = "search_history_tag"
        val LOGIN_ACTION = "com.zalvavia.meizuo.LOGIN_ACTION"
        val LOGOUT_ACTION = "com.zalvavia.meizuo.LOGOUT_ACTION"
        val UPDATA_ACTION = "com.zalvavia.meizuo.UPDATA_ACTION"

        val CODE = "device_id"
        val ISFIRST3 = "isfirst3"

        val TOKEN = "Token"
        val LOGIN = "login"
        val BIRTHDAY = "birthday"
        val SEX = "sex"
        val NICKNAME = "nickName"
        val IMAGEURL = "imageUrl"
        val QIANMING = "qianming"
        /**
         * Returns "" when nothing was saved, and MyApplication.birthday is set to that same value;
         * the other profile getters behave alike.
         */
        fun getBirthday(): String {
            MyApplication.birthday = SPUtils.getInstance().getString(BIRTHDAY, "")
            return MyApplication.birthday
        }

        fun getSex(): String {
            MyApplication.sex = SPUtils.getInstance().getString(SEX, "")
            return MyApplication.sex
        }

        fun getNickName(): String {
            MyApplication.nickName = SPUtils.getInstance().getString(NICKNAME, "")
            return MyApplication.nickName
        }

        fun getIconUrl(): String {
            MyApplication.imageUrl = SPUtils.getInstance().getString(IMAGEURL, "")
            return MyApplication.imageUrl
        }

        fun getQianming(): String {
            MyApplication.qianming = SPUtils.getInstance().getString(QIANMING, "")
            return MyApplication.qianming
        }

        fun saveBirthday(birthday: String) {
            MyApplication.birthday = birthday
            SPUtils.getInstance().put(BIRTHDAY, birthday)
        }

        fun saveSex(sex: String) {
            MyApplication.sex = sex
            SPUtils.getInstance().put(SEX, sex)
        }

        fun saveNickName(nickname: String) {
            MyApplication.nickName = nickname
            SPUtils.getInstance().put(NICKNAME, nickname)
        }

        fun saveIconUrl(imageUrl: String) {
            MyApplication.imageUrl = imageUrl
            SPUtils.getInstance().put(IMAGEURL, imageUrl)
        }

        fun saveQianming(qianming: String) {
            MyApplication.qianming = qianming
            SPUtils.getInstance().put(QIANMING, qianming)
        }


        val ISVIP = "isVip"
        /**
         * Only the value 1 counts as VIP, so 0, 2 or any other number stores false.
         */
        fun saveVip(vip: Int) {
            MyApplication.isVip = vip == 1
            SPUtils.getInstance().put(ISVIP, vip == 1)
        }

        /**
         * Defaults to false when no VIP flag has been saved.
         */
        fun getVip(): Boolean {
            MyApplication.isVip = SPUtils.getInstance().getBoolean(ISVIP, false)
            return MyApplication.isVip
        }

        fun saveLogin(bean: LoginBean) {
            // If info is null nothing is written, not even the JSON, so a previously saved login
            // and profile stay as they were.
            bean.info?.let {
                SPUtils.getInstance().put(LOGIN, JSONObject.toJSONString(bean))
                saveBirthday(it.birthday)
                saveSex(it.sex)
                saveNickName(it.nickname)
                saveIconUrl(it.imgurl)
                saveQianming(it.qianming)
            }
        }

        /**
         * When parsing yields null, a new LoginBean is returned so callers never receive null.
         */
        fun getLogin(): LoginBean =
            JSONObject.parseObject(SPUtils.getInstance().getString(LOGIN, ""), LoginBean::class.java)
                ?: LoginBean()

        /**
         * MyApplication.token takes the value exactly as given, null included.
         */
        fun saveToken(token: String?) {
            MyApplication.token = token
            SPUtils.getInstance().put(TOKEN, token)
        }

        /**
         * Reads only the store and, unlike the profile getters, leaves MyApplication.token
         * unchanged; it returns "" when no token was saved.
         */
        fun getToken(): String {
            return SPUtils.getInstance().getString(TOKEN, "")
        }
    }
}
