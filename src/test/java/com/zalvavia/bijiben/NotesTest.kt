/*
 * Robolectric tests for the home notes list, adding and viewing notes, the city picker, the ide
 * spinner and the notice switch. Helpers create and read notes on the server through api, so each
 * check compares the screen with what the server holds, while row and tapRow reach into the home
 * list's RecyclerView by child index. The server keeps its state for the whole run, so tests that
 * change the notice switch restore the old value in finally.
 */
package com.zalvavia.bijiben

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.zalvavia.bijiben.activity.AddBiJiActivity
import com.zalvavia.bijiben.activity.DetailActivity
import com.zalvavia.bijiben.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

class NotesTest : AppTest() {
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Creates a note on the server and returns its id; the tests below expect new notes to appear
     * first.
     */
    private fun note(title: String) = api("note/setNote", "title" to title, "content" to "c").getJSONObject("data").getString("id")
    /**
     * Reads at most 50 rows of the first page, so counts compare only while the total stays within
     * 50.
     */
    private fun rows() = api("note/getNoteList", "page" to 1, "limit" to 50).getJSONArray("data")
    private fun detail(id: String) = api("note/getNoteDetail", "id" to id)
    private fun notice() = api("user_device/getUserInfo").getJSONObject("data").getIntValue("notice_switch")
    /**
     * Returns null while the row is not laid out, so waitFor can keep polling it.
     */
    private fun MainActivity.row(i: Int, id: Int) =
        homeFragmet.binding.recyclerview.getChildAt(i)?.findViewById<TextView>(id)?.text?.toString()
    private fun MainActivity.tapRow(i: Int) =
        homeFragmet.binding.recyclerview.getChildAt(i)!!.findViewById<android.view.View>(R.id.card_view)!!.performClick()
    /**
     * Compares icons by the resource id the drawable was created from.
     */
    private fun MainActivity.icon() = shadowOf(homeFragmet.binding.ivNotificationSwitch.drawable).createdFromResId
    /**
     * Clicks item i of the latest list dialog.
     */
    private fun pick(i: Int) = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i)

    @Test
    fun notesListShowsRowsCountRefreshesAndOpensDetail() {
        note("列表一")
        val a = main()
        val b = a.homeFragmet.binding
        // The header must show the server's count and row 0 must be the newest note before
        // anything else is checked.
        waitFor { b.tvAllNum.text == "共${rows().size}条笔记" && a.row(0, R.id.tv_title) == "列表一" }
        // The row shows the server's createtime as given.
        assertEquals(rows().getJSONObject(0).getString("createtime"), a.row(0, R.id.tv_time))
        val id = note("列表二")
        // autoRefresh runs an animation; two seconds on the looper's clock let it start the
        // reload.
        b.refresh.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { a.row(0, R.id.tv_title) == "列表二" }
        a.tapRow(0)
        // Rows open DetailActivity for a result, passing the note's id as the "id" extra.
        val started = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(DetailActivity::class.java.name, started.component!!.className)
        assertEquals(id, started.getStringExtra("id"))
    }

    @Test
    fun onlyResultOkFromAddOrDetailReloadsList() {
        val a = main()
        val b = a.homeFragmet.binding
        waitFor { b.tvAllNum.text == "共${rows().size}条笔记" }
        b.ivAdd.performClick()
        val add = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(AddBiJiActivity::class.java.name, add.component!!.className)
        val id = note("回来刷新")
        // A cancelled result must not reload: after 30 idles of 10 ms the new note still must not
        // be at the top.
        shadowOf(a).receiveResult(add, Activity.RESULT_CANCELED, null)
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertFalse(a.row(0, R.id.tv_title) == "回来刷新")
        // RESULT_OK reloads, so the note added meanwhile appears.
        shadowOf(a).receiveResult(add, Activity.RESULT_OK, null)
        waitFor { a.row(0, R.id.tv_title) == "回来刷新" }
        a.tapRow(0)
        val open = shadowOf(a).nextStartedActivityForResult.intent
        // The note is deleted on the server before the detail result comes back, so the reload
        // must drop it and update the count.
        api("note/deleteNote", "id" to id)
        shadowOf(a).receiveResult(open, Activity.RESULT_OK, null)
        waitFor { a.row(0, R.id.tv_title) != "回来刷新" && b.tvAllNum.text == "共${rows().size}条笔记" }
    }

    @Test
    fun addNoteRefusesEmptyFieldsClearsAndPosts() {
        val before = rows().size
        // The minute is taken before and after creating the activity, so the check holds if the
        // clock turns over during setup.
        val now = SimpleDateFormat("HH:mm").format(Date())
        val a = Robolectric.buildActivity(AddBiJiActivity::class.java).setup().get()
        val b = a._binding
        assertTrue(b.tvTime.text.toString() in setOf("今天$now", "今天" + SimpleDateFormat("HH:mm").format(Date())))
        b.etTitle.setText("标题")
        b.etContent.setText("内容")
        // On the add screen llDelete clears both fields rather than deleting a note.
        b.llDelete.performClick()
        assertEquals("", b.etTitle.text.toString() + b.etContent.text)
        // Each missing field gets its own toast and keeps the screen open; the title is checked
        // before the content.
        b.ivConfig.performClick()
        assertEquals("请填写标题", toast())
        b.etTitle.setText("新笔记")
        b.ivConfig.performClick()
        assertEquals("请填写内容", toast())
        assertFalse(a.isFinishing)
        b.etContent.setText("正文")
        b.ivConfig.performClick()
        waitFor { a.isFinishing }
        // Saving finishes with RESULT_OK, the result that makes the home list reload.
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("新笔记", rows().getJSONObject(0).getString("title"))
        // Capped at 50 because rows() reads only 50.
        assertEquals(minOf(before + 1, 50), rows().size)
    }

    @Test
    fun detailShowsNoteAndDeletesOnlyAfterConfirm() {
        val id = note("详情")
        val a = Robolectric.buildActivity(DetailActivity::class.java, Intent().putExtra("id", id)).setup().get()
        val b = a._binding
        waitFor { b.etTitle.text.toString() == "详情" }
        assertEquals("c", b.etContent.text.toString())
        // The time is createtime formatted by TimeUtils.millis2String with its default pattern.
        assertEquals(TimeUtils.millis2String(detail(id).getJSONObject("data").getLongValue("createtime")), b.tvTime.text)
        b.llDelete.performClick()
        // The negative button must cancel: the screen stays and the server's detail answer still
        // has code 1, so nothing was deleted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertFalse(a.isFinishing)
        assertEquals(1, detail(id).getIntValue("code"))
        b.llDelete.performClick()
        // Confirming deletes on the server and finishes with RESULT_OK.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("笔记不存在", detail(id).getString("msg"))
    }

    @Test
    fun detailOfMissingNoteIsRefusedAndDeleteRefusalKeepsScreen() {
        val id = note("已删")
        api("note/deleteNote", "id" to id)
        val a = Robolectric.buildActivity(DetailActivity::class.java, Intent().putExtra("id", id)).setup().get()
        // A missing note is refused by toast and its fields stay empty.
        waitFor { toast() == "笔记不存在" }
        assertEquals("", a._binding.etTitle.text.toString())
        a._binding.llDelete.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Toasts are reset so the wait below sees the delete's own refusal, not the earlier toast
        // with the same text.
        ShadowToast.reset()
        waitFor { toast() == "笔记不存在" }
        assertFalse(a.isFinishing)
    }

    @Test
    fun userInfoSetsCityAndIconAndPickerPostsCity() {
        val old = notice()
        try {
            // City and switch are set on the server before the activity reads user info.
            api("user_device/setCity", "province" to "北京市", "city" to "海淀区")
            api("user_device/setNotice", "notice_switch" to 1)
            val a = main()
            val b = a.homeFragmet.binding
            waitFor { b.tvAddress.text == "海淀区" }
            // notice_switch 1 shows the open icon.
            assertEquals(R.drawable.icon_home_open, a.icon())
            b.llAddress.performClick()
            // The picker has two levels, a province list then that province's cities; the test
            // takes the first entry of each.
            assertEquals("北京市", ShadowAlertDialog.getLatestAlertDialog().listView.adapter.getItem(0))
            pick(0)
            val cities = ShadowAlertDialog.getLatestAlertDialog().listView.adapter
            assertEquals("东城区", cities.getItem(0))
            pick(0)
            waitFor { b.tvAddress.text == "东城区" }
            // The chosen city is posted to the server as single_city.
            assertEquals("东城区", api("user_device/getUserInfo").getJSONObject("data").getString("single_city"))
        } finally {
            api("user_device/setNotice", "notice_switch" to old)
        }
    }

    @Test
    fun ideSpinnerStartsOnIdeAndPostsChoice() {
        api("user_device/setIde", "ide" to "9")
        val a = main()
        val spinner = a.homeFragmet.binding.niceSpinner
        // The spinner must start on MyApplication.ide.
        assertEquals(MyApplication.ide, spinner.text.toString())
        spinner.performClick()
        val items = ShadowAlertDialog.getLatestAlertDialog().listView.adapter
        // The spinner lists exactly these two values in this order; picking index 1 selects 4 and
        // posts it as the server's ide.
        assertEquals(listOf("9", "4"), (0 until items.count).map { items.getItem(it) })
        pick(1)
        assertEquals("4", spinner.text.toString())
        waitFor { api("user_device/getUserInfo").getJSONObject("data").getString("ide") == "4" }
    }

    @Test
    fun noticeSwitchTogglesOnServerAndIcon() {
        val old = notice()
        try {
            api("user_device/setNotice", "notice_switch" to 1)
            val a = main()
            val icon = a.homeFragmet.binding.ivNotificationSwitch
            // noticeSwitch is set from the server's answer; waiting for it makes the first click
            // toggle from 1.
            waitFor { a.homeFragmet.noticeSwitch == 1 }
            icon.performClick()
            // Each click flips the switch on the server and the icon to match.
            waitFor { a.icon() == R.drawable.icon_home_close }
            assertEquals(0, notice())
            icon.performClick()
            waitFor { a.icon() == R.drawable.icon_home_open }
            assertEquals(1, notice())
        } finally {
            api("user_device/setNotice", "notice_switch" to old)
        }
    }
}
