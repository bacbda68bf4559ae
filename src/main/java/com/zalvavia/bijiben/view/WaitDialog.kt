package com.zalvavia.bijiben.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.zalvavia.bijiben.databinding.DialogWaitBinding

/**
 * Loading dialog with one line of text, shown while a request runs.
 */
class WaitDialog(context: Context?) : Dialog(context!!) {
    private val binding = DialogWaitBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
    }

    fun setMessage(message: String) {
        binding.waitingTv.text = message
    }
}
