/*
 * Handles the login screen. The back icon closes it. The login button posts this device's unique
 * id under the Contacts.CODE parameter to ApiClient.loginUserDevice. On success, the data object
 * of the response is parsed into a LoginBean, stored through Contacts, and the screen closes.
 */
package com.zalvavia.bijiben.activity

import android.view.View
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.zalvavia.bijiben.base.BaseActivity
import com.zalvavia.bijiben.bean.LoginBean
import com.zalvavia.bijiben.databinding.ActivityLoginBinding
import com.zalvavia.bijiben.http.ApiClient
import com.zalvavia.bijiben.http.MyStringCallBack
import com.zalvavia.bijiben.utils.Contacts

/**
 * Logs this device in; the answer's info and token are stored, so MyApplication.isLogin() is true.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    /**
     * Both listeners route to onClick, which tells the two views apart by identity.
     */
    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v == binding.ivBack) {
            finish()
        } else if (v == binding.btnLogin) {
            OkGo.post<String>(ApiClient.loginUserDevice)
                .params(Contacts.CODE, DeviceUtils.getUniqueDeviceId())
                .execute(object : MyStringCallBack(this, true, "登录中...") {
                    override fun onSuccess(body: String) {
                        // Only the top-level data field is read into LoginBean; any other fields
                        // of the body are ignored.
                        val bean = JSONObject.parseObject(body).getObject("data", LoginBean::class.java)
                        // The whole bean is saved first, then its token is saved separately. Both
                        // happen before finish, so the screen underneath can see the stored login
                        // once it resumes.
                        Contacts.saveLogin(bean)
                        Contacts.saveToken(bean.token)
                        ToastUtils.showShort("登录成功")
                        finish()
                    }
                })
        }
    }
}
