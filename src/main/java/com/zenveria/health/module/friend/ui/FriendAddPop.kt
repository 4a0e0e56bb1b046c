/*
 * Shows a popup 167dp wide with wrap-content height, marked outside-touchable, offering three
 * actions: invite a friend, open the user's QR page, or open a bundled service-description page in
 * the H5 viewer. All views come from one binding inflated with the given context, which also
 * starts each target.
 */
package com.zenveria.health.module.friend.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.blankj.utilcode.util.SizeUtils
import com.zenveria.commponent.ServiceManager
import com.zenveria.commponent.module.h5.H5Config
import com.zenveria.commponent.module.h5.H5Service
import com.zenveria.feature.user.QrActivity
import com.zenveria.health.R
import com.zenveria.health.databinding.FriendAddPopBinding

class FriendAddPop(context: Context) : PopupWindow() {

    private val mBinding: FriendAddPopBinding

    init {
        width = SizeUtils.dp2px(167.0f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setOutsideTouchable(true)
        mBinding = FriendAddPopBinding.inflate(LayoutInflater.from(context))
        contentView = mBinding.root

        // Invite and QR each dismiss the popup right after starting their activity.
        mBinding.btnInvite.setOnClickListener {
            context.startActivity(Intent(context, FriendInviteActivity::class.java))
            dismiss()
        }

        mBinding.btnQr.setOnClickListener {
            context.startActivity(Intent(context, QrActivity::class.java))
            dismiss()
        }

        // Unlike the other two buttons, this one leaves the popup open after the page is opened.
        mBinding.btnIllustrate.setOnClickListener {
            val h5Service: H5Service = ServiceManager.getH5Service()
            h5Service.open(context, H5Config.Builder()
                    .setTitle(context.getString(R.string.ke_21_8_11_3))
                    .setUrl("file:///android_asset/web/ServiceDescription_zh.html")
                    .build())
        }
    }
}
