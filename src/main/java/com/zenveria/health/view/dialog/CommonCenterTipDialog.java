package com.zenveria.health.view.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenveria.commonui.dialog.BaseDialog;
import com.zenveria.health.R;
import com.zenveria.health.databinding.DialogCommonCenterTipBinding;

/**
 * A centred question with a title, a text and two buttons: btns[0] is the red (refusing) one,
 * btns[1] the green (agreeing) one. The callback decides whether the dialog closes.
 */
public class CommonCenterTipDialog extends BaseDialog<DialogCommonCenterTipBinding> {

    private final String title;
    private final String msg;
    private final String[] btns;
    private OnCommonBottomTipDialogCallBack callBack;

    public CommonCenterTipDialog(@NonNull Context context, String title, String msg, String[] btns) {
        super(context, R.style.BaseDialog);
        this.title = title;
        this.msg = msg;
        this.btns = btns;
    }

    public void setCallBack(OnCommonBottomTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void initViews() {
        mBinding.tvTipTitle.setText(title);
        mBinding.tvTipMsg.setText(msg);
        mBinding.tvTipRed.setText(btns[0]);
        mBinding.tvTipGreen.setText(btns[1]);
        mBinding.tvTipRed.setOnClickListener(v -> {
            if (callBack != null) callBack.onRed();
        });
        mBinding.tvTipGreen.setOnClickListener(v -> {
            if (callBack != null) callBack.onGreen();
        });
    }

    public interface OnCommonBottomTipDialogCallBack {
        void onRed();

        void onGreen();
    }
}
