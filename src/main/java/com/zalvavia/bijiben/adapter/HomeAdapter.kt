/*
 * Fills each note row with the item's title and creation time on a white card, and turns a tap on
 * the card into the adapter's item-child click for that row.
 */
package com.zalvavia.bijiben.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvavia.bijiben.base.BaseBindingAdapter
import com.zalvavia.bijiben.base.VBViewHolder
import com.zalvavia.bijiben.bean.HomeBean
import com.zalvavia.bijiben.databinding.ItemHomeBinding

class HomeAdapter(data: List<HomeBean.DataBean>? = null) :
    BaseBindingAdapter<ItemHomeBinding, HomeBean.DataBean>(data) {
    override fun convertPlus(
        holder: VBViewHolder<ItemHomeBinding>,
        binding: ItemHomeBinding,
        item: HomeBean.DataBean
    ) {
        binding.cardView.setCardBackgroundColor(Color.WHITE)
        binding.cardView.setOnClickListener {
            // layoutPosition is read when the tap happens, so it matches the row's current place
            // even after items have shifted.
            setOnItemChildClick(binding.cardView, holder.layoutPosition)
        }
        binding.tvTitle.text = item.title
        binding.tvTime.text = item.createtime
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemHomeBinding {
        return ItemHomeBinding.inflate(inflater)
    }
}
