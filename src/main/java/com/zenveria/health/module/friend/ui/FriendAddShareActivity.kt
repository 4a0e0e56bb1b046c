/*
 * Shows the profile (avatar, nickname, ID) of the user whose id arrives in the launching intent
 * and lets the viewer start adding them as a friend. initViews sets up the title bar, leaves the
 * bottom button disabled and starts getFamilyHealthUserInfo. A successful lookup stores the model
 * in mUserInfo, renders it, enables the button and sets its text from the status. A click forwards
 * the stored model to FamilyPermissionEditActivity under ADD_ID_REQUEST, and the model returned
 * from there is passed to FriendEditTool.addAttention, which closes this page on success.
 */
package com.zenveria.health.module.friend.ui

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.network.BaseObserver
import com.zenveria.common.network.entity.friend.FamilyMemberModel
import com.zenveria.common.network.net.UserNet
import com.zenveria.common.utils.StringUtils
import com.zenveria.common.utils.ToastUtils
import com.zenveria.commonui.MyTitleBar
import com.zenveria.commonui.utils.ImageUtil
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivityAddShareFriendBinding
import com.zenveria.health.module.friend.tool.FriendEditTool

/**
 * 添加可共享好友
 */
class FriendAddShareActivity : BaseActivity<BaseViewModel, ActivityAddShareFriendBinding>() {
    // 添加好友按钮
    private val mTvBtnAddNewFriend by lazy { findViewById<AppCompatTextView>(R.id.tv_btn_add_share_friend)!! }
    // 好友用户信息对象
    private var mUserInfo: FamilyMemberModel? = null

    override fun initViews() {
        // 状态栏颜色处理
        setStatusBarColor(false)

        // 标题栏
        mBinding.topBarAddShareFriend.setTitle(StringUtils.getString(R.string.ke_21_8_11_2))
        // The back arrow closes the page; the menu callback is left empty, so a menu click does
        // nothing.
        mBinding.topBarAddShareFriend.callBack = object : MyTitleBar.OnTopBarCallBack{
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
            }
        }

        // 底部添加好友按钮
        mTvBtnAddNewFriend?.let {
            // This default text is the same string setFriendStateText uses for status 2, and it is
            // replaced once the lookup returns.
            it.text = StringUtils.getString(R.string.zhang_21_0903_02)
            // 初始化是不可点击
            it.isEnabled = false
            // 点击跳转到前去设置好友的共享家庭设置
            it.setOnClickListener {
                naviToFamilyPermissionPage()
            }
        }

        // The id is read from the "userId" extra that naviToAddShareFriendPage writes; if it is
        // missing or empty, no request is made, so no user is shown and the button stays disabled.
        intent?.extras?.getString("userId")?.let {
            if (it.isNotEmpty()) {
                // 根据好友的useId获取用户信息详情
                getFamilyHealthUserInfo(it)
            }

        }
    }

    /**
     * 根据好友的useId获取用户信息详情
     * @param userId String
     */
    private fun getFamilyHealthUserInfo(userId: String) {
        UserNet().findUserInformation(userId, object : BaseObserver<FamilyMemberModel>(){
            override fun onSuccess(data: FamilyMemberModel) {
                // The model is kept here because naviToFamilyPermissionPage reads mUserInfo, not
                // the views, when the button is clicked.
                mUserInfo = data
                // 渲染用户信息
                renderUserInfoData(data)

                // 底部按钮设置为可点击
                mTvBtnAddNewFriend?.isEnabled = true

                // 设置文案表示好友状态
                setFriendStateText(data)
            }

            // On failure only a toast appears; mUserInfo stays null and the button stays disabled.
            override fun onFail(code: Int, msg: String) {
                ToastUtils.showToast(StringUtils.getString(R.string.tip_1026_1))
            }
        })
    }

    /**
     * 渲染用户信息
     * @param userInfo FamilyMemberModel
     */
    private fun renderUserInfoData(userInfo: FamilyMemberModel){
        // 头像
        ImageUtil.load(this, userInfo.avatar, mBinding.ivAddShareNewFriendUserAvatar)
        // 用户名 昵称
        mBinding.tvAddShareNewFriendUserName.text = userInfo.nickname
        // 用户ID
        mBinding.tvAddShareNewFriendUserCode.text = String.format("ID：%s", userInfo.userId)
    }

    /**
     * 前去设置好友的共享家庭设置
     */
    private fun naviToFamilyPermissionPage(){
        // The button is enabled for every status, but a click only does something when the status
        // is 2; a null model or any other status makes it a no-op.
        mUserInfo?.let {
            if (it.status == 2) {
                // 好友状态为可添加

                // 跳转到家庭共享设置页
                val intent = Intent(this, FamilyPermissionEditActivity::class.java)
                // The "familyMemberModel" key is the same one onActivityResult reads back from the
                // returned Intent.
                intent.putExtra("familyMemberModel", it)
                intent.putExtra("type", ACTIVE_PERMISSION_TYPE)
                // 前去添加逻辑
                startActivityForResult(intent, ADD_ID_REQUEST)

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored whatever the request code.
        if (Activity.RESULT_OK != resultCode) return
        if (requestCode == ADD_ID_REQUEST) {
            if (data == null) return
            // The safe cast gives null when the extra is missing or of another type, and then
            // nothing is added.
            val add = data.getSerializableExtra("familyMemberModel") as? FamilyMemberModel
            if (add == null) return
            addNewFriend(add)
        }
    }

    /**
     * 添加好友
     * @param friendModel FamilyMemberModel
     */
    private fun addNewFriend(friendModel: FamilyMemberModel){
        // The page closes only when success is true; on failure it stays open, and the callback's
        // second argument is ignored.
        FriendEditTool.addAttention(friendModel, this) { success, _ ->
            if (success) {
                finish()
            }
        }
    }

    /**
     * 设置文案表示好友状态
     * @param data FamilyMemberModel
     */
    private fun setFriendStateText(data: FamilyMemberModel){
        // A status other than 0, 1 or 2 leaves the button with the default text set in initViews.
        when(data.status){
            0 -> {
                mTvBtnAddNewFriend.text = StringUtils.getString(R.string.tip_21_0712_)
            }
            1 -> {
                // 已添加
                mTvBtnAddNewFriend.text = StringUtils.getString(R.string.qinyou_yitianjia)
            }
            2 -> {
                // 可添加
                mTvBtnAddNewFriend.text = StringUtils.getString(R.string.zhang_21_0903_02)
            }
        }

    }

    companion object{
        /**
         * 携带参数 跳转到当前页面
         * @param context Activity
         * @param userId String
         */
        @JvmStatic
        fun naviToAddShareFriendPage(context: Activity, userId: String){
            val intent = Intent(context, FriendAddShareActivity::class.java)
            // The id goes under the "userId" key, which initViews reads to start the lookup.
            intent.putExtras(bundleOf("userId" to userId))
            context.startActivity(intent)
        }
    }

}
