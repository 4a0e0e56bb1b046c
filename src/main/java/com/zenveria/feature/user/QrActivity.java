package com.zenveria.feature.user;

import com.king.zxing.util.CodeUtils;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.commonui.utils.ImageUtil;
import com.zenveria.feature.user.databinding.ActivityQrBinding;

/**
 * "My QR code": the signed-in user's card with a QR code of the friend link
 * (xiaowei://share.example/friend?userId=...), which the friend scanners turn back into the id.
 */
public class QrActivity extends BaseActivity<BaseViewModel, ActivityQrBinding> {

    /** The friend link of a user, as shared by the invite page and read by FriendAddActivity.getUid. */
    public static String friendLink(String uid) {
        return StringUtils.getString(R.string.zhang_21_0902_09) + "?userId=" + uid;
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.friend_menu_my_card));
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }
        });
        UserModel user = UserDao.getUser();
        String uid = UserDao.getUid();
        if (user != null) {
            ImageUtil.load(this, user.getAvatar(), mBinding.ivAvatar);
            mBinding.tvName.setText(user.getNickname());
        }
        mBinding.tvId.setText(StringUtils.getString(R.string.friend_tip_13, uid));
        mBinding.ivQr.setImageBitmap(CodeUtils.createQRCode(friendLink(uid), 600, null));
    }
}
