/*
 * Shows a share preview made of a tall poster image in the device language sized to the screen
 * width, a QR code built in loadData, and a tip below them. Tapping the title bar menu captures
 * the whole scroll view as a bitmap and saves it as a JPEG. The saved path then goes to the share
 * helper once file permission is granted. A denial shows the permission tip dialog instead.
 */
package com.zenveria.health.view.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.king.zxing.util.CodeUtils;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.permissions.PermissionsManager;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.commonui.dialog.CommonTipDialog;
import com.zenveria.commonui.utils.CommonUtil;
import com.zenveria.commonui.utils.ImageUtils;
import com.zenveria.commonui.utils.UIHelper;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityFriendshomeshareBinding;
import com.zenveria.health.util.ShareUtils;

public class FriendsHomeShareActivity extends BaseActivity<BaseViewModel, ActivityFriendshomeshareBinding> {

    @Override
    protected void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.white));
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.share_yulan));
        mBinding.mTopBar.setMenuText(StringUtils.getString(R.string.fenxiang));

        // Leaves 24 dp on each side, and the height keeps the poster's 656:3039 ratio, so a 1032
        // px width gives 1032*3039/656 = 4780 px after integer division.
        int width = UIHelper.getWindowWidth(context) - UIHelper.dp2px(48.0F);
        int height = width * 3039 / 656;
        UIHelper.setViewSize(mBinding.ivShare, width, height);
        if (CommonUtil.isZh()) {
            mBinding.ivShare.setImageResource(R.drawable.icon_gn_zh);
        } else {
            mBinding.ivShare.setImageResource(R.drawable.icon_gn_en);
        }
        mBinding.tvBottomTip.setText(StringUtils.getString(R.string.tip43));

        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {
                // The current time in milliseconds gives each saved screenshot its own file name.
                String name = System.currentTimeMillis() + ".jpg";
                String path = ImageUtils.saveBitMap(ImageUtils.shotNestedScrollView(mBinding.mNestedScrollView), name);
                PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {
                    @Override
                    public void onGranted() {
                        ShareUtils.share(context, path);
                    }

                    @Override
                    public void onDenied() {
                        CommonTipDialog.showPermissionsTip(context,null);
                    }
                });
            }
        });


    }

    @Override
    protected void loadData() {
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // Encodes the fixed download page address into a 400-pixel QR code with the launcher icon
        // drawn in as its logo.
        Bitmap qrCode = CodeUtils.createQRCode("https://download.example/app_download.html", 400, logo);
        mBinding.ivQr.setImageBitmap(qrCode);

        if (!logo.isRecycled()) logo.recycle();
        if (qrCode.isRecycled()) qrCode.recycle();
    }
}
