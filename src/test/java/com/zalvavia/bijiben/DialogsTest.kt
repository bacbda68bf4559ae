/*
 * Robolectric tests for the invite-code dialog, the share dialog, the WeChat callback activity and
 * the sex picker. They open MainActivity or another screen, find dialogs through ShadowDialog,
 * press views by id, and read results from toasts, the clipboard, started intents and logs. Facts
 * such as the user's own invite code are fetched from the server with api each time, so checks do
 * not depend on fixed values, and tests that make the server fail restore it in finally.
 */
package com.zalvavia.bijiben

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.zalvavia.bijiben.activity.FeedbackActivity
import com.zalvavia.bijiben.activity.MainActivity
import com.zalvavia.bijiben.activity.OpenVipActivity
import com.zalvavia.bijiben.utils.Contacts
import com.zalvavia.bijiben.utils.MMKVUtils
import com.zalvavia.bijiben.view.MySexPicker
import com.zalvavia.bijiben.view.ShareDialog
import com.zalvavia.bijiben.view.YaoQingMaDialog
import com.zalvavia.bijiben.wxapi.WXEntryActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

class DialogsTest : AppTest() {
    /**
     * Read on each access so it is the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The getter makes a fresh request on every read.
     */
    private val ownCode get() = api("user_device/getUserInfo").getJSONObject("data").getString("invite_code")

    /**
     * single() throws unless exactly one shown dialog has type T, so a test fails whether the
     * dialog was never opened or opened twice.
     */
    private inline fun <reified T : Dialog> shown(): T = ShadowDialog.getShownDialogs().filterIsInstance<T>().single()

    /**
     * The !! makes a wrong id fail at once instead of clicking or reading nothing.
     */
    private fun Dialog.click(id: Int) = findViewById<View>(id)!!.performClick()

    private fun Dialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** MainActivity with its share dialog opened from the fourth tab. */
    private fun openShare(vararg granted: String): Pair<MainActivity, ShareDialog> {
        // Permissions are granted before the activity is built, so they are in place for
        // everything the activity and its dialog do.
        shadowOf(app).grantPermissions(*granted)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab click must show exactly one ShareDialog, which shown() then returns.
        activity._binding.llPersonal.performClick()
        return activity to shown()
    }

    @Test
    fun inviteCodeRefusesEmptyAndOwnCodeThenSubmitsAnother() {
        // Building MainActivity alone must show the invite-code dialog; no click is needed.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = shown<YaoQingMaDialog>()
        val code = dialog.findViewById<EditText>(R.id.et_code)!!
        // An empty field is refused with a toast straight away, so no waitFor is needed here.
        dialog.click(R.id.tv_commet)
        assertEquals("请输入邀请码", toast())
        code.setText(ownCode)
        dialog.click(R.id.tv_commet)
        // The refusal of the user's own code comes after a request, so the test waits for it, then
        // checks that the dialog stayed open.
        waitFor { toast() == "不能填写自己的邀请码" }
        assertTrue(dialog.isShowing)
        // Prefixing Q gives a code that differs from the user's own.
        code.setText("Q" + ownCode)
        dialog.click(R.id.tv_commet)
        waitFor { toast() != "不能填写自己的邀请码" }
        // The server takes one code per run: if another test already submitted one, its refusal must keep the dialog.
        val submitted = toast() == "提交成功"
        if (!submitted) assertEquals("已填写过邀请码", toast())
        // A successful submit must also set the ISFIRST3 flag in MMKV; a refusal must leave it
        // false.
        assertEquals(submitted, MMKVUtils.instance.getBool(Contacts.ISFIRST3, false))
        // Success closes the dialog; a refusal keeps it open.
        assertEquals(!submitted, dialog.isShowing)
    }

    @Test
    fun shareDialogShowsInviteInfoAndSharesToWeChatOnly() {
        val (activity, dialog) = openShare(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, READ_PHONE_STATE)
        val info = api("user_device/getUserInfo").getJSONObject("data")
        val code = info.getString("invite_code")
        // The dialog fills its texts from a request, so the test waits until the invite-code line
        // matches what the server reports.
        waitFor { dialog.text(R.id.tv_yaoqingma) == "邀请码:$code" }
        assertEquals("已邀请:${info.getIntValue("invite_num")}人", dialog.text(R.id.tv_yaoqing_number))
        assertTrue(dialog.text(R.id.tv_red).contains(code))

        // QQ sharing is expected to end in the error logged under ShareDialog, leaving the dialog
        // open and starting nothing.
        dialog.click(R.id.rl_share_qq)
        waitFor { ShadowLog.getLogsForTag("ShareDialog").any { it.msg == "onError: QQ" } }
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)

        // Registering the com.tencent.mm package makes WeChat look installed before its row is
        // clicked.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        dialog.click(R.id.rl_share_wechat)
        waitFor { toast() == "分享成功" }
        // WeChat sharing must send an ACTION_SEND intent addressed to that package whose text
        // holds the server's apk download link, then toast and close the dialog.
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.tencent.mm", sent.`package`)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(server.baseUrl() + "download/bijiben.apk"))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun shareDialogUploadsPickedImageCopiesCodeAndOpensVip() {
        val (activity, dialog) = openShare(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        val code = ownCode
        waitFor { dialog.text(R.id.tv_yaoqingma) == "邀请码:$code" }

        // Opens the picker activity; the result is then delivered straight through
        // PictureSelectionConfig.listener, as the picker would after a choice.
        dialog.click(R.id.tv_open_upload)
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val image = File(activity.cacheDir, "shot.png")
        // A 4x4 PNG in the cache gives the upload a real file at compressPath.
        image.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { compressPath = image.path }))
        waitFor { toast() == "上传成功，等待审核。" }

        // Copy must place the bare invite code on the clipboard, without the label shown in
        // tv_yaoqingma.
        dialog.click(R.id.iv_copy)
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(code, clip.getItemAt(0).text.toString())

        dialog.click(R.id.tv_open_vip)
        assertEquals(OpenVipActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun copyWithoutUserInfoCopiesNothing() {
        // With getUserInfo failing, the dialog never receives an invite code.
        server.setFailing("user_device/getUserInfo")
        try {
            val (_, dialog) = openShare()
            // Any toast, here the failed request's message, marks that the request has completed.
            waitFor { toast() != null }
            dialog.click(R.id.iv_copy)
            assertNull(app.getSystemService(ClipboardManager::class.java)!!.primaryClip)
            assertTrue(dialog.isShowing)
        } finally {
            server.setFailing(null)
        }
    }

    @Test
    fun weChatCallbackHandsTheResponseOnAndFinishes() {
        // errCode 0 is a successful send result.
        val resp = SendMessageToWX.Resp().apply { errCode = 0 }
        // WeChat puts its token in the bundle too: handleIntent checks "wx_token_key", send() writes args.token elsewhere.
        val bundle = Bundle().also { resp.toBundle(it) }
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        // MMessageActV2.send builds and starts the intent a WeChat reply would carry; the test
        // takes it from the application and builds WXEntryActivity with it.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG
            this.bundle = bundle
        })
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
        // WXEntryActivity must hand the intent to the SDK, whose log line shows it was handled,
        // and finish during setup.
        assertTrue(activity.isFinishing)
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg == "handleIntent, cmd = 2" })
    }

    @Test
    fun sexPickerListsFemaleThenMale() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // Checks the order of the two choices, not only that both are there.
        MySexPicker(activity).show()
        val items = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).items
        assertEquals(listOf("女", "男"), items.map { it.toString() })
    }
}
