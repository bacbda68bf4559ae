/*
 * BaseViewHolder that also holds the row's view binding; the one-argument constructor leaves the
 * binding null.
 */
package com.zalvavia.bijiben.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding> @JvmOverloads constructor(view: View, val binding: VB?=null) :
    BaseViewHolder(view)
