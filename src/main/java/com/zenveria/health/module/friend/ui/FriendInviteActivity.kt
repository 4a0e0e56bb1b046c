/*
 * A screen that offers several ways to reach new friends: search, the user's own QR page, sharing
 * an invite link, the contacts list and scanning a code. Scanning runs through a chain of steps.
 * Camera permission is checked first, then MyCaptureActivity opens through scanActivityLauncher.
 * The returned SCAN_RESULT text is turned into a uid by mViewModel.getUid, and
 * mViewModel.findUserInformation looks that uid up. The answer arrives through userInfoData,
 * observed in addObserve. For status 2 the permission edit page is opened with ADD_COMMON_REQUEST,
 * and onActivityResult hands the model it returns to FriendEditTool.addAttention.
 */
package com.zenveria.health.module.friend.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.network.entity.friend.FamilyMemberModel
import com.zenveria.common.permissions.PermissionGroup
import com.zenveria.common.permissions.PermissionsManager
import com.zenveria.common.storage.UserDao
import com.zenveria.common.utils.ShareUtils
import com.zenveria.common.utils.ToastUtils
import com.zenveria.commonui.dialog.CommonTipDialog
import com.zenveria.commponent.Navigator
import com.zenveria.commponent.module.bi.PageEventConstants
import com.zenveria.commponent.module.bi.PageEventManager
import com.zenveria.feature.user.QrActivity
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivityFriendInviteBinding
import com.zenveria.health.module.friend.FriendSearchActivity
import com.zenveria.health.module.friend.tool.FriendEditTool
import com.zenveria.health.module.friend.ui.contacts.ContactsInviteActivity
import com.zenveria.health.module.friend.viewModel.FriendInviteViewModel
import com.zenveria.health.view.qr.MyCaptureActivity

class FriendInviteActivity : BaseActivity<FriendInviteViewModel, ActivityFriendInviteBinding>() {

    /**
     * Status 0 shows a tip, and status 2 opens the permission editor in active-add mode. Any other
     * status, including 1, shows the string FriendAddShareActivity uses for an already added
     * friend.
     */
    override fun addObserve() {
        mViewModel.userInfoData.observe(this) {
            if (it.status == 0) {
                ToastUtils.showToast(getString(R.string.tip_21_0426_13))
            } else if (it.status == 2) {
                val bundle = Bundle()
                bundle.putSerializable("familyMemberModel", it)
                bundle.putInt("type", ACTIVE_PERMISSION_TYPE)
                // The bundle keys match those FriendAddShareActivity puts on its Intent.
                // onActivityResult accepts results only under ADD_COMMON_REQUEST, the code passed
                // here.
                Navigator.start(context, FamilyPermissionEditActivity::class.java, bundle, ADD_COMMON_REQUEST)
            } else {
                ToastUtils.showToast(getString(R.string.qinyou_yitianjia))
            }
        }
    }

    override fun initViews() {
        mBinding.titleBar.setCallBack { finish() }
        mBinding.tvSearch.setOnClickListener {
            startActivity(
                Intent(
                    this@FriendInviteActivity,
                    FriendSearchActivity::class.java
                )
            )
        }
        // The label shows the current user's uid formatted into friend_tip_13, and tapping it
        // opens QrActivity.
        mBinding.tvRvCode.text = getString(R.string.friend_tip_13, UserDao.getUser().uid.toString())
        mBinding.tvRvCode.setOnClickListener {
            startActivity(
                Intent(
                    this@FriendInviteActivity,
                    QrActivity::class.java
                )
            )
        }
        mBinding.clThirdPlat.setOnClickListener { shareToThirdApp() }
        mBinding.clBook.setOnClickListener {
            toAddressBook()
        }
        mBinding.clScan.setOnClickListener {
            toScan()
        }

    }

    private fun shareToThirdApp() {
        val share = getString(R.string.zhang_21_0902_08)
        val jumpRoute = getString(R.string.zhang_21_0902_09)
        // The shared text is share + jumpRoute + this query; for uid 42 it ends in "?userId=42",
        // and the url is passed to shareTextUrl separately.
        val params = "?userId=${UserDao.getUid()}"
        val url = getString(R.string.zhang_21_0902_10)
        ShareUtils.shareTextUrl(this, url, share + jumpRoute + params)
    }

    private fun toAddressBook() {
        // With READ_CONTACTS granted, ContactsInviteActivity opens; if it is denied, the common
        // permission tip dialog is shown instead.
        PermissionsManager.queryPermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                Navigator.start(
                    context, ContactsInviteActivity::class.java
                )
            }

            override fun onDenied() {
                CommonTipDialog.showPermissionsTip(context, null)
            }
        }, android.Manifest.permission.READ_CONTACTS)

    }

    private fun toScan() {
        PermissionsManager.queryPermission(
            object : PermissionsManager.Callback {
                override fun onGranted() {
                    // The scan event is logged only after camera permission is granted, just
                    // before the scanner launches.
                    PageEventManager.get().onEventMessage(PageEventConstants.EVENT_SCAN_CODE_FOLLOW)
                    val intent = Intent(context, MyCaptureActivity::class.java)
                        .putExtra("title", getString(R.string.tip_21_0426_06))
                    scanActivityLauncher.launch(intent)
                }

                override fun onDenied() {
                    CommonTipDialog.showPermissionsTip(context, null)
                }
            },
            *PermissionGroup.CAMERA_PERMISSIONS
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, non-OK results and results without data are all ignored.
        if (requestCode != ADD_COMMON_REQUEST || resultCode != RESULT_OK || data == null) return
        val add = data.getSerializableExtra("familyMemberModel") as? FamilyMemberModel ?: return
        // The callback is empty, so this screen does nothing after the add, unlike
        // FriendAddShareActivity, which closes itself on success.
        FriendEditTool.addAttention(add, this) { _, _ -> }
    }

    /**
     * The launcher is registered in a property initializer, so it exists at construction; the
     * Activity Result API requires registration before the activity is started.
     */
    private val scanActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // The text is null when the scanner returns no "SCAN_RESULT" extra, and it is passed
            // to getUid as it is.
            val scanResult = result.data?.getStringExtra("SCAN_RESULT")
            val uid = mViewModel.getUid(scanResult)

            // TextUtils.isEmpty is true for null, so the non-null assertion below only runs on a
            // non-empty uid. The lookup's answer comes back through the userInfoData observer.
            if (!TextUtils.isEmpty(uid)) {
                mViewModel.findUserInformation(uid!!)
            } else {
                ToastUtils.showToast(getString(R.string.tip_21_0414_06))
            }
        }
    }


}
