/*
 * Shows a non-cancelable bottom dialog that lists the step sources passed to the constructor
 * through StepSourceAdapter. The underlined description opens an in-app web page at the
 * inaccurate-step URL, titled with the step string, and then closes the dialog. The confirm button
 * only closes it. onStart stretches the window to the full display width at the bottom and gives
 * it a transparent background.
 */
package com.zenveria.health.view.dialog

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import com.zenveria.common.network.UrlConstants
import com.zenveria.commonui.dialog.BaseDialog
import com.zenveria.commponent.ServiceManager
import com.zenveria.commponent.module.h5.H5Config
import com.zenveria.feature.health.adapter.StepSourceAdapter
import com.zenveria.feature.health.bean.StepSourceBean
import com.zenveria.health.R
import com.zenveria.health.databinding.DialogStepSourceTipBinding

class StepSourceTipDialog(context: Context, private val stepSourceList: List<StepSourceBean>) :
    BaseDialog<DialogStepSourceTipBinding>(context, R.style.BaseDialog) {

    override fun initViews() {
        super.initViews()
        // With cancelable off, neither the back key nor an outside tap closes it, so in this class
        // only the confirm button or the description link dismisses it.
        setCancelable(false)
        mBinding.btnConfirm.setOnClickListener {
            dismiss()
        }
        // Underline is added to the existing paint flags, such as anti-aliasing.
        mBinding.desc.paint.flags = mBinding.desc.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        val adapter = StepSourceAdapter()
        mBinding.recyclerView.adapter = adapter
        adapter.setList(stepSourceList)
        mBinding.desc.setOnClickListener {
            ServiceManager.getH5Service().open(
                context, H5Config.Builder()
                    .setTitle(context.getString(R.string.step))
                    .setUrl(UrlConstants.INACCURATE_STEP_URL)
                    .build()
            )
            // Dismissing right after opening the web page means the tip is gone when the user
            // returns from that page.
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
        window.setLayout(
            displayMetrics.widthPixels,
            window.attributes.height
        )
        window.setBackgroundDrawable(ColorDrawable(0))
    }
}
