/*
 * Shows a centered invitation and sharing dialog that loads the user's invite data when it is
 * created and sends every button tap through one click handler. Sharing to the WEIXIN or QQ
 * platform first asks for storage and phone-state permissions. It then fetches a title, text and
 * download link from the server and hands them as a web card to the Umeng ShareAction. The upload
 * button picks one compressed image from the gallery and posts it to the share-history endpoint.
 * The bean field, filled by the user-info request, is the only state that creation and the copy
 * button share.
 */
package com.zalvavia.bijiben.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.zalvavia.bijiben.R
import com.zalvavia.bijiben.activity.OpenVipActivity
import com.zalvavia.bijiben.bean.ShareBean
import com.zalvavia.bijiben.bean.UserBean
import com.zalvavia.bijiben.databinding.DialogShareBinding
import com.zalvavia.bijiben.http.ApiClient
import com.zalvavia.bijiben.http.MyStringCallBack
import java.io.File

/**
 * mContext must be an Activity, because onCreate reads its window manager and the share and
 * gallery branches cast it to Activity. themeResId defaults to 0, which lets AlertDialog resolve
 * its theme from the context.
 */
class ShareDialog(var mContext: Context, themeResId: Int = 0) : AlertDialog(mContext, themeResId),
    View.OnClickListener {

    /**
     * Log tag used by every share callback below.
     */
    val TAG = "ShareDialog"
    val orderInfo = ""
    /**
     * Null until onCreate inflates the layout. Every click branch and the user-info callback
     * dereference it with !!, so they rely on onCreate having run first.
     */
    private var binding: DialogShareBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty ColorDrawable is transparent, so it replaces the window's default dialog
        // background and only the inflated layout's own background shows.
        window!!.setGravity(Gravity.CENTER)
        window!!.setBackgroundDrawable(ColorDrawable())
        // The layout is inflated with mContext's inflater and set as the content view before any
        // view in binding is touched.
        binding = DialogShareBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding!!.root)
        val display = (mContext as Activity).windowManager.defaultDisplay
        val lp = window!!.attributes
        // The width is 90 percent of the display width in integer arithmetic. On a 1080-pixel
        // display, 1080 * 9 / 10 = 972. Multiplying before dividing keeps precision, so 1081 gives
        // 9729 / 10 = 972 rather than 1081 / 10 * 9 = 972 by luck.
        lp.width = display.width * 9 / 10
        // Assigning attributes back to the window is what applies the new width, because editing
        // lp alone does not update the window.
        window!!.attributes = lp
        // Touches outside the dialog do not close it. btnCancel, ivClose and a successful share
        // are the paths in this code that call dismiss.
        setCanceledOnTouchOutside(false)
        // All seven clickable views use this dialog as their listener, and onClick tells them
        // apart by comparing view identity.
        binding!!.btnCancel.setOnClickListener(this)
        binding!!.ivClose.setOnClickListener(this)
        binding!!.rlShareWechat.setOnClickListener(this)
        binding!!.rlShareQq.setOnClickListener(this)
        binding!!.tvOpenUpload.setOnClickListener(this)
        binding!!.ivCopy.setOnClickListener(this)
        binding!!.tvOpenVip.setOnClickListener(this)
        // The user info is requested as soon as the dialog is built. The response arrives later,
        // so until onSuccess runs the invite views show whatever text the layout gives them.
        OkGo.post<String>(ApiClient.getUserInfo)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(result: String) {
                    bean = JSONObject.parseObject(result, UserBean::class.java)
                    // The three invite views are filled only when the invite code is non-empty.
                    // bean is assigned before this check, so the copy button still works from the
                    // parsed response even when the views stay unchanged.
                    if (!bean!!.data.invite_code.isNullOrEmpty()) {
                        binding!!.tvYaoqingma.text = "邀请码:" + bean!!.data.invite_code
                        binding!!.tvYaoqingNumber.text = "已邀请:" + bean!!.data.invite_num + "人"
                        // The same invite code is also placed inside the longer tvRed message.
                        binding!!.tvRed.text = "在小红书写文案分享本软件 +邀请码："+bean!!.data.invite_code+"，截图 上传，随机获得7~30天通知权限"
                    }
                }
            })
    }

    /**
     * This is assigned asynchronously by the getUserInfo callback in onCreate and stays null until
     * that request succeeds. Until then the copy button copies nothing.
     */
    var bean: UserBean? = null

    /**
     * Compares the tapped view against binding's views in order, and a view that matches none does
     * nothing. The share, upload and user-info work is asynchronous, so onClick returns before any
     * result arrives.
     */
    override fun onClick(v: View) {
        // Cancel and close behave the same.
        if (v == binding!!.btnCancel) {
            dismiss()
        } else if (v == binding!!.ivClose) {
            dismiss()
        } else if (v == binding!!.rlShareWechat) {
            XXPermissions.with(mContext)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.READ_PHONE_STATE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // All three permissions must be granted. A partial grant, where all is
                        // false, drops the tap without feedback.
                        if (all) {
                            // The share content is fetched again on each tap rather than cached,
                            // so a changed title, text or link on the server appears on the next
                            // share.
                            OkGo.post<String>(ApiClient.share)
                                .execute(object : MyStringCallBack() {
                                    override fun onSuccess(result: String) {
                                        // This local bean is a ShareBean and shadows the dialog's
                                        // UserBean field inside this callback.
                                        val bean = JSONObject.parseObject(result, ShareBean::class.java)
                                        // The thumbnail is always the app launcher icon, whatever
                                        // the server returns.
                                        val image = UMImage(mContext, R.mipmap.ic_launcher)
                                        val web = UMWeb(bean.data.android_download_link)
                                        web.title = bean.data.share_title
                                        web.thumb = image
                                        web.description = bean.data.share_content
                                        // The Activity cast is needed by ShareAction. dismiss runs
                                        // only from onResult, so an error or a cancel just logs
                                        // and leaves the dialog open for another try.
                                        ShareAction(mContext as Activity?)
                                            .setPlatform(SHARE_MEDIA.WEIXIN)
                                            .withMedia(web)
                                            .setCallback(object : UMShareListener {
                                                override fun onStart(platform: SHARE_MEDIA?) {
                                                    Log.e(TAG, "onStart: " + platform?.name)
                                                }

                                                override fun onResult(platform: SHARE_MEDIA?) {
                                                    Log.e(TAG, "onResult: " + platform?.name)
                                                    ToastUtils.showShort("分享成功")
                                                    dismiss()
                                                }

                                                override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                                                    Log.e(TAG, "onError: " + platform?.name)
                                                }

                                                override fun onCancel(platform: SHARE_MEDIA?) {
                                                    Log.e(TAG, "onCancel: " + platform?.name)
                                                }

                                            })
                                            .share()
                                    }
                                })
                        }
                    }

                    // never is true when the permission has been denied permanently. Only then
                    // does a second dialog appear, whose single button opens the settings page for
                    // the denied permissions. A plain denial does nothing, and tapping again asks
                    // once more.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
                            AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("请前去设置，授予存储权限和读取手机信息权限，才可以正常选择图片")
                                .setNegativeButton("前往",
                                    object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface?, which: Int) {
                                            // context here is the dialog's own context property,
                                            // not mContext.
                                            XXPermissions.startPermissionActivity(context, permissions)
                                        }
                                    })
                                .create()
                                .show()
                        }
                    }
                })
        } else if (v == binding!!.rlShareQq) {
            // Follows the same flow as the WEIXIN branch, permissions included, but targets
            // SHARE_MEDIA.QQ and adds one success log line.
            XXPermissions.with(mContext)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.READ_PHONE_STATE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (all) {
                            OkGo.post<String>(ApiClient.share)
                                .execute(object : MyStringCallBack() {
                                    override fun onSuccess(result: String) {
                                        Log.e(TAG, "onSuccess: ")
                                        val bean = JSONObject.parseObject(result, ShareBean::class.java)
                                        val image = UMImage(mContext, R.mipmap.ic_launcher)
                                        val web = UMWeb(bean.data.android_download_link)
                                        web.title = bean.data.share_title
                                        web.thumb = image
                                        web.description = bean.data.share_content
                                        ShareAction(mContext as Activity?)
                                            .setPlatform(SHARE_MEDIA.QQ)
                                            .withMedia(web)
                                            .setCallback(object : UMShareListener {
                                                override fun onStart(platform: SHARE_MEDIA?) {
                                                    Log.e(TAG, "onStart: " + platform?.name)
                                                }

                                                override fun onResult(platform: SHARE_MEDIA?) {
                                                    Log.e(TAG, "onResult: " + platform?.name)
                                                    ToastUtils.showShort("分享成功")
                                                    dismiss()
                                                }

                                                override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                                                    Log.e(TAG, "onError: " + platform?.name)
                                                }

                                                override fun onCancel(platform: SHARE_MEDIA?) {
                                                    Log.e(TAG, "onCancel: " + platform?.name)
                                                }

                                            })
                                            .share()
                                    }
                                })
                        }
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
                            AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("请前去设置，授予存储权限和读取手机信息权限，才可以正常选择图片")
                                .setNegativeButton("前往",
                                    object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface?, which: Int) {
                                            XXPermissions.startPermissionActivity(context, permissions)
                                        }
                                    })
                                .create()
                                .show()
                        }
                    }
                })
        } else if (v == binding!!.tvOpenUpload) {
            // Only the two storage permissions are requested here. Phone state is not asked for in
            // the upload path.
            XXPermissions.with(mContext)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String?>, all: Boolean) {
                        if (all) {
                            // The picker shows images only and allows a single pick. Compression
                            // at quality 70 produces the compressPath file that the upload uses
                            // below.
                            PictureSelector.create(mContext as Activity?)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .isCompress(true)
                                .compressQuality(70)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                    override fun onResult(result: MutableList<LocalMedia?>) {
                                        // An empty result list sends nothing to the server.
                                        if (!result.isEmpty()) {
                                            val image = UMImage(mContext, File(result.get(0)?.compressPath))
                                            image.compressStyle = UMImage.CompressStyle.SCALE


                                            var params = HttpParams()

                                            // The multipart field named image carries the
                                            // compressed file of the first and only pick.
                                            params.put("image", File(result.get(0)?.compressPath))

                                            // The success toast only reports that the upload is
                                            // awaiting review. The dialog stays open afterwards.
                                            OkGo.post<String>(ApiClient.addShareHistory)
                                                .params(params)
                                                .execute(object : MyStringCallBack() {
                                                    override fun onSuccess(result: String) {
                                                        ToastUtils.showShort("上传成功，等待审核。")
                                                    }
                                                })
                                        }
                                    }

                                    // Backing out of the gallery has no effect.
                                    override fun onCancel() {
                                    }

                                })
                        }
                    }

                    // Uses the same permanent-denial handling as the share branches, with a
                    // message that mentions storage only.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
                            AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("请前去设置，授予存储权限，才可以正常选择图片")
                                .setNegativeButton("前往",
                                    object : DialogInterface.OnClickListener {
                                        override fun onClick(dialog: DialogInterface?, which: Int) {
                                            XXPermissions.startPermissionActivity(context, permissions)
                                        }
                                    })
                                .create()
                                .show()
                        }
                    }
                })
        } else if (v == binding!!.ivCopy) {
            // When the user-info response carried an empty or null invite code, bean is still set,
            // so this branch passes that value to the clipboard and shows the toast anyway.
            if (bean != null) {
                ClipboardUtils.copyText(bean!!.data.invite_code)
                ToastUtils.showShort("邀请码已复制")
            }
        } else if (v == binding!!.tvOpenVip) {
            // Starts OpenVipActivity from mContext without dismissing the dialog, so the dialog is
            // still there when the user returns.
            mContext.startActivity(Intent(mContext, OpenVipActivity::class.java))
        }
    }

}
