/*
 * Shows a payment web page inside the layout's webView container through AgentWeb, with its
 * default progress indicator. The URL carries the device's unique id from DeviceUtils plus fixed
 * total_amount and open_day query values, and the back icon finishes the activity.
 */
package com.zalvavia.bijiben.activity

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.DeviceUtils
import com.just.agentweb.AgentWeb
import com.zalvavia.bijiben.base.BaseActivity
import com.zalvavia.bijiben.databinding.ActivityWebViewBinding
import com.zalvavia.bijiben.http.ApiClient

class OpenVipActivity : BaseActivity<ActivityWebViewBinding>() {

    /**
     * Holds the AgentWeb instance built in initView and stays null until then.
     */
    var mAgentWeb: AgentWeb? = null
    override fun getViewBinding(): ActivityWebViewBinding {
        return ActivityWebViewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.webView,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(
                ApiClient.payment +
                        "?device_id=" +
                        DeviceUtils.getUniqueDeviceId() +
                        "&total_amount=15&open_day=30"
            )

        binding.ivBack.setOnClickListener(View.OnClickListener {
            finish()
        })
    }

    /**
     * Left empty because all setup, including the page load, happens in initView.
     */
    override fun initData() {
    }
}
