/*
 * Shows two lists from the friend API: applications waiting for an answer, and the current members
 * without the user's own row. Accepting an application or tapping a member opens
 * FamilyPermissionEditActivity. The request code given to open() is how onActivityResult later
 * tells an accept from a permission edit, and the model the page returns is handed to
 * FriendEditTool. After each successful accept, refuse, edit or removal, loadData fetches both
 * lists again. Accepting and removing also post a FriendStateChangeEvent so that other screens
 * hear about the change.
 */
package com.zenveria.health.module.friend.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.log.LogUtils
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.network.entity.friend.FamilyMemberModel
import com.zenveria.common.storage.UserDao
import com.zenveria.common.utils.StringUtils
import com.zenveria.common.work.FriendTypeCastTool
import com.zenveria.commonui.MyTitleBar
import com.zenveria.commonui.utils.ImageUtil
import com.zenveria.commonui.viewHolder.BaseAdapter
import com.zenveria.commonui.viewHolder.BaseViewHolder
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivityFriendManagementBinding
import com.zenveria.health.databinding.ItemAddfamilyBinding
import com.zenveria.health.model.event.FriendStateChangeEvent
import com.zenveria.health.module.friend.tool.FriendEditTool
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Member management: applications waiting for an answer (accept with chosen permissions, long
 * press to refuse) and the current members (tap to edit permissions, remove).
 */
class FriendManagementActivity : BaseActivity<BaseViewModel, ActivityFriendManagementBinding>() {
    private var pendingAccept: FamilyMemberModel? = null

    /**
     * Tapping the accept button opens the permission page in passive mode under
     * EDIT_SINGLE_REQUEST, so the page's result counts as an acceptance. A long press refuses at
     * once, with no confirmation. These rows have no tap action.
     */
    private val applyAdapter = MemberAdapter(R.string.friend_manage_accept, { open(it, PASSIVE_PERMISSION_TYPE, EDIT_SINGLE_REQUEST) }, onRowLongClick = { refuse(it) })
    /**
     * Tapping the remove button asks for confirmation first. Tapping the row opens the permission
     * page in edit mode under EDIT_ID_REQUEST, so the page's result is saved as new permissions.
     */
    private val friendAdapter = MemberAdapter(R.string.friend_manage_remove, { confirmRemove(it) }, onRowClick = { open(it, EDIT_PERMISSION_TYPE, EDIT_ID_REQUEST) })

