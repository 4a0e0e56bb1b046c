/*
 * Serves as the launcher screen: it forwards straight to MainActivity with its own intent extras
 * and then finishes. If it is still showing, the back key needs a second press within two seconds
 * to end the process.
 */
package com.zenveria.health;

import android.os.Bundle;
import android.view.KeyEvent;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commponent.Navigator;
import com.zenveria.health.databinding.ActivityLauncherBinding;
import com.zenveria.health.view.MainActivity;

public class LauncherActivity extends BaseActivity<BaseViewModel, ActivityLauncherBinding> {

    private static final String TAG = "LauncherActivity";
    /**
     * Starts at 0, so the first back press is always far more than two seconds after it and only
     * shows the tip.
     */
    private long clickTime = 0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        naviToMainActivity();

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // A second back press within two seconds exits the app
                long currentTime = System.currentTimeMillis();
                // Example: presses at 10000 ms and 11500 ms differ by 1500, which is no more than
                // 2000, so the second press exits.
                if (currentTime - clickTime <= 2000) {
                    System.exit(0);
                } else {
                    ToastUtils.showToast(StringUtils.getString(R.string.tip7));

                }
                // The time is also stored before exit, so a slow second press starts a new
                // two-second window.
                clickTime = currentTime;
                break;

        }
        // super.onKeyDown is never called, and false is returned for every key.
        return false;
    }
    private void naviToMainActivity() {
        LogUtils.i(TAG, "naviToMainActivity: ");

        Bundle extras = getIntent().getExtras();
        Navigator.INSTANCE.start(this, MainActivity.class, extras);

        // Finishing here takes the launcher out of the back stack, so back from MainActivity does
        // not return to it.
        finish();
    }

}
