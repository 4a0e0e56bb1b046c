/*
 * Binds home menu entries into item_menu cells through BaseQuickAdapter. Each cell gets the menu
 * name, an icon loaded with Glide and an optional corner badge from QBadgeView. When the list
 * holds five or more entries, every cell gets a fixed width taken from the screen width.
 */
package com.zenveria.health.view.adapter

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenveria.common.network.entity.other.HomeMenuEntity
import com.zenveria.health.R
import android.widget.ImageView
import q.rorbin.badgeview.QBadgeView

class MenuAdapter constructor(var list: MutableList<HomeMenuEntity>) : BaseQuickAdapter<HomeMenuEntity, BaseViewHolder>(R.layout.item_menu, list) {
    //数据不少于5个时按屏宽的1/4.9设置每项宽度
    override fun convert(helper: BaseViewHolder, item: HomeMenuEntity) {

        // The check reads the constructor's list, the same one handed to BaseQuickAdapter. On a
        // 1080 px screen each cell becomes 1080 / 4.9 = 220.4, truncated to 220 px.
        if (list.size>=5){
            //获取当前宽度
            val width = context.resources.displayMetrics.widthPixels
            //获取item控件
            val itemView = helper.itemView
            // A new LayoutParams object replaces the cell's old one, so any margins from the
            // layout are dropped and only this width and the MATCH_PARENT height remain.
            val params: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams((width/4.9f).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            itemView.layoutParams = params
        }

        helper.setText(R.id.tv_menu_label, item.menuName)
        // A null or empty img falls back to defaultImg.
        if (!TextUtils.isEmpty(item.img)) {
            Glide.with(context).load(item.img).into(helper.getView<ImageView>(R.id.iv_menu_icon))
        } else {
            Glide.with(context).load(item.defaultImg).into(helper.getView<ImageView>(R.id.iv_menu_icon))
        }
        // angleMarkImg is shown as badge text and is not loaded as an image. A holder keeps the
        // one badge it made in its tag, and an entry without a mark hides it.
        val badge = helper.itemView.getTag(R.id.rl_root) as QBadgeView?
        if (item.angleMarkImg.isNotEmpty()){

            (badge ?: QBadgeView(context)).apply {
                setShowShadow(false)
                setBadgeText(item.angleMarkImg)
                setBadgeTextSize(8f,true)
                setGravityOffset(12f,10f,true)
                // Binding only on first creation keeps a reused badge from being attached to the
                // view again.
                if (badge == null) bindTarget(helper.getView(R.id.rl_root))
                badgeGravity = Gravity.TOP or Gravity.END
                helper.itemView.setTag(R.id.rl_root, this)
            }
        } else {
            badge?.setBadgeText(null)
        }

    }
}
