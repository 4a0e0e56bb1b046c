package com.zenveria.feature.user.info;

import android.content.Intent;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.feature.user.R;
import com.zenveria.feature.user.databinding.ActivitySetHeightBinding;
import com.zenveria.feature.user.viewmodel.UserInitViewModel;
import com.zenveria.health.view.MainActivity;

/**
 * Height (cm) and weight (kg) step. Editing: "height" (int) and "weight" (float) in, RESULT_OK
 * with both as Strings out. With "isInit" it ends the new-account chain: the profile gathered
 * since SetSexActivity is sent, and the main screen opens on a fresh task.
 */
public class SetHeightActivity extends BaseActivity<UserInitViewModel, ActivitySetHeightBinding> {

    private static final int DEFAULT_HEIGHT = 170;
    private static final int DEFAULT_WEIGHT = 60;

    @Override
    public void initViews() {
        int height = getIntent().getIntExtra("height", 0);
        int weight = Math.round(getIntent().getFloatExtra("weight", 0f));
        mBinding.npHeight.setMinValue(100);
        mBinding.npHeight.setMaxValue(250);
        mBinding.npHeight.setValue(height > 0 ? height : DEFAULT_HEIGHT);
        mBinding.npWeight.setMinValue(20);
        mBinding.npWeight.setMaxValue(200);
        mBinding.npWeight.setValue(weight > 0 ? weight : DEFAULT_WEIGHT);
        mBinding.titleBar.setCallBack(this::finish);
        mBinding.btnNext.setOnClickListener(v -> {
            int h = mBinding.npHeight.getValue();
            int w = mBinding.npWeight.getValue();
            if (!getIntent().getBooleanExtra("isInit", false)) {
                setResult(RESULT_OK, new Intent().putExtra("height", String.valueOf(h))
                        .putExtra("weight", String.valueOf(w)));
                finish();
                return;
            }
            mViewModel.submit(getIntent().getIntExtra("sex", 0), getIntent().getLongExtra("birthday", 0),
                    h, w, getString(R.string.user_init_fail));
        });
    }

    @Override
    protected void addObserve() {
        mViewModel.getInitResult().observe(this, user -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }
}
