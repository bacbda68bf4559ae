/*
 * Shows a centered dialog that lists rows from an UpdateAdapter in a vertical RecyclerView and
 * passes cancel-button taps to a listener the caller supplies. Callers set onClickListener and
 * fill adapter before show(), because onCreate reads the listener only once, when the dialog is
 * first built. The context must be an Activity, since the dialog width comes from its window
 * manager.
 */
package com.zalvavia.bijiben.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvavia.bijiben.adapter.UpdateAdapter
import com.zalvavia.bijiben.databinding.DialogUpdateBinding

class UpdateDianlog(
    var mContext: Context,
    themeResId: Int = 0
) : AlertDialog(mContext, themeResId), View.OnClickListener {
    private lateinit var binding: DialogUpdateBinding
    var onClickListener: View.OnClickListener? = null
    var adapter = UpdateAdapter()
    var list: MutableList<String> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setGravity(Gravity.CENTER)
        window!!.setBackgroundDrawable(ColorDrawable())
        binding = DialogUpdateBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)
        val display = (mContext as Activity).windowManager.defaultDisplay
        val lp = window!!.attributes
        // The width is eight tenths of the display width in whole pixels, so a 1080-pixel display
        // gives 864.
        lp.width = (display.width * 8) / 10
        window!!.setAttributes(lp)
        setCanceledOnTouchOutside(false)
        binding.btnCancel.setOnClickListener(onClickListener)
        binding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerview.adapter = adapter
    }

    override fun onClick(v: View?) {

    }


}
