/*
 * Shows a connection-failure tip as a full-width dialog anchored to the bottom of the screen, and
 * tapping confirm stores -1 under the "ConnectState" cache key before dismissing it.
 */
package com.zenveria.health.view.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.zenveria.common.storage.CacheManager
import com.zenveria.commonui.dialog.BaseDialog
import com.zenveria.health.R
import com.zenveria.health.databinding.DialogConnectFailTipBinding

class ConnectFailTipDialog(context: Context) :
    BaseDialog<DialogConnectFailTipBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        super.initViews()
        mBinding.btnConfirm.setOnClickListener {
            CacheManager.saveInt("ConnectState", -1)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = window!!
        //设置显示位置为底部显示
        window.setGravity(Gravity.BOTTOM)
        //设置进入动画
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style)
        val displayMetrics = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The width becomes the display's full pixel width, and the height already in the window
        // attributes is kept.
        window.setLayout(
            displayMetrics.widthPixels,
            window.attributes.height
        )
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(ColorDrawable(0))
    }

}
