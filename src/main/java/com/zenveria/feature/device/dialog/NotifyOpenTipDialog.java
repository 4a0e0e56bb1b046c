package com.zenveria.feature.device.dialog;

import android.content.Context;
import android.view.View;

import com.zenveria.commonui.dialog.BaseDialog;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.DialogNotifyOpenTipBinding;

/**
 * Tells the user notification access is now on; confirming hands over to the caller.
 */
public class NotifyOpenTipDialog extends BaseDialog<DialogNotifyOpenTipBinding> {

    public NotifyOpenTipDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.BaseDialog);
        setCancelable(false);
        mBinding.btConfirm.setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
    }
}
