package com.zenveria.feature.device.dialog;

import android.content.Context;
import android.view.View;

import com.zenveria.commonui.dialog.BaseDialog;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.DialogPhoneSystemTipBinding;

/**
 * Asks whether the keep-alive settings are done: bt_setting opens them again, bt_complete_setting
 * finishes. The caller tells the two apart by view id.
 */
public class PhoneSystemTipDialog extends BaseDialog<DialogPhoneSystemTipBinding> {

    public PhoneSystemTipDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.BaseDialog);
        View.OnClickListener click = v -> {
            dismiss();
            listener.onClick(v);
        };
        mBinding.btSetting.setOnClickListener(click);
        mBinding.btCompleteSetting.setOnClickListener(click);
    }
}
