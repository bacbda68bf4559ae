/*
 * Screen that shows and deletes one note, identified by the "id" extra of the launching intent.
 * initData stores that id, posts it to the detail endpoint, and fills the title, content and
 * creation time from the parsed JSON reply. The delete control asks for confirmation first, then
 * posts the same stored id to the delete endpoint. On success it returns RESULT_OK and closes, so
 * delete relies on initData having already set the id.
 */
package com.zalvavia.bijiben.activity

import android.app.AlertDialog
import android.util.Log
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.zalvavia.bijiben.R
import com.zalvavia.bijiben.base.BaseActivity
import com.zalvavia.bijiben.bean.DetailBean
import com.zalvavia.bijiben.databinding.ActivityDetailBinding
import com.zalvavia.bijiben.http.ApiClient
import com.zalvavia.bijiben.http.MyStringCallBack
import com.zalvavia.bijiben.utils.StatusBarUtil

class DetailActivity:BaseActivity<ActivityDetailBinding>() {

    /**
     * Shared between the detail load and the delete request. It stays empty until initData assigns
     * it.
     */
    var id:String = ""

    override fun getViewBinding(): ActivityDetailBinding {
        return ActivityDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {

        StatusBarUtil.setColorNoTranslucent(this,getColors(R.color.background_color));
        binding.ivBack.setOnClickListener(this)
        binding.llDelete.setOnClickListener(this)
    }

    override fun initData() {

        // If the extra is missing, getStringExtra yields null and toString() turns it into the
        // text "null", which is then sent as the id.
        id = intent!!.getStringExtra("id").toString()

        OkGo.post<String>(ApiClient.getNoteDetail)
            .params("id", id)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(body: String) {

                    Log.e(TAG, "onSuccess: ${body}", )
                    // The whole body is mapped onto DetailBean, and the note fields are read from
                    // its data member.
                    val bean: DetailBean = JSONObject.parseObject(body, DetailBean::class.java)

                    binding.etTitle.setText(bean.data.title)
                    binding.etContent.setText(bean.data.content)

                    // createtime is treated as epoch milliseconds and formatted with the TimeUtils
                    // default pattern.
                    binding.tvTime.text = TimeUtils.millis2String(bean.data.createtime)

                }
            })
    }

    override fun onClick(v: View) {
        if(v == binding.ivBack){
            finish()
        }else if(v == binding.llDelete){
            AlertDialog.Builder(this)
                .setMessage("是否删除这个笔记")
                .setTitle("提示")
                .setNegativeButton("取消",null)
                .setPositiveButton("确定"){_, _ ->
                    OkGo.post<String>(ApiClient.deleteNote)
                        .params("id", id)
                        .execute(object :MyStringCallBack(){
                            override fun onSuccess(body: String) {
                                setResult(RESULT_OK)
                                ToastUtils.showShort("删除成功")
                                finish()
                            }
                        })
                }
                .create()
                .show()

        }
    }
}
