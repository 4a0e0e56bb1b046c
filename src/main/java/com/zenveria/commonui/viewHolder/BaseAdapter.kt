/*
 * Adapts BRVAH's single-type adapter to view bindings. Rows are inflated by the constructor's
 * function without attaching to the parent, and wrapped in BaseViewHolder. The layout id passed up
 * is 0 because onCreateDefViewHolder does the inflating.
 */
package com.zenveria.commonui.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Single-type BRVAH adapter whose rows are view bindings made by the given inflate function
 * (usually `XxxBinding::inflate`).
 */
abstract class BaseAdapter<T, VB : ViewBinding> @JvmOverloads constructor(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    list: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseViewHolder<VB>>(0, list) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> =
        BaseViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Wraps an already inflated view in a binding whose root is that view; the cast to VB is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createBaseViewHolder(view: View): BaseViewHolder<VB> =
        BaseViewHolder(ViewBinding { view } as VB)
}
