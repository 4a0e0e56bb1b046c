/*
 * Multi-type BRVAH adapter backed by a map from view type to inflate function. Every itemType that
 * appears in data must be registered with addViewBinding before its first row is created.
 */
package com.zenveria.commonui.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Multi-type BRVAH adapter: each item's itemType picks the inflate function registered for it with
 * addViewBinding. The caller's list is kept as the adapter's data.
 */
abstract class BaseMultiAdapter<T : MultiItemEntity> @JvmOverloads constructor(list: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder<ViewBinding>>(0, list) {

    /**
     * Keyed by itemType; registering the same type again replaces the earlier function.
     */
    protected val bindings = HashMap<Int, (LayoutInflater, ViewGroup, Boolean) -> ViewBinding>()

    fun addViewBinding(viewType: Int, inflate: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding) {
        bindings[viewType] = inflate
    }

    /**
     * Each item's own itemType becomes the RecyclerView view type, so the map keys must use the
     * same numbers.
     */
    override fun getDefItemViewType(position: Int): Int = data[position].itemType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        // An item whose type has no registered function fails here, when its first row is built.
        val inflate = bindings[viewType]
            ?: throw IllegalStateException("No binding registered for view type $viewType")
        return BaseViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Wraps a view that BRVAH inflated itself in a binding whose root is that view.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder<ViewBinding> =
        BaseViewHolder(ViewBinding { view })
}
