/*
 * Edits a card name, starting from the "nickName" extra. Save trims the input, refuses an empty
 * result with a toast, and otherwise returns the trimmed name under "result" with RESULT_OK.
 */
package com.zenveria.feature.device.nfc;

import android.content.Intent;
import android.text.TextUtils;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.ActivityEditCardNameBinding;

/**
 * Renames a card: starts from "nickName" and returns the new name as "result".
 */
public class EditCardNameActivity extends BaseActivity<BaseViewModel, ActivityEditCardNameBinding> {

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(getString(R.string.device_card_name));
        mBinding.mTopBar.setCallBack(this::finish);
        mBinding.etName.setText(getIntent().getStringExtra("nickName"));
        mBinding.btnSave.setOnClickListener(v -> {
            // Trimming first means input made only of spaces counts as empty and is rejected
            // rather than returned.
            String name = mBinding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                // The card-name string doubles as the prompt shown when the field is empty.
                ToastUtils.showToast(getString(R.string.device_card_name));
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("result", name));
            finish();
        });
    }
}
