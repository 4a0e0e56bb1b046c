/*
 * Binds feedback types into the platform's two-line list row: the type name on the first line and
 * the sub text on the second, hidden when sub is null.
 */
package com.zenveria.health.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenveria.health.model.entity.other.FeedBackTypeModel

/** The feedback types, one two-line row each; a tap hands the row's position and type to the callback. */
class FeedBackTypeAdapter(list: MutableList<FeedBackTypeModel>, callBack: OnFeedBackTypeCallBack) :
    BaseQuickAdapter<FeedBackTypeModel, BaseViewHolder>(android.R.layout.simple_list_item_2, list) {

    init {
        // The item is looked up by the clicked position, so the callback gets whatever model sits
        // there at tap time.
        setOnItemClickListener { _, _, position -> callBack.toFeedBackType(position, getItem(position)) }
    }

    override fun convert(holder: BaseViewHolder, item: FeedBackTypeModel) {
        holder.setText(android.R.id.text1, item.typeName).setText(android.R.id.text2, item.sub)
            .setGone(android.R.id.text2, item.sub == null)
    }

    interface OnFeedBackTypeCallBack {
        fun toFeedBackType(position: Int, model: FeedBackTypeModel)
    }
}
