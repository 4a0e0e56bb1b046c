/*
 * Binds the home screen's health cards. Each HealthMultiItemEntity gets a layout picked by its
 * view type number and content picked by its dataType. The init block maps view type numbers to
 * binding inflaters. onCreateDefViewHolder inflates the matching layout and sizes its root to half
 * the screen width. convert then dispatches on the binding class, either to ShowCardHelper for
 * cards with data or to the empty-card fillers, which look up title, description, icon and, for
 * big cards, button text and colour by dataType.
 */
package com.zenveria.health.view.home.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.zenveria.common.log.LogUtils
import com.zenveria.commonui.viewHolder.BaseMultiAdapter
import com.zenveria.commonui.viewHolder.BaseViewHolder
import com.zenveria.health.R
import com.zenveria.health.databinding.ItemBigNoneLayoutBinding
import com.zenveria.health.databinding.ItemHolderBsBinding
import com.zenveria.health.databinding.ItemHolderHomeColumnarBinding
import com.zenveria.health.databinding.ItemHolderMenstrualBinding
import com.zenveria.health.databinding.ItemHolderNormalBinding
import com.zenveria.health.databinding.ItemHolderSleepBinding
import com.zenveria.health.databinding.ItemHolderTemperatureBinding
import com.zenveria.health.databinding.ItemHolderValidBinding
import com.zenveria.health.databinding.ItemHomeEditLayoutBinding
import com.zenveria.health.databinding.LayoutNoneBinding
import com.zenveria.health.util.ScreenUtils

class HealthDataAdapter : BaseMultiAdapter<HealthMultiItemEntity>() {
    /**
     * A single helper reused for every bind; all filled cards, but not the empty or edit layouts,
     * are drawn through it.
     */
    private val showCardHelp = ShowCardHelper()

