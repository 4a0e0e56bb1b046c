package com.zenveria.commonui.viewHolder

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder as QuickViewHolder

/**
 * Row holder that keeps the row's view binding. Java reads it through getBinding_2(), since BRVAH's
 * own holder already has a getBinding().
 */
open class BaseViewHolder<VB : ViewBinding>(@get:JvmName("getBinding_2") val binding: VB) :
    QuickViewHolder(binding.root)
