/*
 * Robolectric tests for the settings tab, feedback, the VIP payment page and the in-app web page.
 * Rows are clicked and the intent each starts is read back through Robolectric's shadow, so
 * targets, actions and extras are checked without opening other apps. The notification label is
 * checked again after a pause and resume, when the screen reads the grant anew.
 */
package com.zalvavia.bijiben

import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import com.blankj.utilcode.util.DeviceUtils
import com.zalvavia.bijiben.activity.FeedbackActivity
import com.zalvavia.bijiben.activity.MainActivity
import com.zalvavia.bijiben.activity.OpenVipActivity
import com.zalvavia.bijiben.activity.WebViewActivity
import com.zalvavia.bijiben.http.ApiClient
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTest() {
    @Test
    fun settingsRowsOpenTheirPagesAndLabelFollowsNotificationGrant() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main._binding.llMessage.performClick()
        val b = main.messageFragmet.binding
        // Clicks a row and returns the next started intent; nextStartedActivity consumes it, so
        // each call sees only that row's intent.
        fun open(row: View): Intent = row.performClick().let { shadowOf(main).nextStartedActivity }
        // The battery and network rows both open the system Settings class.
        assertEquals("com.android.settings.Settings", open(b.rlDianchi).component!!.className)
        assertEquals("com.android.settings.Settings", open(b.rlWangluo).component!!.className)
        // This row starts nothing and only shows a hint toast.
        b.rlJincheng.performClick()
        assertEquals("请在最近任务里面锁定该APP", toast())
        open(b.rlHoutai).let {
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, it.action)
            assertEquals("package:" + main.packageName, it.dataString)
        }
        open(b.rlTongzhi).let {
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, it.action)
            assertEquals(main.packageName, it.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        }
        // The agreement and privacy rows both open WebViewActivity with title and url extras.
        for ((row, title, url) in listOf(Triple(b.tvXieyi, "用户协议", ApiClient.user), Triple(b.tvZhengce, "隐私政策", ApiClient.private))) {
            val intent = open(row)
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            assertEquals(title, intent.getStringExtra("title"))
            assertEquals(url, intent.getStringExtra("url"))
        }
        assertEquals(FeedbackActivity::class.java.name, open(b.rlFeedback).component!!.className)

        // The label is read again on resume, hence pause and resume after notifications are turned
        // off through the shadow.
        assertEquals("已开启", b.tvTongzhi.text)
        shadowOf(main.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        controller.pause().resume()
        assertEquals("开启", b.tvTongzhi.text)
    }

    @Test
    fun feedbackRefusesEmptyTextAndClosesOnText() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val binding = activity._binding
        // Empty feedback is refused by toast; any text is accepted and the screen finishes at
        // once, with no wait for a request.
        binding.btnCommit.performClick()
        assertEquals("请输入反馈内容", toast())
        assertFalse(activity.isFinishing)
        binding.etContent.setText("很好用")
        binding.btnCommit.performClick()
        assertEquals("反馈内容已提交", toast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun vipPageLoadsTheUnpaidPaymentPageAndBackCloses() {
        val activity = Robolectric.buildActivity(OpenVipActivity::class.java).setup().get()
        val url = shadowOf(activity._binding.webView.getChildAt(0) as WebView).lastLoadedUrl
        // The URL carries the device id, total_amount 15 and open_day 30 as query parameters.
        assertEquals(ApiClient.payment + "?device_id=" + DeviceUtils.getUniqueDeviceId() + "&total_amount=15&open_day=30", url)
        // The page is fetched from the server directly and must contain the refusal text.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body()!!.string() }
        assertTrue(page, page.contains("无法购买会员"))
        activity._binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun webPageShowsTitleLoadsUrlFollowsNoLinkAndBackCloses() {
        val intent = Intent().putExtra("title", "用户协议").putExtra("url", ApiClient.user)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("用户协议", activity._binding.tvTitle.text)
        val web = activity._binding.llWebview.getChildAt(0) as WebView
        assertEquals(ApiClient.user, shadowOf(web).lastLoadedUrl)
        // shouldOverrideUrlLoading returns true for another site, so the WebView does not follow
        // links away from the page.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://elsewhere.example/"))
        activity._binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
