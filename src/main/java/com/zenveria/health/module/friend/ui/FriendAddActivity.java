package com.zenveria.health.module.friend.ui;

import android.net.Uri;
import android.text.TextUtils;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.commponent.Navigator;
import com.zenveria.feature.user.QrActivity;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityFriendAddBinding;

/** Ways to add a member: by ID (or scan), invite, or show my QR code. */
public class FriendAddActivity extends BaseActivity<BaseViewModel, ActivityFriendAddBinding> {

    /**
     * The user id in a scanned code: the userId of a friend link (QrActivity.friendLink) or a code
     * that is just the id. "" when the code holds neither.
     */
    public static String getUid(String scanResult) {
        if (TextUtils.isEmpty(scanResult)) {
            return "";
        }
        String text = scanResult.trim();
        if (text.matches("\\d+")) {
            return text;
        }
        try {
            String uid = Uri.parse(text).getQueryParameter("userId");
            return uid != null && uid.matches("\\d+") ? uid : "";
        } catch (UnsupportedOperationException e) {
            return "";
        }
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.ke_21_8_11_1));
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }
        });
        mBinding.tvAddById.setOnClickListener(v -> Navigator.INSTANCE.start(this, FriendAddByIdActivity.class));
        mBinding.tvInvite.setOnClickListener(v -> Navigator.INSTANCE.start(this, FriendInviteActivity.class));
        mBinding.tvMyQr.setOnClickListener(v -> Navigator.INSTANCE.start(this, QrActivity.class));
    }
}
