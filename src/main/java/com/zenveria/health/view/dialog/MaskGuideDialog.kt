/*
 * Runs a two-page, full-screen guide that cannot be closed by the back key or an outside tap. Both
 * pages come from MaskGuideAdapter. A child click on page 0 moves the ViewPager2 forward, and a
 * child click on page 1 sets the guide flag in the app config, saves it and dismisses the dialog.
 * A page-change callback forwards each scroll and selection event to the sticky indicator so that
 * it follows the pager.
 */
package com.zenveria.health.view.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.zenveria.common.storage.AppConfigManager
import com.zenveria.commonui.dialog.BaseDialog
import com.zenveria.health.R
import com.zenveria.health.bean.MaskGuideBean
import com.zenveria.health.databinding.DialogMaskGuideBinding
import com.zenveria.health.view.adapter.MaskGuideAdapter

class MaskGuideDialog(context: Context) : BaseDialog<DialogMaskGuideBinding>(context, R.style.fullDialog) {

    override fun initData() {
        super.initData()
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A limit of 2 covers both guide pages, so neither is rebuilt while swiping.
        mBinding.viewPager.offscreenPageLimit = 2
        val adapter = MaskGuideAdapter(mutableListOf(MaskGuideBean(0), MaskGuideBean(1)))
        // position is the adapter position of the clicked item, so a click on page 0 sets
        // currentItem to 0 + 1 = 1.
        adapter.setOnItemChildClickListener { _, _, position ->
            if (position != 1) {
                mBinding.viewPager.currentItem = position + 1
            } else {
                val config = AppConfigManager.getConfig()
                config.guide = true
                AppConfigManager.edit(config)
                dismiss()
            }
        }
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mBinding.stickyIndicator.setOnPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.stickyIndicator.setOnPageSelected(position)
            }
        })
    }

}
