/*
 * Asks for a new earbud Bluetooth name, prefilled with the current one, and hands the result to a
 * callback set after construction. initViews fills in the title, hint and text and wires the two
 * buttons. Cancel only reports to the callback and leaves closing to it. Confirm passes on the
 * trimmed text, which may be empty, and then dismisses.
 */
package com.zenveria.health.view.dialog;

import android.app.Activity;

import com.zenveria.commonui.dialog.BaseDialog;
import com.zenveria.health.R;
import com.zenveria.health.databinding.DialogRoundCornerBinding;

/** Asks for a new Bluetooth name for earbuds; confirm hands the trimmed text on and closes. */
public class EditHeadPhoneBleNameDialog extends BaseDialog<DialogRoundCornerBinding> {
    private final String title;
    private final String hint;
    private final String name;
    private OnCommonEditDialogCallBack callBack;

    public EditHeadPhoneBleNameDialog(Activity activity, String title, String hint, String name) {
        super(activity, R.style.BaseDialog);
        this.title = title;
        this.hint = hint;
        this.name = name;
    }

    @Override
    public void initViews() {
        mBinding.tvTitle.setText(title);
        mBinding.etName.setHint(hint);
        mBinding.etName.setText(name);
        mBinding.tvCancel.setOnClickListener(v -> callBack.onCancel());
        mBinding.tvConfirm.setOnClickListener(v -> {
            // Trimming turns "  Buds  " into "Buds", and all-space input into an empty string.
            callBack.onConfirm(mBinding.etName.getText().toString().trim());
            dismiss();
        });
    }

    /**
     * Must be set before the user can tap a button, because both listeners call it directly.
     */
    public void setCallBack(OnCommonEditDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCommonEditDialogCallBack {
        void onCancel();

        void onConfirm(String name);
    }
}
