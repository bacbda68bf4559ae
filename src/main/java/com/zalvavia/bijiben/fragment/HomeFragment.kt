/*
 * Shows the user's notes in a pull-to-refresh list and lets the user set a city, toggle
 * notifications and pick an ide value, each through a POST request. initView wires the listeners,
 * loads the user's city and notice state and fills the spinner. initData reloads up to 50 notes in
 * a single page. The add-note and detail screens are started through callBackRefresh, which
 * reloads the list when they return RESULT_OK. noticeSwitch holds the last notice state the server
 * accepted, so the toggle posts its opposite.
 */
package com.zalvavia.bijiben.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.lzy.okgo.OkGo
import com.zalvavia.bijiben.MyApplication
import com.zalvavia.bijiben.R
import com.zalvavia.bijiben.activity.AddBiJiActivity
import com.zalvavia.bijiben.activity.DetailActivity
import com.zalvavia.bijiben.adapter.HomeAdapter
import com.zalvavia.bijiben.base.BaseFragment
import com.zalvavia.bijiben.bean.HomeBean
import com.zalvavia.bijiben.bean.UserBean
import com.zalvavia.bijiben.databinding.FragmentHomeBinding
import com.zalvavia.bijiben.http.ApiClient
import com.zalvavia.bijiben.http.MyStringCallBack

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    var list = mutableListOf<HomeBean.DataBean>()
    var adapter = HomeAdapter(list)
    /**
     * Last notice state, 1 meaning on; set from the user info and again after each toggle the
     * server accepts.
     */
    var noticeSwitch = 0

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

    override fun initView() {
        binding.llAddress.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.ivTipClose.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerview.adapter = adapter
        // Refresh always reloads the same single page; this screen has no load-more.
        binding.refresh.setOnRefreshListener {
            initData()
        }
        adapter.setEmptyView(R.layout.empty_layout)
        // The tapped note's id is passed as a string extra, and launching through callBackRefresh
        // reloads the notes if the detail screen returns RESULT_OK.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val intent = Intent(mContext, DetailActivity::class.java)
            intent.putExtra("id", list.get(position).id.toString())
            callBackRefresh.launch(intent)
        }
        binding.ivNotificationSwitch.setOnClickListener(this)

        // Fetches the profile each time initView runs; the reply fills the address label,
        // noticeSwitch and the switch icon.
        OkGo.post<String>(ApiClient.getUserInfo).execute(object : MyStringCallBack() {
            override fun onSuccess(s: String) {
                val bean = JSONObject.parseObject(s, UserBean::class.java)
                // A null or empty single_city keeps whatever address text the layout already
                // shows.
                if (bean.data.single_city != null && bean.data.single_city.isNotEmpty()) {
                    binding.tvAddress.text = bean.data.single_city
                }
                noticeSwitch = bean.data.notice_switch
                if (bean.data.notice_switch == 1) {
                    binding.ivNotificationSwitch.setImageResource(R.drawable.icon_home_open)
                } else {
                    binding.ivNotificationSwitch.setImageResource(R.drawable.icon_home_close)
                }
            }
        })

        // The spinner offers the strings "9" and "4"; the current MyApplication.ide is preselected
        // by its index, which is -1 if it matches neither.
        val dataset: MutableList<String> = ArrayList()
        dataset.add("9")
        dataset.add("4")
        binding.niceSpinner.attachDataSource(dataset)
        binding.niceSpinner.setSelectedIndex(dataset.indexOf(MyApplication.ide))
        // Each selection posts the chosen string as ide; only the reply is logged, and
        // MyApplication.ide is not changed here.
        binding.niceSpinner.setOnSpinnerItemSelectedListener { parent, view, position, id ->
            OkGo.post<String>(ApiClient.setIde).params("ide", dataset.get(position))
                .execute(object : MyStringCallBack() {
                    override fun onSuccess(s: String) {
                        Log.e(TAG, "onSuccess: " + s)
                    }
                })
        }

        // The tip row starts hidden; ivTipClose also hides it.
        binding.rlTip.visibility = View.GONE
        if(!MyApplication.isVip){
            if(!MyApplication.isfirst3){
            }
        }
    }

    override fun initData() {
        // Only the first 50 notes are requested, so the count label never shows more than 50.
        OkGo.post<String>(ApiClient.getNoteList).params("page", "1").params("limit", "50")
            .execute(object : MyStringCallBack() {
                override fun onSuccess(s: String) {
                    binding.refresh.finishRefresh()
                    val bean = JSONObject.parseObject(s, HomeBean::class.java)
                    list = bean.data
                    // For example, 12 returned notes make the label read 共12条笔记.
                    binding.tvAllNum.text = "共" + list.size + "条笔记"
                    adapter.setList(list)
                }

                // finishRefresh is also called here so the refresh animation stops when the
                // request fails, not only on success.
                override fun onFinish() {
                    super.onFinish()
                    binding.refresh.finishRefresh()

                }
            })
    }

    companion object {
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onClick(v: View) {
        if (v == binding.llAddress) {
            // Needs the fragment to be attached; mActivity!! throws if it is null.
            val activity = mActivity!!
            val picker = AddressPicker(
                activity
            )

            // Provinces and their cities are read from pc.json using its code, name and children
            // fields; the picker stops at city level.
            picker.setAddressMode(
                "pc.json",
                AddressMode.PROVINCE_CITY,
                AddressJsonParser.Builder().provinceCodeField("code")
                    .provinceNameField("name")
                    .provinceChildField("children")
                    .cityCodeField("code")
                    .cityNameField("name")
                    .build()
            )
            // The label shows the new city only after the server accepts it; county is not used in
            // province-city mode.
            picker.setOnAddressPickedListener(OnAddressPickedListener { province, city, county ->
                OkGo.post<String>(ApiClient.setCity).params("province", province.name)
                    .params("city", city.name)
                    .execute(object : MyStringCallBack() {
                        override fun onSuccess(s: String) {
                            Log.e(TAG, "onSuccess: " + s)
                            binding.tvAddress.text = city.name
                        }
                    })
            })
            picker.show()
        } else if (v == binding.ivNotificationSwitch) {
            // Posts the other state; the icon changes once the server has taken it.
            val state = if (noticeSwitch == 1) 0 else 1
            OkGo.post<String>(ApiClient.setNotice).params("notice_switch", state)
                .execute(object : MyStringCallBack() {
                    override fun onSuccess(s: String) {
                        // Stored only on success, so a failed post keeps the old state and the
                        // next tap sends the same value again.
                        noticeSwitch = state
                        binding.ivNotificationSwitch.setImageResource(if (state == 1) R.drawable.icon_home_open else R.drawable.icon_home_close)
                    }
                })
        } else if (v == binding.ivAdd) {
            // A note saved there returns RESULT_OK and triggers a reload through callBackRefresh.
            val intent = Intent(mContext, AddBiJiActivity::class.java)
            callBackRefresh.launch(intent)
        } else if (v == binding.ivTipClose) {
            binding.rlTip.visibility = View.GONE
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires; any result other
     * than RESULT_OK leaves the list as it is.
     */
    var callBackRefresh =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                initData()
            }
        }

}
