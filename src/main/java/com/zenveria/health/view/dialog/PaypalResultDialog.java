/*
 * Shows a PayPal payment-result prompt with a message from the caller and three choices. At most
 * one is on screen at a time, through the static instance field managed by the synchronized show
 * and dismiss methods.
 */
package com.zenveria.health.view.dialog;

import android.content.Context;

import com.zenveria.commonui.dialog.BaseDialog;
import com.zenveria.health.R;
import com.zenveria.health.databinding.DialogPaypalresultBinding;

public class PaypalResultDialog extends BaseDialog<DialogPaypalresultBinding> {

    private static PaypalResultDialog instance;

    public static synchronized void showPaypalResultDialog(Context context, String content, OnPaypalResultDialogCallBack callBack) {
        dismissPaypalResultDialog();
        instance = new PaypalResultDialog(context, content, callBack);
        instance.show();
    }

    /**
     * Errors are printed, and the field is always cleared.
     */
    public static synchronized void dismissPaypalResultDialog() {
        try {
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            instance = null;
        }
    }

    public PaypalResultDialog(Context context, String content, OnPaypalResultDialogCallBack callBack) {
        super(context, R.style.BaseDialog);
        // Tapping outside closes the dialog without calling any of the three callback methods.
        setCanceledOnTouchOutside(true);
        mBinding.tvContent.setText(content);
        mBinding.tv1.setOnClickListener(v -> {
            // Unlike the pay-type picker, this calls the callback before the dialog is dismissed,
            // so the callback runs while the prompt is still showing.
            callBack.quit();
            dismiss();
        });
        mBinding.tv2.setOnClickListener(v -> {
            callBack.checkPayResult();
            dismiss();
        });
        mBinding.tv3.setOnClickListener(v -> {
            callBack.gotoPay();
            dismiss();
        });
    }

    public interface OnPaypalResultDialogCallBack {

        void quit();

        void checkPayResult();

        void gotoPay();
    }
}
