/*
 * Lists each gesture with its current function as a clickable row and opens the per-gesture page
 * on a tap. Rows are rebuilt from the stored settings on every resume, so a value changed on that
 * page shows when the user comes back.
 */
package com.zenveria.health.headset.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.commponent.Navigator;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityGestureSettingsBinding;
import com.zenveria.health.headset.utils.AnalysisUtils;
import com.zenveria.health.headset.utils.HeadPhoneModuleUtils;

/** The gestures of both earbuds (codes 1 to 12) with the function each runs; a tap opens its choices. */
public class GestureSettingsActivity extends BaseActivity<BaseViewModel, ActivityGestureSettingsBinding> {

    @Override
    protected void onResume() {
        super.onResume();
        LinearLayout list = (LinearLayout) mBinding.getRoot();
        // Clearing first keeps rows from piling up on each resume.
        list.removeAllViews();
        AnalysisUtils.initEffect();
        String[] gestures = getResources().getStringArray(R.array.headset_gestures);
        for (int i = 0; i < gestures.length; i++) {
            // Codes start at 1: the first array entry is gesture 1, and key(1) names its stored
            // setting.
            int gesture = i + 1;
            TextView row = new TextView(this);
            row.setPadding(32, 32, 32, 32);
            row.setText(gestures[i] + ": " + AnalysisUtils.getValue(HeadPhoneModuleUtils.getInstance().getSetting(SettingItemActivity.key(gesture))));
            Bundle bundle = new Bundle();
            bundle.putInt("gesture", gesture);
            row.setOnClickListener(v -> Navigator.start(this, SettingItemActivity.class, bundle));
            list.addView(row);
        }
    }
}
