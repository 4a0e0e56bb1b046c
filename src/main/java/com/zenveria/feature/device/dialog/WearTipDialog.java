package com.zenveria.feature.device.dialog;

import android.content.Context;
import android.view.View;

import com.zenveria.commonui.dialog.BaseDialog;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.DialogWearTipBinding;

/**
 * Wearing tips shown once a watch is connected; confirming hands over to the caller.
 */
public class WearTipDialog extends BaseDialog<DialogWearTipBinding> {

    public WearTipDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.BaseDialog);
        mBinding.btConfirm.setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
    }
}
