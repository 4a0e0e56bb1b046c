/*
 * Presents VIP membership benefits as a grid of seven fixed entries, each an image resource with a
 * localized caption, plus a close icon and an open-VIP button. A static instance field, guarded by
 * the synchronized show and dismiss methods, keeps at most one such dialog open. Both buttons only
 * notify OnVIPPrivilegeDialogCallBack. Each time the dialog starts, onStart resizes the window to
 * the full screen width.
 */
package com.zenveria.health.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;

import com.zenveria.common.network.entity.user.VipPrivilegeModel;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.commonui.dialog.BaseDialog;
import com.zenveria.health.R;
import com.zenveria.health.databinding.DialogVipprivilegeBinding;
import com.zenveria.health.view.adapter.VipPrivilegeAdapter;

import java.util.ArrayList;
import java.util.List;

public class VIPPrivilegeDialog extends BaseDialog<DialogVipprivilegeBinding> {

    private static VIPPrivilegeDialog instance = null;
    private final Activity activity;
    private final List<VipPrivilegeModel> privilegeModelList;
    private final VipPrivilegeAdapter privilegeAdapter;

    public static synchronized void showVIPPrivilegeDialog(Context context, Activity activity, OnVIPPrivilegeDialogCallBack callBack) {
        // Any dialog already open is replaced, so repeated calls never stack them.
        dismissVIPPrivilegeDialog();
        instance = new VIPPrivilegeDialog(context, activity, callBack);
        instance.show();

    }

    /**
     * Exceptions are swallowed, and the field is always cleared.
     */
    public static synchronized void dismissVIPPrivilegeDialog() {
        try {
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }
        } catch (Exception e) {
        } finally {
            instance = null;
        }
    }

    public VIPPrivilegeDialog(Context context, Activity activity, OnVIPPrivilegeDialogCallBack callBack) {
        // A theme of 0 makes Dialog fall back to the context's default dialog theme. The window's
        // look is then set in onStart.
        super(context, 0);
        this.activity = activity;
        // The grid shows entries in insertion order, so the entry using shape_bg_becomevip_7
        // appears before the one using shape_bg_becomevip_6.
        privilegeModelList = new ArrayList<>();
        privilegeModelList.add(new VipPrivilegeModel(R.mipmap.shape_bg_becomevip_1, StringUtils.getString(R.string.tip_21_0522_10)));
        privilegeModelList.add(new VipPrivilegeModel(R.mipmap.shape_bg_becomevip_2, StringUtils.getString(R.string.tip_21_0522_11)));
        privilegeModelList.add(new VipPrivilegeModel(R.mipmap.shape_bg_becomevip_3, StringUtils.getString(R.string.tip_21_0522_12)));
        privilegeModelList.add(new VipPrivilegeModel(R.mipmap.shape_bg_becomevip_4, StringUtils.getString(R.string.tip_21_0522_13)));
        privilegeModelList.add(new VipPrivilegeModel(R.mipmap.shape_bg_becomevip_5, StringUtils.getString(R.string.tip_21_0522_14)));
        privilegeModelList.add(new VipPrivilegeModel(R.mipmap.shape_bg_becomevip_7, StringUtils.getString(R.string.tip_21_0723_01)));
        privilegeModelList.add(new VipPrivilegeModel(R.mipmap.shape_bg_becomevip_6, StringUtils.getString(R.string.tip_21_0522_15)));
        privilegeAdapter = new VipPrivilegeAdapter(privilegeModelList);
        mBinding.mGridView.setAdapter(privilegeAdapter);
        mBinding.tv1.setText(StringUtils.getString(R.string.tip_21_0723_02));
        mBinding.tv2.setText(StringUtils.getString(R.string.tip_21_0723_03));
        // Neither button dismisses the dialog itself. The callback has to close it, for example
        // through dismissVIPPrivilegeDialog.
        mBinding.ivClose.setOnClickListener(v -> callBack.onClickCloseVIPDialog());
        mBinding.tvOpenVip.setOnClickListener(v -> callBack.onClickToOpenVIP());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Only the width is forced. The height is read back from the current window attributes, so
        // setLayout keeps whatever height the window already had.
        int height = window.getAttributes().height;
        // The width comes from the default display metrics, for example 1080 on a screen 1080
        // pixels wide, so the dialog spans the whole screen width.
        int width = dm.widthPixels;
        window.setLayout(width, height);
        // A transparent window background lets the layout's own background show instead of the
        // theme's window background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnVIPPrivilegeDialogCallBack {
        void onClickCloseVIPDialog();

        void onClickToOpenVIP();
    }

}
