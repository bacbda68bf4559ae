/*
 * Base for view-binding fragments. onAttach stores the context and activity and creates the wait
 * dialog, onCreateView builds the binding, and onViewCreated calls initView then initData.
 * lazyInit runs on the first onResume while the fragment is not hidden. Login gating and the wait
 * dialog work as in the activity base.
 */
package com.zalvavia.bijiben.base

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.zalvavia.bijiben.MyApplication
import com.zalvavia.bijiben.activity.LoginActivity
import com.zalvavia.bijiben.view.WaitDialog

abstract class BaseFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {
    private lateinit var _binding: VB
    val binding get()= _binding
    var mActivity: FragmentActivity? = null
    lateinit var mContext: Context
    val TAG = "BaseFragment"
    lateinit var waitDialog:WaitDialog

    /**
     * True once lazyInit has run for the current view; it is reset in onDestroyView, so a
     * recreated view runs lazyInit again.
     */
    private var isLoaded = false
    /**
     * 获取布局
     */
    protected abstract fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ):VB

    /*****
     * 这个方法是只有当前页面对用户可见的时候，并且控件初始化完毕了才进行调用
     */
    open fun lazyInit() {}
    override fun onResume() {
        super.onResume()
        // A fragment that is hidden when it resumes skips lazyInit here. It runs on a later
        // onResume made while visible, since nothing else calls it.
        if (!isLoaded and !isHidden) {
            lazyInit()
            Log.d("TAG","lazyInit:!!!!!!!")
            isLoaded = true
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding=getBinding(inflater,container)
        return  binding.root
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext =context
        mActivity=activity
        // Created in onAttach, before onCreateView, so initView and initData can already show it.
        waitDialog = WaitDialog(mContext)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    open override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }

    /**
     * 初始化
     */
    protected abstract fun initView()
    protected abstract fun initData()
    /**
     * Returns false at once when logged out, while the non-blocking dialog offers to open
     * LoginActivity; callers should stop on false.
     */
    fun changeLogin():Boolean {
        if (!MyApplication.isLogin()) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("提示")
            builder.setMessage("前去登录")
            builder.setPositiveButton("前去登录"
            ) { dialog: DialogInterface?, which: Int -> startActivity(LoginActivity::class.java) }
            builder.setNegativeButton("取消", null)
            builder.create().show()
        }
        return MyApplication.isLogin()
    }
    fun startActivity(cls:Class<*>) {
        startActivity(Intent(activity,cls))
    }
    fun showWaitDialog() {
        showWaitDialog("加载中...")
    }
    /**
     * A dialog that is already showing keeps its old message.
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
}