    override fun initViews() {
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.friend_menu_members))
        mBinding.mTopBar.callBack = object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }
        }
        mBinding.rvApply.adapter = applyAdapter
        mBinding.rvFriend.adapter = friendAdapter
    }

    /**
     * Both requests run one after the other in a coroutine tied to the activity. If the first
     * request throws, the member list is not requested either. A result that is not successful
     * leaves that list as it was.
     */
    override fun loadData() {
        val api = RetrofitManager.getInstance().apiFriend()
        lifecycleScope.launch {
            try {
                val applies = api.getApplyList()
                if (applies.isSuccess) applyAdapter.setList(applies.data())
                // Visibility is based on what the adapter holds, not on the request. After a
                // failed request, an older non-empty list keeps its title shown.
                mBinding.tvApplyTitle.visibility = if (applyAdapter.data.isEmpty()) View.GONE else View.VISIBLE
                val home = api.getFriendHome()
                if (home.isSuccess) {
                    val list = home.data().friendList
                    // The whole list, including the user's own entry, is cached before filtering,
                    // so later id lookups in FriendTypeCastTool still find every entry.
                    FriendTypeCastTool.saveHomeList(list)
                    // The user's own row is dropped by comparing the id as text. Entries that
                    // friendInfo2MemberModel turns into null are left out.
                    friendAdapter.setList(list.filter { it.userId.toString() != UserDao.getUid() }
                        .mapNotNull { FriendTypeCastTool.friendInfo2MemberModel(it, 1) })
                }
            } catch (e: Exception) {
                // Network and parsing errors are only logged, and both lists keep their previous
                // rows.
                LogUtils.e("FriendManagement", "load: $e")
            }
        }
    }

    private fun open(model: FamilyMemberModel, type: Int, request: Int) {
        val intent = Intent(this, FamilyPermissionEditActivity::class.java)
        // The permission page gets the model under "familyMemberModel", and onActivityResult reads
        // the edited model back under the same key.
        intent.putExtra("familyMemberModel", model)
        intent.putExtra("type", type)
        startActivityForResult(intent, request)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled page or a result with no data changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        val model = data.getSerializableExtra("familyMemberModel") as? FamilyMemberModel ?: return
        // The id arrives as text: "12345" becomes 12345L, while a null or non-numeric id ends the
        // handling here.
        val userId = model.userId?.toLongOrNull() ?: return
        if (requestCode == EDIT_SINGLE_REQUEST) {
            // On success the applicant has become a member. The ADDED event tells other screens,
            // and the reload moves the row from the application list to the member list.
            FriendEditTool.handleApply(model, true, this) { success, _ ->
                if (success) {
                    EventBus.getDefault().post(FriendStateChangeEvent(FriendStateChangeEvent.ADDED, userId))
                    loadData()
                }
            }
        } else if (requestCode == EDIT_ID_REQUEST) {
            FriendEditTool.editPermission(model, this) { success, _ ->
                if (success) {
                    // The cached home entry gets the new permission ids right away. The safe call
                    // skips this when the user is not cached.
                    FriendTypeCastTool.idFindHomeBeanBasicInfo(userId)?.dataFunctionIds = model.dataFunctionIds
                    loadData()
                }
            }
        }
    }

    private fun refuse(model: FamilyMemberModel) {
        // Refusing has no dialog, and a failed refusal leaves the lists unchanged.
        FriendEditTool.handleApply(model, false, this) { success, _ -> if (success) loadData() }
    }

    private fun confirmRemove(model: FamilyMemberModel) {
        // If the id does not parse to a number, no dialog is shown.
        val userId = model.userId?.toLongOrNull() ?: return
        AlertDialog.Builder(this)
            .setMessage(StringUtils.getString(R.string.friend_manage_remove_confirm, model.nickname ?: ""))
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                FriendEditTool.deleteFriend(userId, this) { success, _ ->
                    if (success) {
                        // Removal clears the user from the cache and posts REMOVED before the
                        // reload, so listeners do not keep acting on the deleted member.
                        FriendTypeCastTool.removeUser(userId)
                        EventBus.getDefault().post(FriendStateChangeEvent(FriendStateChangeEvent.REMOVED, userId))
                        loadData()
                    }
                }
            }
            .show()
    }

    /** A member row: avatar, name, ID, an action button and a row action. */
    private class MemberAdapter(
        private val actionText: Int,
        private val onAction: (FamilyMemberModel) -> Unit,
        private val onRowClick: ((FamilyMemberModel) -> Unit)? = null,
        private val onRowLongClick: ((FamilyMemberModel) -> Unit)? = null
    ) : BaseAdapter<FamilyMemberModel, ItemAddfamilyBinding>(ItemAddfamilyBinding::inflate) {
        /**
         * Listeners are set again on every bind because rows are reused, so each listener captures
         * the item now shown.
         */
        override fun convert(holder: BaseViewHolder<ItemAddfamilyBinding>, item: FamilyMemberModel) {
            holder.binding.apply {
                ImageUtil.load(context, item.avatar, ivAvatar)
                tvName.text = item.nickname
                tvId.text = String.format("ID：%s", item.userId)
                tvStatus.text = StringUtils.getString(actionText)
                tvStatus.setOnClickListener { onAction(item) }
                // A listener is set even when onRowClick is null; the tap then does nothing.
                root.setOnClickListener { onRowClick?.invoke(item) }
                root.setOnLongClickListener {
                    onRowLongClick?.invoke(item)
                    // The long press is consumed only when a handler exists, so member rows let it
                    // pass on.
                    onRowLongClick != null
                }
            }
        }
    }
}
