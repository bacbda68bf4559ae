/*
 * Shows a web page in an embedded AgentWeb view, with the URL and header title read from intent
 * extras. initView clears AgentWeb's disk cache, sets the title, attaches the web view to
 * llWebview with the default progress bar and loads the URL. A tap on the back button reaches
 * onClick, which finishes the activity.
 */
package com.zalvavia.bijiben.activity

import android.webkit.WebView
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebViewClient
import com.zalvavia.bijiben.base.BaseActivity
import com.zalvavia.bijiben.databinding.ActivityWebView2Binding
import android.view.View
import android.view.ViewGroup

class WebViewActivity : BaseActivity<ActivityWebView2Binding>() {
    lateinit var url:String
    lateinit var title:String
    override fun getViewBinding(): ActivityWebView2Binding {
       return ActivityWebView2Binding.inflate(layoutInflater)
    }

    lateinit var mAgentWeb:AgentWeb

    override fun onResume() {
        super.onResume()
    }
    override fun initView() {
        AgentWebConfig.clearDiskCache(this)
        // The string template turns a missing extra into the text "null" rather than a Kotlin
        // null.
        url = "${intent.getStringExtra("url")}"
        title = "${intent.getStringExtra("title")}"
        binding.tvTitle.text=title
        binding.ivBack.setOnClickListener(this)
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.llWebview, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件
            .useDefaultIndicator()// 使用默认进度条
            .setWebViewClient(webViewClient)
            .createAgentWeb()
            .ready()
            .go(url)
    }

    /**
     * Initialised when the activity is constructed, so it already exists when initView passes it
     * to AgentWeb.
     */
    var webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            // Returning true tells the WebView that the client has handled the navigation, and
            // nothing here loads it, so links tapped inside the page do not open.
            return true
        }

    }
    override fun onClick(v: View) {

        finish()
    }
    override fun initData() {
    }
}
