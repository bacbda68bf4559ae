/*
 * Wraps OkGo's string callback so a request can show a wait dialog and a server reply is checked
 * before the caller sees it. onStart shows the dialog when isDialog is set, and onFinish hides it.
 * onSuccess parses the body as JSON and passes it to the abstract onSuccess(String) only when its
 * code is 1. Any other code, and any transport error, ends in a short toast.
 */
package com.zalvavia.bijiben.http

import android.content.Context

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.request.base.Request
import com.zalvavia.bijiben.view.WaitDialog

import okhttp3.Response

abstract class MyStringCallBack : StringCallback {

    private var waitDialog: WaitDialog? = null
    private var message = "加载中..."
    private var context: Context? = null
    private var isDialog = false

    /**
     * With no arguments isDialog stays false, so this callback never shows a dialog.
     */
    constructor()

    constructor(context: Context?, isDialog: Boolean) {
        this.context = context
        this.isDialog = isDialog
    }

    constructor(context: Context?, isDialog: Boolean, message: String) {
        this.context = context
        this.isDialog = isDialog
        this.message = message
    }

    @Throws(Throwable::class)
    override fun convertResponse(response: Response): String {
        return super.convertResponse(response)
    }

    override fun onStart(request: Request<String, out Request<*, *>>?) {
        super.onStart(request)

        if (isDialog) {

            // Created on the first start and reused if the same callback starts again.
            if (waitDialog == null) {
                waitDialog = WaitDialog(context)
            }
            waitDialog!!.setMessage(message)
            if (!waitDialog!!.isShowing) {
                waitDialog!!.show()
            }
        }
    }

    override fun onCacheSuccess(response: com.lzy.okgo.model.Response<String>) {
        super.onCacheSuccess(response)
    }

    override fun onError(response: com.lzy.okgo.model.Response<String>) {
        super.onError(response)
        // Hands OkGo's error text to the toast overload below.
        this.onError(response.message())
    }

    override fun onFinish() {
        super.onFinish()

        if (isDialog) {
            if (waitDialog != null) {
                waitDialog!!.dismiss()
            }
        }
    }

    override fun uploadProgress(progress: Progress) {
        super.uploadProgress(progress)
    }

    override fun downloadProgress(progress: Progress) {
        super.downloadProgress(progress)


    }

    override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
        var json = JSONObject.parseObject(response.body())
        // getIntValue yields 0 for a missing code, which takes the error branch. For example
        // {"code":1} goes to onSuccess(body), while {"code":0,"msg":"x"} toasts x.
        val code = json.getIntValue("code")
        val msg = json.getString("msg")

        if (1 == code) {
            onSuccess(response.body())
        } else {
            this.onError(msg)
        }

    }

    abstract fun onSuccess(body: String)

    fun onError(str: String?) {
        ToastUtils.showShort(str)
    }
}
