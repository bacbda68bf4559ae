package com.zalvavia.bijiben

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zalvavia.bijiben.activity.FeedbackActivity
import com.zalvavia.bijiben.utils.AppUpdateUtils
import com.zalvavia.bijiben.view.MyProgressDialog
import com.zalvavia.bijiben.view.UpdateDianlog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class UpdateTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Checks the version against a newer server and clicks the update dialog's button. */
    private fun clickUpdate(): FeedbackActivity {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        AppUpdateUtils(activity, activity.supportFragmentManager).checkVersion(false)
        waitFor { (ShadowDialog.getLatestDialog() as? UpdateDianlog)?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel)!!.performClick()
        return activity
    }

    @Test
    fun updateDownloadsAndInstallsTheApk() {
        server.setVersion("9.9.9", listOf("新功能"))
        try {
            shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
            shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
            val activity = clickUpdate()
            activity.supportFragmentManager.executePendingTransactions()
            val progress = activity.supportFragmentManager.fragments.filterIsInstance<MyProgressDialog>().single()
            assertTrue(progress.dialog!!.isShowing)
            waitFor { shadowOf(app).peekNextStartedActivity() != null }
            val install = shadowOf(app).nextStartedActivity
            @Suppress("DEPRECATION")
            assertTrue(install.action in listOf(Intent.ACTION_VIEW, Intent.ACTION_INSTALL_PACKAGE))
            assertEquals("content", install.data!!.scheme)
            assertEquals("com.zalvavia.bijiben.utilcode.fileprovider", install.data!!.authority)
            assertFalse(progress.isAdded)
            val apk = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "bijiben.apk")
            assertEquals(65536L, apk.length())
        } finally {
            server.setVersion("1.0.0", listOf("优化笔记编辑体验", "修复若干已知问题"))
        }
    }

    @Test
    fun failedDownloadClosesTheProgressAndSaysSo() {
        server.setVersion("9.9.9", listOf("新功能"))
        server.setFailing("download/bijiben.apk")
        try {
            shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
            val activity = clickUpdate()
            activity.supportFragmentManager.executePendingTransactions()
            assertTrue(activity.supportFragmentManager.fragments.single { it is MyProgressDialog }.isAdded)
            waitFor { activity.supportFragmentManager.fragments.none { it is MyProgressDialog } }
            assertEquals("下载失败", toast())
        } finally {
            server.setFailing(null)
            server.setVersion("1.0.0", listOf("优化笔记编辑体验", "修复若干已知问题"))
        }
    }

    @Test
    fun deniedStoragePermissionToastsAndDownloadsNothing() {
        server.setVersion("9.9.9", listOf("新功能"))
        try {
            val activity = clickUpdate()
            val ask = shadowOf(app).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(ask.component!!.className) as Class<Activity>
            val trans = Robolectric.buildActivity(cls, ask).setup().get()
            val request = shadowOf(trans).lastRequestedPermission
            val denied = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
            trans.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied)
            assertEquals("没有权限，下载失败", toast())
            assertTrue(activity.supportFragmentManager.fragments.none { it is MyProgressDialog })
        } finally {
            server.setVersion("1.0.0", listOf("优化笔记编辑体验", "修复若干已知问题"))
        }
    }

    @Test
    fun isUpdateForVersionComparesNumericParts() {
        val utils = AppUpdateUtils(app, Robolectric.buildActivity(FragmentActivity::class.java).get().supportFragmentManager)
        val cases = mapOf(
            "1.0.1" to true, "1.10.0" to true, "0.9.9" to false, "1.0.0" to false,
            "1.0.0.1" to true, "0.9.9.9" to false, "1.1" to true, "1.0" to false, "" to false, "null" to false,
        )
        cases.forEach { (server, update) -> assertEquals(server, update, utils.isUpdateForVersion(server, "1.0.0")) }
    }
}
