/*
 * Binds each message row's time, title, content and website text from a MessageBean.DataBean, and
 * makes the website line act as a link.
 */
package com.zalvavia.bijiben.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvavia.bijiben.base.BaseBindingAdapter
import com.zalvavia.bijiben.base.VBViewHolder
import com.zalvavia.bijiben.bean.MessageBean
import com.zalvavia.bijiben.databinding.ItemMessageBinding

class MessageAdapter(data: List<MessageBean.DataBean>? = null) :
    BaseBindingAdapter<ItemMessageBinding, MessageBean.DataBean>(data) {
    override fun convertPlus(
        holder: VBViewHolder<ItemMessageBinding>,
        binding: ItemMessageBinding,
        item: MessageBean.DataBean
    ) {
        binding.tvTime.text = item.createtime
        binding.tvTitle.text = item.title
        binding.tvContent.text = item.content
        // Clearing the text matters because row views are recycled; a reused row would otherwise
        // still show the previous item's website.
        if (item.website.isNullOrEmpty()) {
            binding.tvWeb.text = ""
        } else {
            binding.tvWeb.text = item.website

        }
        // The URI is parsed on each click from the bound item and sent as ACTION_VIEW to whatever
        // app handles it. A row without a website opens nothing.
        binding.tvWeb.setOnClickListener {
            if (item.website.isNullOrEmpty()) return@setOnClickListener
            val uri: Uri = Uri.parse(item.website)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemMessageBinding {
         return ItemMessageBinding.inflate(inflater)

    }
}
