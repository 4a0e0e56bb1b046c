package com.zenveria.health.view.dialog;

import android.app.Activity;

import com.zenveria.commonui.dialog.BaseDialog;
import com.zenveria.health.R;
import com.zenveria.health.databinding.DialogPayFailBinding;

/**
 * Says the payment did not go through; the order button hands over to the caller with the
 * activity.
 */
public class PayFailDialog extends BaseDialog<DialogPayFailBinding> {

    public PayFailDialog(Activity activity, OnPayFailCallBack callBack) {
        super(activity, R.style.BaseDialog);
        mBinding.tvSeeOrder.setOnClickListener(v -> {
            dismiss();
            callBack.toSeeOrder(activity);
        });
        mBinding.tvPayFailClose.setOnClickListener(v -> dismiss());
    }

    public interface OnPayFailCallBack {
        void toSeeOrder(Activity activity);
    }
}
