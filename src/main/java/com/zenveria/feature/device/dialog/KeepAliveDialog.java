package com.zenveria.feature.device.dialog;

import android.content.Context;
import android.view.View;

import com.zenveria.commonui.dialog.BaseDialog;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.DialogKeepAliveBinding;

/**
 * Asks the user to let the app run in the background; the button leads to the phone's settings
 * page through the caller's listener.
 */
public class KeepAliveDialog extends BaseDialog<DialogKeepAliveBinding> {

    public KeepAliveDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.BaseDialog);
        mBinding.btConfirm.setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
    }
}
