/*
 * Shows a paged message list from the news-list endpoint in a pull-to-refresh RecyclerView.
 * Refresh resets the page counter to 1, load-more advances it, and both call initData. Its
 * callback reads the shared page value when the reply arrives to decide whether to replace or
 * append the data and which animation to finish.
 */
package com.zalvavia.bijiben.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.zalvavia.bijiben.MyApplication
import com.zalvavia.bijiben.R
import com.zalvavia.bijiben.adapter.MessageAdapter
import com.zalvavia.bijiben.base.BaseFragment
import com.zalvavia.bijiben.bean.MessageBean
import com.zalvavia.bijiben.databinding.FragmentExploreBinding
import com.zalvavia.bijiben.http.ApiClient
import com.zalvavia.bijiben.http.MyStringCallBack

class ExploreFragment : BaseFragment<FragmentExploreBinding>() {
    /**
     * Starts as the list the adapter is built with; each page-1 success replaces it with the
     * reply's data.
     */
    var list = mutableListOf<MessageBean.DataBean>()
    var adapter = MessageAdapter(list)

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentExploreBinding {
        return FragmentExploreBinding.inflate(inflater)
    }

    override fun initView() {
        binding.llAddress.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerview.adapter = adapter

        if(!MyApplication.isVip){
            if(!MyApplication.isfirst3){
            }
        }

        // The adapter shows this layout while its data is empty, for instance after a first page
        // with no items.
        adapter.setEmptyView(R.layout.empty_layout)
        binding.refresh.setOnRefreshListener {
            // Reset before the request so the callback treats the reply as a fresh first page.
            page = 1
            initData()
        }
        binding.refresh.setOnLoadMoreListener {
            // Advanced before the request; onError steps it back if that page fails.
            page++
            initData()
        }
    }

    /**
     * Page number shared by both listeners and the callback; it starts at 1 and is read when the
     * reply comes back, not when the request is sent.
     */
    var page = 1
    override fun initData() {
        // Asks for 20 items per page; an empty later page is how the end of the list is detected.
        OkGo.post<String>(ApiClient.getNewsList)
            .params("page", page)
            .params("limit", 20)
            .execute(object : MyStringCallBack() {
                override fun onSuccess(s: String) {
                    Log.e(TAG, "onSuccess: " + s)
                    var bean = JSONObject.parseObject(s, MessageBean::class.java)
                    // Page 1 takes the whole reply, so a refresh drops every page loaded before
                    // it.
                    if (page == 1) {
                        list = bean.data
                        adapter.setList(list)
                        binding.refresh.finishRefresh()
                    } else {
                        // An empty later page ends load-more with a no-more-data footer instead of
                        // a plain finish.
                        if (bean.data.isEmpty()) {
                            binding.refresh.finishLoadMoreWithNoMoreData()
                        } else {
                            list.addAll(bean.data)
                            adapter.addData(bean.data)
                            binding.refresh.finishLoadMore()
                        }
                    }
                }

                // A failed request ends its animation, and a failed later page is given back so the
                // next load-more asks for it again.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    if (page == 1) {
                        binding.refresh.finishRefresh(false)
                    } else {
                        page--
                        binding.refresh.finishLoadMore(false)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                }
            })
    }

    companion object {
        /**
         * Builds the fragment with an empty argument bundle.
         */
        fun newInstance(): ExploreFragment {
            val args = Bundle()
            val fragment = ExploreFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onClick(v: View?) {
        
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
