/*
 * Lists update-note strings with a view-binding row layout and puts each string straight into the
 * row's tvContent. The adapter starts with no data, so rows appear only after a list is set on it.
 */
package com.zalvavia.bijiben.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvavia.bijiben.base.BaseBindingAdapter
import com.zalvavia.bijiben.base.VBViewHolder
import com.zalvavia.bijiben.databinding.ItemUpdateBinding

/**
 * One row a line of the update notes.
 */
class UpdateAdapter : BaseBindingAdapter<ItemUpdateBinding, String>() {
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemUpdateBinding {
        return ItemUpdateBinding.inflate(inflater)
    }

    override fun convertPlus(holder: VBViewHolder<ItemUpdateBinding>, binding: ItemUpdateBinding, item: String) {
        binding.tvContent.text = item
    }
}
