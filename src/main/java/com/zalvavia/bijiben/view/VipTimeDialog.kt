/*
 * Builds its content in onCreate from a view-binding layout, which is why binding is lateinit:
 * onClick can only run after onCreate has set the listener on the picture.
 */
package com.zalvavia.bijiben.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.zalvavia.bijiben.R
import com.zalvavia.bijiben.activity.OpenVipActivity
import com.zalvavia.bijiben.databinding.DialogViewTimeOutBinding

/**
 * Tells that the trial (isTrial) or the membership has ended; tapping the picture opens the VIP page.
 */
class VipTimeDialog(var mContext: Context, val isTrial: Boolean) : AlertDialog(mContext),
    View.OnClickListener {
    private lateinit var binding: DialogViewTimeOutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // window is only ready once the dialog is being created, so these calls belong in
        // onCreate; a ColorDrawable with no color is transparent, so no default frame surrounds
        // the image.
        window!!.setGravity(Gravity.CENTER)
        window!!.setBackgroundDrawable(ColorDrawable())
        binding = DialogViewTimeOutBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)
        binding.ivVip.setImageResource(if (isTrial) R.drawable.vip_trial_end else R.drawable.vip_member_end)
        binding.ivVip.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // dismiss follows startActivity so the dialog is not left over the screen when the user
        // comes back.
        mContext.startActivity(Intent(mContext, OpenVipActivity::class.java))
        dismiss()
    }
}
