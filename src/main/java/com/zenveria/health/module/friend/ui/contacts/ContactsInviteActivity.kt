/*
 * Reads the phone's contacts on an IO thread and sends them, as digits mapped to names, to the
 * server's contactInvite call, then lists the returned matches. The button on each row acts by the
 * match's state. State 1 looks the user up by phone and opens FamilyPermissionEditActivity in
 * active mode under ADD_COMMON_REQUEST. When that page returns a model, onActivityResult hands it
 * to FriendEditTool.addAttention. States other than 1 and 2 open a chooser for an SMS whose text
 * carries the user's own id.
 */
package com.zenveria.health.module.friend.ui.contacts

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.lifecycle.lifecycleScope
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.log.LogUtils
import com.zenveria.common.network.BaseObserver
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.network.entity.friend.ContactInviteUserListBean
import com.zenveria.common.network.entity.friend.FamilyMemberModel
import com.zenveria.common.network.net.UserNet
import com.zenveria.common.storage.UserDao
import com.zenveria.common.utils.StringUtils
import com.zenveria.common.utils.ToastUtils
import com.zenveria.commonui.MyTitleBar
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivityContactsInviteBinding
import com.zenveria.health.module.friend.adapter.ContactsInviteRecyclerAdapter
import com.zenveria.health.module.friend.tool.FriendEditTool
import com.zenveria.health.module.friend.ui.ACTIVE_PERMISSION_TYPE
import com.zenveria.health.module.friend.ui.ADD_COMMON_REQUEST
import com.zenveria.health.module.friend.ui.FamilyPermissionEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The phone's contacts matched against accounts on the server: state 1 can be added (through the
 * permission page), 2 is already a member, any other state is invited by SMS with the friend link.
 */
class ContactsInviteActivity : BaseActivity<BaseViewModel, ActivityContactsInviteBinding>() {
    private val adapter = ContactsInviteRecyclerAdapter()

    override fun initViews() {
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.friend_invite_contacts))
        mBinding.mTopBar.callBack = object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }
        }
        mBinding.rvContacts.adapter = adapter
        // Only taps on the action button reach the listener below; tapping the row itself does
        // nothing.
        adapter.addChildClickViewIds(R.id.tv_btn_contacts_invite_item_action)
        adapter.setOnItemChildClickListener { _, _, position -> onAction(adapter.data[position]) }
    }

    override fun loadData() {
        lifecycleScope.launch {
            try {
                // Without the contacts permission the content provider throws a SecurityException.
                // The catch below shows the generic error toast.
                val contacts = withContext(Dispatchers.IO) { readContacts() }
                val result = RetrofitManager.getInstance().apiFriend().contactInvite(contacts)
                // If the server returns no success, its message is shown and the list stays as it
                // was.
                if (result.isSuccess) adapter.setList(result.data()) else ToastUtils.showToast(result.msg)
            } catch (e: Exception) {
                LogUtils.e("ContactsInvite", "load: $e")
                ToastUtils.showToast(StringUtils.getString(R.string.tip_1026_1))
            }
        }
    }

    /** phone (digits only) to the contact's name. */
    private fun readContacts(): Map<String, String> {
        // A LinkedHashMap keeps the contacts' order. When two entries reduce to the same digits,
        // the name read last is kept.
        val contacts = LinkedHashMap<String, String>()
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME),
            null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Null numbers are skipped. Every non-digit is removed, so "+1 (555) 010-2000"
                // becomes "15550102000" and the plus sign is lost.
                val phone = cursor.getString(0)?.filter { it.isDigit() } ?: continue
                // Numbers with no digits at all are skipped, and a contact with no name falls back
                // to its digits.
                if (phone.isNotEmpty()) contacts[phone] = cursor.getString(1) ?: phone
            }
        }
        return contacts
    }

    private fun onAction(item: ContactInviteUserListBean) {
        when (item.state) {
            // The row's phone is used to look up the account. A failed lookup shows the not-found
            // toast and opens nothing.
            1 -> UserNet().findUserInformation(item.phone, object : BaseObserver<FamilyMemberModel>() {
                override fun onSuccess(t: FamilyMemberModel) {
                    val intent = Intent(this@ContactsInviteActivity, FamilyPermissionEditActivity::class.java)
                    intent.putExtra("familyMemberModel", t)
                    intent.putExtra("type", ACTIVE_PERMISSION_TYPE)
                    startActivityForResult(intent, ADD_COMMON_REQUEST)
                }

                override fun onFail(code: Int, msg: String?) {
                    ToastUtils.showToast(StringUtils.getString(R.string.no_serach_friend))
                }
            })
            // Existing members have no action.
            2 -> Unit
            else -> {
                val text = StringUtils.getString(R.string.zhang_21_0902_08) +
                    StringUtils.getString(R.string.zhang_21_0902_09) + "?userId=" + UserDao.getUid()
                // The phone goes into the smsto URI and the text into the "sms_body" extra, so the
                // chosen messaging app opens with both filled in.
                val sms = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + item.phone)).putExtra("sms_body", text)
                startActivity(Intent.createChooser(sms, null))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the add request that carries data goes on to addAttention.
        if (requestCode != ADD_COMMON_REQUEST || resultCode != Activity.RESULT_OK || data == null) return
        val model = data.getSerializableExtra("familyMemberModel") as? FamilyMemberModel ?: return
        FriendEditTool.addAttention(model, this) { success, _ ->
            if (success) ToastUtils.showToast(StringUtils.getString(R.string.tip_21_0712_))
        }
    }
}
