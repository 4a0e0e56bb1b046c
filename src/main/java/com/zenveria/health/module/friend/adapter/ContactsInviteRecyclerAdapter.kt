/*
 * Binds rows of the contact invite list. Each row loads the item's avatar through Glide with a
 * default placeholder and shows the local and nick names. The item's state integer then drives two
 * helpers: one styles the action button's label, background, enabled flag and text colour, and the
 * other moves the link-name view's bottom constraint. Both helpers treat states 1 and 2 as special
 * and any other value as the default.
 */
package com.zenveria.health.module.friend.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.zenveria.common.network.entity.friend.ContactInviteUserListBean
import com.zenveria.common.utils.StringUtils
import com.zenveria.commonui.viewHolder.BaseAdapter
import com.zenveria.commonui.viewHolder.BaseViewHolder
import com.zenveria.health.R
import com.zenveria.health.databinding.RecyclerItemContactsInviteListBinding

class ContactsInviteRecyclerAdapter :
    BaseAdapter<ContactInviteUserListBean, RecyclerItemContactsInviteListBinding>(
        RecyclerItemContactsInviteListBinding::inflate
    ) {

    override fun convert(
        holder: BaseViewHolder<RecyclerItemContactsInviteListBinding>,
        item: ContactInviteUserListBean
    ) = holder.binding.run {

        Glide.with(context)
            .load(item.avatar)
            .placeholder(R.drawable.ic_user_avatar_def)
            .into(ivContactsInviteItemAvatar)
        // A null name becomes empty text, so a recycled row never keeps the previous contact's
        // name.
        tvContactsInviteItemLinkName.text = item.localUserName ?: ""

        tvContactsInviteRegisterItemNickName.text = item.nickName ?: ""
        renderActionBtnByUserState(tvBtnContactsInviteItemAction, item)
        renderLinkNameViewByUserState(tvContactsInviteItemLinkName, item.state)
    }

    /**
     * 根据不同状态显示按钮。
     **/
    private fun renderActionBtnByUserState(
        tvBtn: TextView,
        itemBean: ContactInviteUserListBean
    ) {
        // Every branch of the when below assigns all four values. A new state branch must set each
        // one, or the code will not compile.
        var actionBtnText: String
        var actionBtnBg: Drawable?
        var actionBtnIsEnabled: Boolean
        var actionBtnTextColorId: Int

        // States 1 and the default share the invite background, white text and an enabled button,
        // and differ only in the label string. For example, state 2 gives label tip_21_1102_01,
        // the other background and color_1890ff text, and disables the button.
        when (itemBean.state) {
            1 -> {
                actionBtnText = StringUtils.getString(R.string.tip_21_1102_02)
                actionBtnBg = ContextCompat.getDrawable(
                    tvBtn.context,
                    R.drawable.rect_to_invite_btn_bg
                )
                actionBtnIsEnabled = true
                actionBtnTextColorId = R.color.white
            }
            2 -> {
                actionBtnText = StringUtils.getString(R.string.tip_21_1102_01)
                actionBtnBg = ContextCompat.getDrawable(
                    tvBtn.context,
                    R.drawable.rect_focus_each_other_btn_bg
                )
                actionBtnIsEnabled = false
                actionBtnTextColorId = R.color.color_1890ff
            }
            else -> {
                actionBtnText = StringUtils.getString(R.string.zhang_21_0902_06)
                actionBtnBg = ContextCompat.getDrawable(
                    tvBtn.context,
                    R.drawable.rect_to_invite_btn_bg
                )
                actionBtnIsEnabled = true
                actionBtnTextColorId = R.color.white
            }
        }

        // All four properties are set on every bind, so a recycled button never keeps a disabled
        // look from another row.
        tvBtn.text = actionBtnText
        tvBtn.background = actionBtnBg
        tvBtn.isEnabled = actionBtnIsEnabled
        tvBtn.setTextColor(
            ContextCompat.getColor(
                tvBtn.context,
                actionBtnTextColorId
            )
        )
    }

    private fun renderLinkNameViewByUserState(tvName: TextView, state: Int) {
        val tvLinkerNameLp = tvName.layoutParams
        // If the name view's layout params are not ConstraintLayout params, the method returns and
        // leaves the layout unchanged.
        var params = tvLinkerNameLp as? ConstraintLayout.LayoutParams ?: return
        when (state) {
            1 -> {
                // -1 is ConstraintLayout's unset value, so this clears the name's bottom
                // constraint.
                params.bottomToBottom = -1
            }
            2 -> {
                params.bottomToBottom = -1
            }
            else -> {
                // For any other state, the name's bottom is pinned to the avatar's bottom.
                params.bottomToBottom = R.id.iv_contacts_invite_item_avatar
            }
        }
        // Assigning the params back requests a relayout, so the constraint change takes effect.
        tvName.layoutParams = params
    }
}
