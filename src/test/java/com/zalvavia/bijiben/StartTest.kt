package com.zalvavia.bijiben

import android.app.Dialog
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.lzy.okgo.OkGo
import com.zalvavia.bijiben.activity.MainActivity
import com.zalvavia.bijiben.utils.AppUpdateUtils
import com.zalvavia.bijiben.utils.Contacts
import com.zalvavia.bijiben.utils.MMKVUtils
import com.zalvavia.bijiben.view.ShareDialog
import com.zalvavia.bijiben.view.UpdateDianlog
import com.zalvavia.bijiben.view.VipTimeDialog
import com.zalvavia.bijiben.view.YaoQingMaDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class StartTest : AppTest() {
    private val defaultNotes = listOf("优化笔记编辑体验", "修复若干已知问题")

    /** Starts MainActivity and runs the looper until no request of the app is left unanswered. */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    private fun settle() = waitFor {
        val running = OkGo.getOkHttpClient().dispatcher().runningCallsCount()
        shadowOf(Looper.getMainLooper()).idle()
        running == 0 && OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0
    }

    private inline fun <reified T : Dialog> shown() = ShadowDialog.getShownDialogs().filterIsInstance<T>().filter { it.isShowing }

    private fun vipPicture(d: VipTimeDialog) = shadowOf(d.findViewById<ImageView>(R.id.iv_vip)!!.drawable).createdFromResId

    @Test
    fun firstStartShowsHomeInviteOnceAndVipDialogOncePerDay() {
        server.setVipStatus("7天试用到期")
        try {
            val first = start()
            assertTrue(first._binding.llHome.isShown)
            assertFalse(first.homeFragmet.isHidden)
            assertTrue(first.exploreFragmet.isHidden && first.messageFragmet.isHidden && first.personalFragmet.isHidden)
            assertEquals(1, shown<YaoQingMaDialog>().size)
            assertEquals(listOf(R.drawable.vip_trial_end), shown<VipTimeDialog>().map(::vipPicture))
            ShadowDialog.getShownDialogs().forEach { it.dismiss() }

            start() // same app, same day
            assertEquals(0, shown<YaoQingMaDialog>().size + shown<VipTimeDialog>().size)

            val yesterday = TimeUtils.millis2String(System.currentTimeMillis() - 86_400_000, "yyyy-MM-dd")
            MMKVUtils.getInstance().put("isShowVipTimeVipDialog", yesterday)
            server.setVipStatus("30天会员到期")
            start()
            assertEquals(listOf(R.drawable.vip_member_end), shown<VipTimeDialog>().map(::vipPicture))
        } finally {
            server.setVipStatus("7天试用到期")
        }
    }

    @Test
    fun newerServerVersionListsItsNotesSameOrOlderOnlyToastsWhenAsked() {
        try {
            server.setVersion("1.0.1", listOf("新增导出", "修复闪退"))
            val activity = start()
            val list = shown<UpdateDianlog>().single().findViewById<RecyclerView>(R.id.recyclerview)!!
            val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_content)!!.text.toString() }
            assertEquals(listOf("新增导出", "修复闪退"), rows)
            shown<UpdateDianlog>().single().dismiss()

            for (v in listOf("1.0.0", "0.9.9")) {
                server.setVersion(v, listOf("x"))
                ShadowToast.reset()
                AppUpdateUtils(activity, activity.supportFragmentManager).checkVersion()
                settle()
                assertEquals("当前版本已是最新版本", toast())
                assertEquals(0, shown<UpdateDianlog>().size)
            }
        } finally {
            server.setVersion("1.0.0", defaultNotes)
        }
    }

    @Test
    fun everyResumeSyncsTheVipFlag() {
        try {
            server.setVipStatus("是vip")
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            settle()
            assertTrue(MyApplication.isVip())
            server.setVipStatus("7天试用到期")
            controller.pause().resume()
            settle()
            assertFalse(MyApplication.isVip())
        } finally {
            server.setVipStatus("7天试用到期")
        }
    }

    @Test
    fun backTwiceWithinTwoSecondsCloses() {
        val activity = start()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertEquals("再按一次退出程序", toast())
        assertFalse(activity.isFinishing)
        activity.firstTime -= 2100 // the first press was more than 2 s ago
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertFalse(activity.isFinishing)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tabsSwitchFragmentsAndColoursFourthOpensShare() {
        val activity = start()
        val b = activity._binding
        val selected = activity.getColor(R.color.tabbar_Selector)
        val normal = activity.getColor(R.color.tabbar_normal)
        val tabs = listOf(
            Triple(b.llExplore, activity.exploreFragmet, R.drawable.tabbar2_s),
            Triple(b.llMessage, activity.messageFragmet, R.drawable.tabbar3_s),
            Triple(b.llHome, activity.homeFragmet, R.drawable.tabbar1_s))
        val icons = listOf(b.ivExplore, b.ivMessage, b.ivHome)
        val texts = listOf(b.tvExplore, b.tvMessage, b.tvHome)
        for (i in listOf(0, 1, 2, 1)) { // each tab, and Message straight from Home
            val tab = tabs[i]
            tab.first.performClick()
            settle()
            tabs.forEachIndexed { j, other -> assertEquals(i != j, other.second.isHidden) }
            assertEquals(tab.third, shadowOf(icons[i].drawable).createdFromResId)
            texts.forEachIndexed { j, tv -> assertEquals(if (i == j) selected else normal, tv.currentTextColor) }
            assertEquals(normal, b.tvPersonal.currentTextColor)
        }
        b.llPersonal.performClick()
        settle()
        assertEquals(1, shown<ShareDialog>().size)
    }

    @Test
    fun personalPageShowsContactsAvatarAndEmptyMine() {
        val fragment = start().personalFragmet
        val expected = Fresco.newDraweeControllerBuilder().setUri(Contacts.imageUrl).build()
        assertTrue(fragment.binding.ivIcon.controller!!.isSameImageRequest(expected))
        assertTrue(fragment.adapter.hasEmptyView())
        val empty = fragment.adapter.emptyLayout!!.getChildAt(0) as ViewGroup
        assertEquals("暂无动态", (empty.getChildAt(0) as TextView).text.toString())
    }
}
