/*
 * Adapter for string items on the item_dongtai row layout; the caller's list is cast to a mutable
 * list and becomes the adapter's backing data.
 */
package com.zalvavia.bijiben.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalvavia.bijiben.R

class DongTaiAdapter (data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dongtai, data as MutableList<String>) {
    override fun convert(holder: BaseViewHolder, item: String) {
        TODO("Not yet implemented")
    }

}
