/*
 * Asks the server for the latest app version and shows an update dialog when it is newer than the
 * installed one. On confirmation it downloads the APK and starts installation. checkVersion parses
 * the response into VersionBean and decides with isUpdateForVersion. The dialog's click hands the
 * download link to checkPermission, which makes sure storage permissions are granted before
 * downloadApp runs. downloadApp builds the progress dialog in onStart, and the progress, success
 * and error callbacks all rely on that dialog already existing.
 */
package com.zalvavia.bijiben.utils

import android.Manifest
import android.content.Context
import android.os.Environment
import android.view.View
import androidx.fragment.app.FragmentManager
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.zalvavia.bijiben.bean.VersionBean
import com.zalvavia.bijiben.http.ApiClient
import com.zalvavia.bijiben.http.MyStringCallBack
import com.zalvavia.bijiben.view.MyProgressDialog
import com.zalvavia.bijiben.view.UpdateDianlog
import java.io.File

class AppUpdateUtils(
    var context: Context,
    var fragmentManager: FragmentManager
) {
    /**
     * Assigned only in downloadApp's onStart, so reading it before a download has started throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: MyProgressDialog

    /**
     * Same as checkVersion(true), so a toast appears when no update exists.
     */
    fun checkVersion() {
        checkVersion(true)
    }

    /**
     * When isShowTip is false, the check stays silent if the app is already current, and only a
     * newer version produces UI.
     */
    fun checkVersion(isShowTip: Boolean) {
        val appVersionName = AppUtils.getAppVersionName()
        OkGo.post<String>(ApiClient.getAppVersion).execute(object : MyStringCallBack() {
            override fun onSuccess(body: String) {
                val bean: VersionBean = JSONObject.parseObject(body, VersionBean::class.java)
                // Compares the server's version string against the installed version name, e.g.
                // "1.3" against "1.2.5".
                if (isUpdateForVersion(bean.data.version, appVersionName)) {
                    val updateDialog = UpdateDianlog(context)
                    updateDialog.list = bean.data.renew_content
                    // The dialog's own list is filled first and then handed to its adapter so the
                    // rows show the change notes.
                    updateDialog.adapter.setList(updateDialog.list)
                    updateDialog.onClickListener = View.OnClickListener {
                        val url = bean.data.android_download_link
                        // The dialog is closed right after the permission check starts, so any
                        // permission prompt or progress dialog appears without it.
                        checkPermission(url)
                        updateDialog.dismiss()
                    }
                    updateDialog.show()
                } else {
                    if (isShowTip) {
                        ToastUtils.showShort("当前版本已是最新版本")
                    }
                }
            }
        })
    }

    /**
     * Both read and write storage permissions must be held before downloading; if any is missing,
     * the user is asked, and a denial ends with a failure toast.
     */
    fun checkPermission(url: String) {
        if (PermissionUtils.isGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            downloadApp(url)
        } else {
            PermissionUtils.permission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(granted: List<String?>?) {
                        downloadApp(url)
                    }

                    override fun onDenied(
                        deniedForever: List<String?>?,
                        denied: List<String?>?
                    ) {
                        ToastUtils.showShort("没有权限，下载失败")
                    }
                }).request()
        }
    }

    private fun downloadApp(url: String) {
        // Saves the file as bijiben.apk in the app's external Downloads directory; the !! throws
        // if that directory is unavailable.
        OkGo.get<File>(url).execute(
            object : FileCallback(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path,
                "bijiben.apk"
            ) {
                override fun onSuccess(response: Response<File>) {
                    dialog.dismiss()
                    // The install-packages permission is requested through PermissionInterceptor,
                    // and installation of the downloaded file runs in its result callback.
                    XXPermissions.with(context)
                        .permission(Permission.REQUEST_INSTALL_PACKAGES)
                        .interceptor(PermissionInterceptor())
                        .request { _, _ ->
                            AppUtils.installApp(response.body())
                        }
                }

                override fun onStart(request: Request<File, out Request<Any, Request<*, *>>>) {
                    super.onStart(request)
                    dialog = MyProgressDialog()
                    // Starts at 0 of 100 until the first progress report provides the real file
                    // size.
                    dialog.setMax(100L)
                    dialog.setProgress(0L)
                    dialog.show(fragmentManager, "")
                }

                override fun onError(response: Response<File>) {
                    super.onError(response)
                    dialog.dismiss()
                    ToastUtils.showShort("下载失败")
                }

                override fun onFinish() {
                    super.onFinish()
                }

                override fun downloadProgress(progress: Progress) {
                    super.downloadProgress(progress)
                    // Max is set before progress so the bar is scaled to the downloaded byte
                    // count, e.g. 512000 of 2048000 shows a quarter.
                    dialog.setMax(progress.totalSize)
                    dialog.setProgress(progress.currentSize)
                }
            })
    }

    /**
     * Returns true only when newVersion is strictly greater, comparing dot-separated parts
     * numerically left to right. Empty or "null" input gives false, and a non-numeric part makes
     * Integer.parseInt throw NumberFormatException.
     */
    fun isUpdateForVersion(newVersion: String, indexVersion: String): Boolean {
        if (("" == newVersion) || ("null" == newVersion)) {
            return false
        }
        val nv = newVersion.split(".")
        val iv = indexVersion.split(".")
        // When the new version has more parts, an equal shared prefix counts as newer.
        if (nv.size > iv.size) {
            for (i in iv.indices) {
                if (Integer.parseInt(nv[i]) > Integer.parseInt(iv[i])) {
                    return true
                } else if (Integer.parseInt(nv[i]) < Integer.parseInt(iv[i])) {
                    return false
                }
                // Trace "1.2.1" against "1.2": both parts are equal, i reaches the last installed
                // index, and the result is true.
                if (i == iv.size - 1) {
                    return true
                }
            }
        } else if (nv.size <= iv.size) {
            // Only the parts both versions have can be compared
            for (i in nv.indices) {
                // The first differing part decides, e.g. "1.3" against "1.2.9" returns true at the
                // second part.
                if (Integer.parseInt(nv[i]) > Integer.parseInt(iv[i])) {
                    return true
                } else if (Integer.parseInt(nv[i]) < Integer.parseInt(iv[i])) {
                    return false
                }
                // An equal shared prefix with no extra parts is not newer, e.g. "1.2" against
                // "1.2" or "1.2.0" returns false.
                if (i == nv.size - 1) {
                    return false
                }
            }
        }
        return false
    }
}