    /**
     * Registers one inflater per view type number, -1 included; onCreateDefViewHolder looks them
     * up by that number, so a view type without an entry here cannot be created.
     */
    init {
        addViewBinding(
            0,
            ItemHolderNormalBinding::inflate
        )
        addViewBinding(
            3,
            ItemHolderSleepBinding::inflate
        )
        addViewBinding(
            5,
            ItemHolderTemperatureBinding::inflate
        )
        addViewBinding(
            6,
            ItemHolderBsBinding::inflate
        )
        addViewBinding(
            4,
            ItemHolderValidBinding::inflate
        )
        addViewBinding(
            1,
            LayoutNoneBinding::inflate
        )
        addViewBinding(
            2,
            ItemBigNoneLayoutBinding::inflate
        )
        addViewBinding(
            -1,
            ItemHomeEditLayoutBinding::inflate
        )
        addViewBinding(
            7,
            ItemHolderHomeColumnarBinding::inflate
        )
        addViewBinding(
            8,
            ItemHolderMenstrualBinding::inflate
        )
        // tv_holder_start is the button that setBigNoneData labels and colours on the big empty
        // card; registering it hands its clicks to the base adapter's child click handling.
        addChildClickViewIds(R.id.tv_holder_start)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewBinding> {
        // The cast is unchecked; if no factory was registered for viewType, the lookup gives null
        // and the cast to a non-null function type throws.
        val bindingFactory = bindings[viewType] as Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding>
        val inflater = LayoutInflater.from(parent.context)
        // Passing the parent with attachToParent false lets RecyclerView add the view itself,
        // while the root still gets layout params from the parent, so they can be resized below.
        val binding = bindingFactory.invoke(inflater, parent, false)
        val layoutParams = binding.root.layoutParams
        val screenWidth = ScreenUtils.getScreenWidth(context)
        // Worked example: with a 1080 px screen and padding converting to 18 px, width = (1080 -
        // 36) / 2 = 522, so each square card is 522 by 522 px.
        val padding = ScreenUtils.dip2px(context, 6f)
        // two cards per row
        val width = (screenWidth - 2 * padding) / 2
        // Only the listed layouts are resized; the menstrual and edit layouts keep the size they
        // were inflated with.
        when (binding) {
            is ItemHolderNormalBinding, is ItemHolderSleepBinding,
            is ItemHolderTemperatureBinding, is ItemHolderValidBinding,
            is ItemBigNoneLayoutBinding, is ItemHolderBsBinding,
            is ItemHolderHomeColumnarBinding -> {
                if (binding !is ItemHolderMenstrualBinding) {
                    layoutParams.width = width
                    layoutParams.height = width
                }
            }
            is LayoutNoneBinding -> {
                layoutParams.width = width
                // The short empty card is just under half a square card tall: with width 522 and
                // padding 18, height = 18 / 2 + (522 - 18) / 2 = 9 + 252 = 261 px, using integer
                // division.
                layoutParams.height = padding / 2 + ((width - padding) / 2)
            }
        }
        return BaseViewHolder(binding)
    }

    /**
     * Called for each bind, including on recycled holders, so any branch that sets nothing leaves
     * the previous item's content on screen.
     */
    override fun convert(holder: BaseViewHolder<ViewBinding>, item: HealthMultiItemEntity) {
        // type is the view type that picked the layout, while dataType picks what the card shows;
        // logging both helps trace a wrong card.
        LogUtils.i(
            "HealthDataAdapter",
            "data = ${item.entity.size} ; dataType = ${item.dataType} ; type = ${item.type}"
        )
        // Dispatches on the inflated binding class, not on item.type. The edit layout is only
        // marked full span, which stretches it across both columns; that cast needs a
        // StaggeredGridLayoutManager and fails under any other layout manager.
        when (val binding = holder.binding) {
            is LayoutNoneBinding -> {
                initEmpty(binding, item.dataType)
            }
            is ItemBigNoneLayoutBinding -> {
                initBigCardEmpty(binding, item.dataType)
            }
            is ItemHomeEditLayoutBinding -> {
                (binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                    true
            }
            is ItemHolderNormalBinding -> {
                // The normal layout serves several metrics; a dataType not listed here leaves the
                // card as it was last bound.
                when (item.dataType) {
                    0 -> {
                        showCardHelp.showSport(binding, item)
                    }
                    2 -> {
                        showCardHelp.showHeart(binding, item)
                    }
                    3 -> {
                        showCardHelp.showWeight(binding, item)
                    }
                    4 -> {
                        showCardHelp.showBloodPressure(binding, item)
                    }
                    5 -> {
                        showCardHelp.showBloodOxygen(binding, item)
                    }
                    9 -> {
                        showCardHelp.showBreath(binding, item)
                    }
                    10 -> {
                        showCardHelp.showImmunity(binding, item)
                    }
                }
            }
            is ItemHolderSleepBinding -> {
                showCardHelp.showSleep(binding, item)
            }
            is ItemHolderValidBinding -> {
                showCardHelp.showValid(binding, item)
            }
            is ItemHolderTemperatureBinding -> {
                showCardHelp.showTemperature(binding, item)
            }
            is ItemHolderBsBinding -> {
                showCardHelp.showBloodSugar(binding, item)
            }
            is ItemHolderHomeColumnarBinding -> {
                when (item.dataType) {
                    // 7 and 128 both draw the pressure chart, matching initEmpty, where both show
                    // the same fatigue empty card.
                    7, 128 -> {
                        showCardHelp.showPressure(binding, item)
                    }
                }
            }
            is ItemHolderMenstrualBinding -> {
                showCardHelp.showMenstrual(binding)
            }
        }
    }

    /**
     * Fills the short empty card from dataType; an unlisted type leaves the title, description and
     * icon from the card's last bind.
     */
    private fun initEmpty(binding: LayoutNoneBinding, type: Int) {
        binding.tvHolderTitle.isSelected = true
        when (type) {
            // 7 and 128 share one empty card; the dataType numbers here overlap but differ from
            // the big-card ones in initBigCardEmpty, since 0 to 3 are handled there instead.
            128, 7 -> {
                val title = context.getString(R.string.home_pilaodu)
                val desc = context.getString(R.string.pressure_desc)
                setNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.ic_home_fatigue
                )
            }
            4 -> {
                val title = context.getString(R.string.home_xueya)
                val desc = context.getString(R.string.blood_pressure_desc)
                setNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.ic_home_bloodpressure
                )
            }
            5 -> {
                val title = context.getString(R.string.home_xueyang)
                val desc = context.getString(R.string.bloodOxygen_desc)
                setNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.ic_home_bloodoxygen
                )
            }
            9 -> {
                val title = context.getString(R.string.tip_21_0628_liu_1)
                val desc = context.getString(R.string.breathe_desc)
                setNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.ic_home_hx
                )
            }
            8 -> {
                val title = context.getString(R.string.tiwen)
                val desc = context.getString(R.string.temperature_desc)
                setNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.ic_home_temperature
                )
            }
            11 -> {
                val title = context.getString(R.string.youxiaohuodong)
                val desc = context.getString(R.string.meituo_desc)
                setNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.ic_home_validactivity
                )
            }

            6 -> {
                val title = context.getString(R.string.tip_21_0427_06)
                val desc = context.getString(R.string.blood_sugar_desc)
                setNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.ic_home_bloodglucose
                )
            }

            10 -> {
                val title = context.getString(R.string.mianyili)
                val desc = context.getString(R.string.immunity_desc)
                setNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.ic_home_immunity
                )
            }
        }
    }

    /**
     * Plain setters with a drawable resource; unlike setBigNoneData, no Glide transform is
     * applied, so the icon shows uncropped and without rounded corners.
     */
    private fun setNoneData(mBinding: LayoutNoneBinding, title: String, desc: String, icon: Int) {
        mBinding.tvHolderTitle.text = title
        mBinding.tvHolderDesc.text = desc
        mBinding.ivHolderIcon.setImageResource(icon)
    }


    /**
     * Covers dataType 0 to 3 (sport, sleep, heart, weight), each with its own background image,
     * button text and button colour; any other dataType leaves the card unchanged.
     */
    private fun initBigCardEmpty(binding: ItemBigNoneLayoutBinding, type: Int) {
        when (type) {
            0 -> {
                val title = context.getString(R.string.home_yundongjilv)
                val desc = context.getString(R.string.sport_desc)
                val tip = context.getString(R.string.sport_tip)
                setBigNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.ic_sport_srecord_bg,
                    tip,
                    ContextCompat.getColor(context, R.color.color_3ede69)
                )
            }
            1 -> {
                val title = context.getString(R.string.sleep)
                val desc = context.getString(R.string.sleep_desc)
                val tip = context.getString(R.string.sleep_tip)
                setBigNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.ic_sleep_none_bg,
                    tip,
                    ContextCompat.getColor(context, R.color.color_7872E0)
                )
            }
            2 -> {
                val title = context.getString(R.string.heart_healthy)
                val desc = context.getString(R.string.heart_desc)
                val tip = context.getString(R.string.heart_tip)
                setBigNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.ic_heart_none_bg,
                    tip,
                    ContextCompat.getColor(context, R.color.color_FF576E)
                )
            }
            3 -> {
                val title = context.getString(R.string.weight_management)
                val desc = context.getString(R.string.weight_desc)
                val tip = context.getString(R.string.weight_tip)
                setBigNoneData(
                    binding,
                    title,
                    desc,
                    R.mipmap.ic_weight_none_bg,
                    tip,
                    ContextCompat.getColor(context, R.color.color_41D2C7)
                )
            }
        }
    }


    private fun setBigNoneData(
        mBinding: ItemBigNoneLayoutBinding,
        title: String,
        desc: String,
        icon: Int,
        btnDesc: String,
        btnColor: Int
    ) {
        // The title's selected state is set before its text, as in initEmpty, so both empty
        // layouts treat the title the same way.
        mBinding.tvHolderTitle.isSelected = true
        mBinding.tvHolderTitle.text = title
        mBinding.tvHolderDesc.text = desc
        // The image goes through Glide so the crop and then the rounded corners can be applied.
        // RoundedCorners takes its radius in pixels, not dp.
        Glide.with(context)
            .load(icon)
            .transform(CenterCrop(), RoundedCorners(12))
            .into(mBinding.ivHolderIcon)
        mBinding.tvHolderStart.text = btnDesc
        mBinding.tvHolderStart.setTextColor(btnColor)
    }
}
