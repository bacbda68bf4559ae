/*
 * Base for view-binding activities. onCreate gets the binding from getViewBinding, creates the
 * wait dialog, sets the content view and makes the status bar white in light mode, then calls
 * initView and initData in that order. Subclasses get clicks through the listener it implements
 * and use changeLogin to gate actions that need a login.
 */
package com.zalvavia.bijiben.base

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.zalvavia.bijiben.MyApplication
import com.zalvavia.bijiben.activity.LoginActivity
import com.zalvavia.bijiben.utils.StatusBarUtil
import com.zalvavia.bijiben.view.WaitDialog

abstract class BaseActivity<VB : ViewBinding> : FragmentActivity(), View.OnClickListener {
    protected val binding
        get() = _binding

    lateinit var _binding: VB
    var TAG: String? = null
    var context: Context?=null
    lateinit var waitDialog: WaitDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.context=this
        TAG = ActivityUtils.getTopActivity().localClassName
        // The binding and wait dialog are created before initView, because subclasses read binding
        // and may show the dialog there.
        _binding = getViewBinding()
        waitDialog = WaitDialog(this)
        setContentView(binding.root)
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColorNoTranslucent(this, Color.WHITE)
        initView()
        initData()
    }

    /**
     * 获取布局
     */
    protected abstract fun getViewBinding(): VB
    /**
     * The dialog does not block, so a logged-out user gets false at once; callers should stop on
     * false.
     */
    fun changeLogin(): Boolean {
        if (!MyApplication.isLogin()) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("提示")
            builder.setMessage("前去登录")
            builder.setPositiveButton("前去登录"
            ) { dialog: DialogInterface?, which: Int -> startActivity(LoginActivity::class.java) }
            builder.setNegativeButton("取消", null)
            builder.create().show()
        }
        return MyApplication.isLogin()
    }
    fun startActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }
    fun getIntent(cls: Class<*>):Intent {
        return Intent(this, cls)
    }
    /**
     * 初始化
     */
    protected open fun initView() {}
    protected open fun initData() {}

    override fun onClick(v: View) {}
    /**
     * When the dialog is already showing, the call does nothing, so the new message appears only
     * after a dismiss and a fresh show.
     */
    fun showWaitDialog(message:String) {
        if (!waitDialog.isShowing) {
            waitDialog.setMessage(message)
            waitDialog.show()
        }
    }
    fun dismissWaitDialog() {
        if (waitDialog.isShowing) {
            waitDialog.dismiss()
        }
    }
    fun getColors(id:Int):Int {
        return resources.getColor(id)
    }
}
