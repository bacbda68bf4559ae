package com.zalvavia.bijiben.http

class ApiClient {

    companion object {

        /**
         * Endpoints are built by plain concatenation. The base must keep its trailing "/", or
         * every path merges into the last segment. The system property bijiben.baseUrl points it
         * at another server, such as the notes server stand-in.
         */
        val baseUrl = System.getProperty("bijiben.baseUrl", "https://notes-server.example/api/")

        val loginUserDevice = baseUrl + "user_device/loginUserDevice"//登录
        val is_device_token = baseUrl + "user_device/is_device_token"//设置极光id

        val setInviteCode = baseUrl + "user_device/setInviteCode"//设置邀请码
        val setCity = baseUrl + "user_device/setCity"//设置城市
        val getUserInfo = baseUrl + "user_device/getUserInfo"//获取用户信息

        val getNoteList = baseUrl + "note/getNoteList"//获取记事本列表
        val setNote = baseUrl + "note/setNote"//添加修改记事本列表

        val getNoteDetail = baseUrl + "note/getNoteDetail"//获取记事本详情


        val setIde = baseUrl + "user_device/setIde"
        /**
         * isvip ("index/isvip") and isVip ("payment/isVip") differ only by case but point to
         * different paths.
         */
        val isvip = baseUrl + "index/isvip"
        val deleteNote = baseUrl + "note/deleteNote"//删除记事本


        val getNewsList = baseUrl + "news/getNewsList"//获取新闻


        val payment = baseUrl + "payment/payment"//支付接口
        val isVip = baseUrl + "payment/isVip"//判断是否是VIP
        val setNotice = baseUrl + "user_device/setNotice"//设置通知
        val addShareHistory = baseUrl + "share_history/addShareHistory"//添加分享记录
        val getAppVersion = baseUrl + "index/androidVersion"//获取版本
        val share = baseUrl + "index/share"//感恩一下


        val shareLike = baseUrl + "index/shareLike"//分享，点赞
        /**
         * The agreement pages are complete URLs, not paths under baseUrl.
         */
        val user = "https://notes-server.example/protocol.html"//用户协议
        /**
         * Backticks are needed because private is a Kotlin keyword.
         */
        val `private` = "https://notes-server.example/privacy.html"//隐私政策


    }

}
