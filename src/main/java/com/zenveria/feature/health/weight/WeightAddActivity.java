/*
 * Takes a weight typed in the user's unit, converts it to kilograms when needed and stores it
 * locally as one phone record of type 10011. It then starts an upload on a new thread and closes.
 * Input that is empty, not a number, zero or negative shows the hint as a toast and keeps the
 * screen open.
 */
package com.zenveria.feature.health.weight;

import android.text.TextUtils;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commponent.module.data.HealthData;
import com.zenveria.commponent.module.data.HiDataManager;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityWeightAddBinding;
import com.zenveria.health.util.UnitConvertUtils;

import java.util.Collections;

/**
 * Records a weight typed in the user's unit as a phone record (10011, kg) and sends it to the
 * server.
 */
public class WeightAddActivity extends BaseActivity<BaseViewModel, ActivityWeightAddBinding> {
    /**
     * Passed to the HealthData constructor, stored as the device_name extra and given to
     * startUpload.
     */
    public static final String PHONE = "Phone";
    /**
     * Pounds per kilogram.
     */
    private static final float LB_PER_KG = 2.2046226f;

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(getString(R.string.weight_tip));
        mBinding.etWeight.setHint(getString(R.string.home_weight_hint) + " " + UnitConvertUtils.getInstance().getWeightUnit());
        mBinding.tvSave.setOnClickListener(v -> save());
    }

    private void save() {
        String text = mBinding.etWeight.getText().toString().trim();
        float value;
        try {
            value = TextUtils.isEmpty(text) ? 0 : Float.parseFloat(text);
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (value <= 0) {
            ToastUtils.showToast(getString(R.string.home_weight_hint));
            return;
        }
        // With unit 1 the typed value is used as kilograms. Otherwise it is read as pounds, so 154
        // becomes about 69.85 kg.
        float kg = UnitConvertUtils.getInstance().getUnit() == 1 ? value : value / LB_PER_KG;
        HealthData data = new HealthData(10011, System.currentTimeMillis(), PHONE, kg);
        data.putOtherValue("device_name", PHONE);
        HiDataManager.INSTANCE.saveData(Collections.singletonList(data));
        // The upload runs on its own thread, and finish does not wait for it.
        new Thread(() -> HiDataManager.INSTANCE.startUpload(PHONE)).start();
        setResult(RESULT_OK);
        finish();
    }
}
