/*
 * Screen for writing a new note. It stamps the current time into a label, checks that the title
 * and content are both filled in, and posts them to the note-saving endpoint. On success it
 * returns RESULT_OK to the caller and closes. The clear control only empties the two fields and
 * sends nothing.
 */
package com.zalvavia.bijiben.activity

import android.util.Log
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.zalvavia.bijiben.R
import com.zalvavia.bijiben.base.BaseActivity
import com.zalvavia.bijiben.databinding.ActivityAddBiJiBinding
import com.zalvavia.bijiben.http.ApiClient
import com.zalvavia.bijiben.http.MyStringCallBack
import com.zalvavia.bijiben.utils.StatusBarUtil
import java.text.SimpleDateFormat

class AddBiJiActivity : BaseActivity<ActivityAddBiJiBinding>(){
    override fun getViewBinding(): ActivityAddBiJiBinding {
       return ActivityAddBiJiBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {

        StatusBarUtil.setColorNoTranslucent(this,getColors(R.color.background_color))
        binding.ivBack.setOnClickListener(this)
        binding.ivConfig.setOnClickListener(this)
        binding.llDelete.setOnClickListener(this)


        // "HH:mm" is a 24-hour pattern, so 2:05 pm is shown as 今天14:05. The time is read once here
        // and is not refreshed while the screen stays open.
        val sdf:SimpleDateFormat = SimpleDateFormat("HH:mm")
        val nowString = TimeUtils.getNowString(sdf)
        binding.tvTime.text = "今天${nowString}"
    }

    override fun onClick(v: View) {
        if(v == binding.ivBack){
            finish()
        }else if(v == binding.ivConfig){
            val title:String = binding.etTitle.text.toString()
            val content:String = binding.etContent.text.toString()
            // The checks run in order, so when both fields are empty only the title toast appears.
            // isEmpty does not trim, so whitespace-only text passes.
            if(title.isEmpty()){
                ToastUtils.showShort("请填写标题")
                return
            }
            if(content.isEmpty()){
                ToastUtils.showShort("请填写内容")
                return
            }
            // The request runs asynchronously and the screen stays open until onSuccess fires, so
            // each tap that gets past the checks sends its own post.
            OkGo.post<String>(ApiClient.setNote)
                .params("title", title)
                .params("content", content)
                .execute(object :MyStringCallBack(){
                    override fun onSuccess(body: String) {
                        Log.e(TAG, "onSuccess: ${body}", )
                        // The result is set before finish so that it reaches the activity that
                        // launched this screen.
                        setResult(RESULT_OK)
                        ToastUtils.showShort("笔记添加成功")
                        finish()
                    }
                })

        }else if(v == binding.llDelete){
            // Only the local input is cleared; no request is made.
            binding.etTitle.setText("")
            binding.etContent.setText("")
        }
    }
}
