/*
 * Robolectric tests for logging in, reading the stored profile and the shared request callback,
 * run against the server started in AppTest. They drive real activities and dialogs, wait on the
 * main looper with waitFor while the server answers on its own threads, and compare what the app
 * stores with what the server returns through api.
 */
package com.zalvavia.bijiben

import android.app.AlertDialog
import android.os.Looper
import android.widget.TextView
import com.blankj.utilcode.util.DeviceUtils
import com.lzy.okgo.OkGo
import com.zalvavia.bijiben.activity.FeedbackActivity
import com.zalvavia.bijiben.activity.LoginActivity
import com.zalvavia.bijiben.bean.LoginBean
import com.zalvavia.bijiben.http.ApiClient
import com.zalvavia.bijiben.http.MyStringCallBack
import com.zalvavia.bijiben.utils.Contacts
import com.zalvavia.bijiben.view.WaitDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket

class AccountTest : AppTest() {
    /** A request's callback that records the body and the end; the wait dialog is on. */
    private class Probe(activity: FeedbackActivity) : MyStringCallBack(activity, true) {
        /**
         * Stays null when the request fails, which the failure cases assert.
         */
        var body: String? = null
        /**
         * Set after MyStringCallBack's own onFinish, so once waitFor sees it the base class has
         * already had its turn to close the wait dialog.
         */
        var done = false
        override fun onSuccess(body: String) { this.body = body }
        override fun onFinish() { super.onFinish(); done = true }
    }

    @Test
    fun loginPromptOpensLoginWhichStoresTheAnswer() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // With no login present, changeLogin returns false and, as the next lines check, shows a
        // prompt dialog.
        assertFalse(activity.changeLogin())
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("前去登录", shadowOf(prompt).message)
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the looper lets the click's work, including startActivity, run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)

        // Building LoginActivity from the captured intent repeats the navigation the prompt
        // triggered.
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        login._binding.btnLogin.performClick()
        // The login click must show a WaitDialog at once, before the server has answered.
        val wait = ShadowDialog.getLatestDialog() as WaitDialog
        assertTrue(wait.isShowing)
        assertEquals("登录中...", wait.findViewById<TextView>(R.id.waiting_tv)!!.text.toString())
        // LoginActivity finishes when its request completes; by then the wait dialog must be
        // closed.
        waitFor { login.isFinishing }
        assertFalse(wait.isShowing)
        // Asks the server directly with this device's unique id, so the expected token and
        // nickname come from the server rather than being fixed in the test.
        val answer = api("user_device/loginUserDevice", Contacts.CODE to DeviceUtils.getUniqueDeviceId()).getJSONObject("data")
        assertEquals(answer.getString("token"), Contacts.getToken())
        assertEquals(answer.getJSONObject("info").getString("nickname"), Contacts.getNickName())
        assertTrue(MyApplication.isLogin())

        // With a login present, changeLogin returns true and must show no new dialog, checked by
        // comparing the shown-dialog count before and after.
        val shown = ShadowDialog.getShownDialogs().size
        assertTrue(activity.changeLogin())
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun profileIsReadBackFromStorageAfterRestart() {
        Contacts.saveBirthday("2000-01-02"); Contacts.saveSex("女"); Contacts.saveNickName("小明")
        Contacts.saveIconUrl("http://x/a.png"); Contacts.saveQianming("签名"); Contacts.saveVip(1); Contacts.saveToken("t1")
        // a new process: MyApplication's static fields start empty
        MyApplication.birthday = null; MyApplication.sex = null; MyApplication.nickName = null
        MyApplication.imageUrl = null; MyApplication.qianming = null; MyApplication.isVip = false; MyApplication.token = null
        // Each getter must fall back to the stored value once its static field has been cleared.
        assertEquals(listOf("2000-01-02", "女", "小明", "http://x/a.png", "签名", "t1"), listOf(Contacts.getBirthday(),
            Contacts.getSex(), Contacts.getNickName(), Contacts.getIconUrl(), Contacts.getQianming(), Contacts.getToken()))
        assertTrue(MyApplication.isVip() && MyApplication.isLogin())

        val bean = LoginBean().apply {
            token = "t2"
            info = LoginBean.InfoBean().apply { birthday = "1999-09-09"; sex = "男"; nickname = "阿强"; imgurl = ""; qianming = "" }
        }
        // saveLogin must keep the whole bean: the nickname is read back after its static field is
        // cleared, and getLogin returns the birthday and token as given.
        Contacts.saveLogin(bean)
        MyApplication.nickName = null
        assertEquals("阿强", Contacts.getNickName())
        assertEquals("1999-09-09", Contacts.getLogin().info.birthday)
        assertEquals("t2", Contacts.getLogin().token)
    }

    @Test
    fun requestsDeliverBodyToastMessagesAndCloseTheWaitDialog() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // Posts to url with the given form fields through OkGo using a fresh Probe, checks that
        // the Probe's wait dialog appears at once and is closed once the callback has finished,
        // and returns the Probe for its body.
        fun run(url: String, vararg params: Pair<String, String>): Probe {
            val probe = Probe(activity)
            val request = OkGo.post<String>(url)
            params.forEach { request.params(it.first, it.second) }
            request.execute(probe)
            val wait = ShadowDialog.getLatestDialog() as WaitDialog
            assertTrue(wait.isShowing)
            waitFor { probe.done }
            assertFalse(wait.isShowing)
            return probe
        }
        assertTrue(run(ApiClient.getUserInfo).body!!.contains("\"invite_code\""))

        // An id of -1 makes the server answer with an error message; the body stays null and the
        // message is shown as a toast.
        assertNull(run(ApiClient.getNoteDetail, "id" to "-1").body)
        assertEquals("笔记不存在", toast())

        // Binding port 0 picks a free port, closed again by use, so nothing is listening there and
        // the request fails; the toast must name that port.
        val port = ServerSocket(0).use { it.localPort }
        assertNull(run("http://127.0.0.1:$port/api/index/isvip").body)
        assertTrue(toast()!!.contains(":$port"))
    }
}
