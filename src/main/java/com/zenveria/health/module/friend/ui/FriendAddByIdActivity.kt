/*
 * Lets the user look up another account by a typed ID, by a phone number passed in the launching
 * intent, or by a scanned QR code, and lists each user found. Every lookup goes through
 * getFamilyHealthUserInfo, which appends the result to the adapter unless that userId is already
 * listed. Tapping follow on a row opens a permission editor for a result. When it returns,
 * FriendEditTool.addAttention runs, and on success the matching row, or a newly added one, gets
 * status 0. Page start and end events are paired in onResume and onPause.
 */
package com.zenveria.health.module.friend.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.network.BaseObserver
import com.zenveria.common.network.entity.friend.FamilyMemberModel
import com.zenveria.common.network.net.UserNet
import com.zenveria.common.permissions.PermissionGroup
import com.zenveria.common.permissions.PermissionsManager
import com.zenveria.common.storage.UserDao
import com.zenveria.common.utils.StringUtils
import com.zenveria.common.utils.ToastUtils
import com.zenveria.commonui.MyTitleBar
import com.zenveria.commonui.dialog.CommonTipDialog
import com.zenveria.commponent.Navigator
import com.zenveria.commponent.module.bi.PageEventConstants
import com.zenveria.commponent.module.bi.PageEventManager
import com.zenveria.feature.user.QrActivity
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivityAddfamilybyidBinding
import com.zenveria.health.module.friend.tool.FriendEditTool
import com.zenveria.health.view.adapter.FriendByIdAdapter
import com.zenveria.health.view.qr.MyCaptureActivity

/**
 * 通过账号 ID 查找用户
 */
class FriendAddByIdActivity : BaseActivity<BaseViewModel, ActivityAddfamilybyidBinding>() {

    /**
     * 关注列表adapter
     */
    val followListAdapter: FriendByIdAdapter by lazy {
        // The click callback receives the row's model and passes it, with ACTIVE_PERMISSION_TYPE,
        // to the permission editor. The result comes back in onActivityResult under
        // REQUEST_CODE_ATTENTION_USER, which reads the edited model back under the same
        // "familyMemberModel" key.
        FriendByIdAdapter { familyMemberModel -> // 关注按钮点击
            val intent = Intent(this, FamilyPermissionEditActivity::class.java)
            intent.putExtra("familyMemberModel", familyMemberModel)
            intent.putExtra("type", ACTIVE_PERMISSION_TYPE)
            startActivityForResult(intent, REQUEST_CODE_ATTENTION_USER)
        }
    }

    override fun initViews() {
        // 获取外面传进来的参数
        val userPhone = intent.getStringExtra("userPhone")

        // Only a non-null, non-empty phone extra triggers an immediate search, and it is also
        // written into the search box so the user sees what was looked up.
        if (!userPhone.isNullOrEmpty()) {
            mBinding.etSearch.setText(userPhone)
            // 加载好友信息
            getFamilyHealthUserInfo(userPhone)
        }
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.tip_21_0426_04))
        // Shows the current user's own uid after the label, and tapping it opens the QR page.
        mBinding.tvRvCode.text = "${StringUtils.getString(R.string.tip_21_0712_1)}" + UserDao.getUid()

        mBinding.rvFollowList.adapter = followListAdapter

        mBinding.tvRvCode.setOnClickListener { startActivity(Intent(this, QrActivity::class.java)) }

        // 初始化监听
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // onPageStart here and onPageEnd in onPause mark each visible period of the page under the
        // same constant.
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_ACCOUNT_FOLLOW)
    }

    override fun onPause() {
        super.onPause()
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_ACCOUNT_FOLLOW)
    }

    fun initListener() {
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            // Scanning starts only after camera permission is granted, and a denial shows the
            // permission tip dialog instead.
            override fun onClickMenu() {
                // 申请扫描二维码权限
                val callback: PermissionsManager.Callback = object : PermissionsManager.Callback {
                    override fun onGranted() {
                        // 跳转到扫一扫界面
                        val bundle = Bundle()
                        bundle.putString("title", StringUtils.getString(R.string.tip_21_0426_06))
                        // Launched with REQUEST_CODE_SCAN so the scanned text returns to
                        // onActivityResult.
                        Navigator.start(this@FriendAddByIdActivity.getContext(), MyCaptureActivity::class.java, bundle, REQUEST_CODE_SCAN)
                    }

                    override fun onDenied() {
                        CommonTipDialog.showPermissionsTip(this@FriendAddByIdActivity.getContext(), null)
                    }
                }
                PermissionsManager.queryPermission(callback, *PermissionGroup.CAMERA_PERMISSIONS)
            }
        })

        // 监听输入法的搜索键
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            var handled = false
            // Only the IME search action is consumed, and other actions return false so the system
            // handles them. Blank input is still consumed but starts no search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 点击搜索
                val s = mBinding.etSearch.text.toString()
                if (!TextUtils.isEmpty(s)) {
                    getFamilyHealthUserInfo(s)
                }
                handled = true
            }
            handled
        }
    }

    fun onClick(view: View) {
        Navigator.start(getContext(), QrActivity::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without data, are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SCAN) {
                // 扫一扫回调
                val scanResultUid = FriendAddActivity.getUid(data.getStringExtra("SCAN_RESULT"))
                if (TextUtils.isEmpty(scanResultUid)) {
                    ToastUtils.showToast(StringUtils.getString(R.string.tip_21_0414_06))
                    return
                }
                getFamilyHealthUserInfo(scanResultUid)
            } else if (requestCode == REQUEST_CODE_ATTENTION_USER) {
                val familyMemberModel = data.getSerializableExtra("familyMemberModel") as FamilyMemberModel
                // The list is only changed when the server call reports success, and the message
                // argument is ignored.
                FriendEditTool.addAttention(familyMemberModel, this) { success: Boolean, _: String ->
                    if (success) {
                        // 关注成功
                        val existsFamily = followListAdapter.getData().find { f -> f.userId == familyMemberModel.userId }
                        if (existsFamily != null) {
                            existsFamily.status = 0
                        } else {
                            familyMemberModel.status = 0
                            followListAdapter.data.add(familyMemberModel)
                        }

                        // A full refresh is used because a row may have changed or been added.
                        followListAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * 获取好友
     */
    private fun getFamilyHealthUserInfo(userId: String) {
        UserNet().findUserInformation(userId, object : BaseObserver<FamilyMemberModel>() {
            override fun onSuccess(familyMemberModel: FamilyMemberModel) {
                // Rows are de-duplicated by userId, so searching for the same account twice leaves
                // one row, and a repeat search does not refresh that row's data.
                val exists = followListAdapter.getData().any { user -> user.userId == familyMemberModel.userId }
                if (exists) {
                    return
                }

                followListAdapter.data.add(familyMemberModel)
                followListAdapter.notifyDataSetChanged()
            }

            // Every failure code shows the same not-found toast, and the server message is not
            // displayed.
            override fun onFail(code: Int, msg: String) {
                ToastUtils.showToast(StringUtils.getString(R.string.no_serach_friend))
            }
        })
    }

    /**
     * These two codes are how onActivityResult tells a scan result apart from a follow-editor
     * result, so they must stay distinct.
     */
    companion object {
        /**
         * 扫一扫回调code
         */
        private const val REQUEST_CODE_SCAN = 0x2712

        /**
         * 关注个人回调code
         */
        private const val REQUEST_CODE_ATTENTION_USER = 10005
    }
}
