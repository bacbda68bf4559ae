/*
 * Shows the personal page: it sets the avatar from Contacts.imageUrl and shows items through
 * DongTaiAdapter in a vertical RecyclerView. All wiring runs in onViewCreated after
 * super.onViewCreated, while initView and initData do nothing.
 */
package com.zalvavia.bijiben.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.zalvavia.bijiben.R
import com.zalvavia.bijiben.adapter.DongTaiAdapter
import com.zalvavia.bijiben.base.BaseFragment
import com.zalvavia.bijiben.databinding.FragmentPersonalBinding
import com.zalvavia.bijiben.utils.Contacts

class PersonalFragment : BaseFragment<FragmentPersonalBinding>() {


    companion object {
        fun newInstance(): PersonalFragment {
            val args = Bundle()
            val fragment = PersonalFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Starts empty and goes to the adapter as is, so the page opens with no items and the
     * empty_mine layout registered below is set to fill that space.
     */
    var list: List<String> = ArrayList()
    lateinit var adapter: DongTaiAdapter

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPersonalBinding {
        return FragmentPersonalBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivSetting.setOnClickListener(this)
        binding.llEdit.setOnClickListener(this)
        binding.rlFollow.setOnClickListener(this)
        binding.rlFans.setOnClickListener(this)
        binding.rlVisitor.setOnClickListener(this)
        binding.llLikeMe.setOnClickListener(this)
        binding.llMyLike.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)

        binding.ivIcon.setImageURI(Contacts.imageUrl)



        // A new adapter is built each time the view is created and bound to this same list object,
        // so the lateinit field is set before any use in this class.
        adapter = DongTaiAdapter(list)
        binding.recyclerview.setLayoutManager(LinearLayoutManager(mContext))
        binding.recyclerview.setAdapter(adapter)
        adapter.setEmptyView(R.layout.empty_mine)


    }

    override fun initView() {

    }

    override fun onClick(view: View) {
        when (view.id) {
        }
    }

    override fun initData() {

    }
}
