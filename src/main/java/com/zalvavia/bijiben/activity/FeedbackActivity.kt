/*
 * Feedback form that only checks that the text box is not empty, then shows a confirmation toast
 * and closes. The entered content is not sent or stored anywhere by this code.
 */
package com.zalvavia.bijiben.activity

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.zalvavia.bijiben.R
import com.zalvavia.bijiben.base.BaseActivity
import com.zalvavia.bijiben.databinding.ActivityFeedbackBinding

class FeedbackActivity:BaseActivity<ActivityFeedbackBinding>() {
    override fun getViewBinding(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun initView() {

        binding.btnCommit.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
        // This dispatches on view ids, so btn_commit and iv_back in the layout must be the views
        // registered in initView.
        when (v.id) {
            R.id.btn_commit -> {
                // The Editable is tested for zero length without trimming, so spaces alone count
                // as feedback.
                val content = binding.etContent.text
                if(content.isEmpty()){
                    ToastUtils.showShort("请输入反馈内容")
                    return
                }else{
                    ToastUtils.showShort("反馈内容已提交")
                    finish()
                }
            }
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
