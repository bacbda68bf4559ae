package com.zalvavia.bijiben.view

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Download progress in percent; setMax and setProgress may come before show().
 */
class MyProgressDialog : DialogFragment() {
    private var max = 100L
    private var progress = 0L

    fun setMax(max: Long) {
        this.max = max
        update()
    }

    fun setProgress(progress: Long) {
        this.progress = progress
        update()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ProgressDialog(requireContext())
        dialog.setTitle("正在下载")
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        dialog.max = 100
        isCancelable = false
        return dialog
    }

    override fun onStart() {
        super.onStart()
        update()
    }

    private fun update() {
        // The total is unknown (-1) when the server sends no length.
        (dialog as ProgressDialog?)?.progress = if (max > 0) (progress * 100 / max).toInt() else 0
    }
}
