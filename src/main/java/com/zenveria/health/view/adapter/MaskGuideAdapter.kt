/*
 * Drives a two-type guide list in which type 0 inflates AdapterItemGuide2Binding and type 1
 * inflates AdapterItemGuide3Binding, and clicks on btnNext are registered as child clicks for the
 * caller. Binding changes nothing for the first type. For the second type it sets the guide
 * image's start margin to one tab width plus 10 px.
 */
package com.zenveria.health.view.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SPUtils
import com.zenveria.commonui.viewHolder.BaseMultiAdapter
import com.zenveria.commonui.viewHolder.BaseViewHolder
import com.zenveria.health.BuildConfig
import com.zenveria.health.R
import com.zenveria.health.bean.MaskGuideBean
import com.zenveria.health.databinding.AdapterItemGuide2Binding
import com.zenveria.health.databinding.AdapterItemGuide3Binding
import com.zenveria.health.util.ScreenUtils
import kotlin.math.roundToInt

class MaskGuideAdapter(list: MutableList<MaskGuideBean>) :
    BaseMultiAdapter<MaskGuideBean>(
        list,
    ) {
    init {
        addViewBinding(0, AdapterItemGuide2Binding::inflate)
        addViewBinding(1, AdapterItemGuide3Binding::inflate)
        addChildClickViewIds(R.id.btnNext)
    }

    override fun convert(
        holder: BaseViewHolder<ViewBinding>,
        item: MaskGuideBean,
    ) {
        val binding = holder.binding
        if (binding is AdapterItemGuide3Binding) {

            // There are five tabs when the android_find_switches preference is 1 (also its default
            // when unset) and the flavor is not huawei, and four otherwise. With five tabs on a
            // 1080 px screen the margin is 216 + 10 = 226 px.
            val tabCount =
                if (SPUtils.getInstance().getInt("android_find_switches", 1)==1&&BuildConfig.FLAVOR != "huawei") 5 else 4
            // Screen width is split into tabCount slots. For example, 1080 px over 4 gives 270,
            // so the image start margin becomes 280 px.
            val tabWidth = ScreenUtils.getScreenWidth(context) * 1.0f / tabCount
            val layoutParams = binding.ivGuide.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = tabWidth.roundToInt() + 10

        }

    }
}
