/*
 * Shows a page of shortcuts where each row opens a system settings screen, the permission page, a
 * toast hint, a web page or the feedback screen. initView makes the fragment the click listener of
 * eight views. onClick tells them apart by comparing the clicked view with each binding field in
 * turn. onResume re-reads the notification grant whenever the fragment comes back.
 */
package com.zalvavia.bijiben.fragment

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.XXPermissions
import com.zalvavia.bijiben.activity.FeedbackActivity
import com.zalvavia.bijiben.activity.WebViewActivity
import com.zalvavia.bijiben.base.BaseFragment
import com.zalvavia.bijiben.databinding.FragmentMessageBinding
import com.zalvavia.bijiben.http.ApiClient

class MessageFragment : BaseFragment<FragmentMessageBinding>() {

    lateinit var clickView: View


    companion object {
        /**
         * Attaches an empty Bundle, so arguments is non-null even though nothing reads it.
         */
        fun newInstance(): MessageFragment {
            val args = Bundle()
            val fragment = MessageFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onResume() {
        super.onResume()

        // This runs on every resume, including the return from the permission page opened by the
        // rlTongzhi row, so the label and its color follow the current grant state.
        if (XXPermissions.isGranted(mContext, "android.permission.NOTIFICATION_SERVICE")) {
            binding.tvTongzhi.text = "已开启"
            binding.tvTongzhi.setTextColor(Color.parseColor("#0C57F4"))

        } else {
            binding.tvTongzhi.text = "开启"
            binding.tvTongzhi.setTextColor(Color.parseColor("#888888"))
        }

    }

    override fun onClick(v: View?) {
        // Keeps the last clicked view; the !! throws if a null view arrives.
        clickView = v!!

        if (v == binding.rlDianchi) {

            // 打开电池优化加白
            val intent = Intent()
            // Explicit component plus ACTION_VIEW; startActivity throws if the device has no such
            // activity, and the rlWangluo branch launches this same screen.
            intent.setComponent(ComponentName("com.android.settings", "com.android.settings.Settings"))
            intent.setAction("android.intent.action.VIEW")
            startActivity(intent)

        } else if (v == binding.rlJincheng) {

            // 锁定进程
            ToastUtils.showShort("请在最近任务里面锁定该APP")

        } else if (v == binding.rlHoutai) {
            // 允许后台弹窗
            XXPermissions.startPermissionActivity(this)
        } else if (v == binding.rlTongzhi) {
            // 开启消息通知
            XXPermissions.startPermissionActivity(this, "android.permission.NOTIFICATION_SERVICE")
        } else if (v == binding.rlWangluo) {

            // 网络管理 --》 允许后台访问网络
            val intent = Intent()
            intent.setComponent(ComponentName("com.android.settings", "com.android.settings.Settings"))
            intent.setAction("android.intent.action.VIEW")
            startActivity(intent)

        } else if (v == binding.tvXieyi) {
            // 用户协议
            val intent = Intent(activity, WebViewActivity::class.java)
            // WebViewActivity gets the page title and address as the "title" and "url" extras;
            // this address is a fixed string in ApiClient, not built from baseUrl.
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", ApiClient.user)
            startActivity(intent)

        } else if (v == binding.tvZhengce) {
            // 隐私政策
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra("url", ApiClient.`private`)
            startActivity(intent)

        } else if (v == binding.rlFeedback) {
            // 问题反馈
            startActivity(FeedbackActivity::class.java)
        }

    }

    override fun initView() {

        // A view reaches onClick only if it is registered here, so each new branch there needs a
        // line here too.
        binding.rlDianchi.setOnClickListener(this)
        binding.rlJincheng.setOnClickListener(this)
        binding.rlTongzhi.setOnClickListener(this)
        binding.rlWangluo.setOnClickListener(this)
        binding.rlHoutai.setOnClickListener(this)
        binding.tvXieyi.setOnClickListener(this)
        binding.tvZhengce.setOnClickListener(this)
        binding.rlFeedback.setOnClickListener(this)
    }


    override fun initData() {

    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMessageBinding {

        return FragmentMessageBinding.inflate(inflater)
    }

}
