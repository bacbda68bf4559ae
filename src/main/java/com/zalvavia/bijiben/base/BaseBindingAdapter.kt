/*
 * Lets adapters use view binding with BaseQuickAdapter: each row's view holder is built from the
 * subclass's binding and keeps it, and convert hands that binding to convertPlus.
 */
package com.zalvavia.bijiben.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseBindingAdapter<VB : ViewBinding, T>(data: List<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, data as MutableList<T>?) {

    abstract fun convertPlus(holder: VBViewHolder<VB>, binding: VB, item: T)

    abstract fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    override fun convert(holder: VBViewHolder<VB>, item: T) {
        convertPlus(holder, holder.binding!!, item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = createViewBinding(inflater, parent)
        return VBViewHolder(binding.root, binding)
    }
}
