/*
 * Collects an invite code in a centered dialog and posts it to the server with OkGo. The close
 * icon and the submit text both send their taps to onClick. An empty field only shows a toast,
 * while a non-empty code goes out as the invite_code parameter. The ISFIRST3 flag is stored in
 * MMKV and the dialog closes only from onSuccess. The context must be an Activity for the width
 * lookup in onCreate.
 */
package com.zalvavia.bijiben.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.zalvavia.bijiben.databinding.DialogYaoqingmaBinding
import com.zalvavia.bijiben.http.ApiClient
import com.zalvavia.bijiben.http.MyStringCallBack
import com.zalvavia.bijiben.utils.Contacts
import com.zalvavia.bijiben.utils.MMKVUtils

class YaoQingMaDialog(
    var mContext: Context,
    themeResId: Int = 0
) : AlertDialog(mContext, themeResId),View.OnClickListener {
    private lateinit var binding: DialogYaoqingmaBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setGravity(Gravity.CENTER)
        window!!.setBackgroundDrawable(ColorDrawable())
        binding = DialogYaoqingmaBinding.inflate(
            LayoutInflater.from(mContext))
        setContentView(binding.root)
        val display = (mContext as Activity).windowManager.defaultDisplay
        val lp = window!!.attributes
        // The width is nine tenths of the display width, so a 1080-pixel display gives 972.
        lp.width = (display.width * 9) / 10
        window!!.setAttributes(lp)
        // Let the invite code field bring up the soft keyboard
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        setCanceledOnTouchOutside(false)
        binding.ivClose.setOnClickListener(this)
        binding.tvCommet.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The two checks are separate ifs, and a tap can only match one of the two views.
        if (v==binding.ivClose) {
            dismiss()
        }
        if (v==binding.tvCommet) {
            val code = binding.etCode.text.toString()
            // The check stops here before any request, so a blank code never reaches the server.
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入邀请码")
                return
            }
            // The request runs asynchronously, and the dialog stays open until onSuccess dismisses
            // it.
            OkGo.post<String>(ApiClient.setInviteCode)
                .params("invite_code", code)
                .execute(object : MyStringCallBack(){
                    override fun onSuccess(body: String) {
                        Log.e("TAG", "onSuccess: $body", )
                        ToastUtils.showShort("提交成功")
                        // ISFIRST3 is written as true only after a successful response, just
                        // before the dialog closes.
                        MMKVUtils.instance.put(Contacts.ISFIRST3,true)
                        dismiss()
                    }
                })

        }
    }
}
