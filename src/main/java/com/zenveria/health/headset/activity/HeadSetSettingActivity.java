/*
 * Shows the name of the earbuds passed in the intent and wires six rows to their settings pages.
 * Each row checks at tap time whether the device service reports the earbuds' MAC as connected. If
 * so it opens the page; otherwise it shows a dialog whose confirm starts a connection instead of
 * opening anything.
 */
package com.zenveria.health.headset.activity;

import android.view.View;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.network.entity.headset.HeadSetDeviceInfo;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.commponent.Navigator;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityHeadsetSettingBinding;
import com.zenveria.health.headset.dialog.ReconnectionBottomTipDialog;
import com.zenveria.health.headset.utils.HeadPhoneModuleUtils;
import com.zenveria.health.remote.HeadPhoneConstants;

/** One pair of earbuds ("headset_device_info"): a row per settings page, or a reconnect offer when they are not connected. */
public class HeadSetSettingActivity extends BaseActivity<BaseViewModel, ActivityHeadsetSettingBinding> {
    /**
     * Both arrays are filled once when the class loads, so their labels keep the language in
     * effect at that moment.
     */
    public static String[] UN_BIND_ARR = {StringUtils.getString(R.string.help_quxiao), StringUtils.getString(R.string.headphone_unbind)};
    public static String[] RE_CONNECT_ARR = {StringUtils.getString(R.string.help_quxiao), StringUtils.getString(R.string.headphone_reconnect)};

    private HeadSetDeviceInfo info;

    @Override
    protected void initViews() {
        // Every row's click reads info.getMac(), so the intent must carry this extra.
        info = (HeadSetDeviceInfo) getIntent().getSerializableExtra("headset_device_info");
        mBinding.tvName.setText(HeadPhoneModuleUtils.getInstance().getBleName(info));
        open(mBinding.tvEq, EQSettingActivity.class);
        open(mBinding.tvNoise, NoiseReductionModeActivity.class);
        open(mBinding.tvGesture, GestureSettingsActivity.class);
        open(mBinding.tvLanguage, HeadSetLanguageSettingActivity.class);
        open(mBinding.tvLookup, LookupHeadsetActivity.class);
        open(mBinding.tvMore, MoreSettingActivity.class);
    }

    private void open(View row, Class<?> page) {
        row.setOnClickListener(v -> {
            // Checking here rather than in initViews means a connection lost after the page opened
            // is still caught.
            if (ServiceManager.getDeviceService().isConnected(info.getMac())) {
                Navigator.start(this, page);
                return;
            }
            ReconnectionBottomTipDialog dialog = new ReconnectionBottomTipDialog(this, "", getString(R.string.headphone_reconnect_content),
                    RE_CONNECT_ARR, HeadPhoneConstants.HEAD_PHONE_DIALOG_LOCATION_MIDDLE);
            dialog.setCallBack(new ReconnectionBottomTipDialog.OnCommonBottomTipDialogCallBack() {
                @Override
                public void onSuccess() {
                    // Confirming only starts the connection; the user has to tap the row again to
                    // open the page.
                    ServiceManager.getDeviceService().connectDevice(info.getMac());
                }

                @Override
                public void onFail() {
                }
            });
            dialog.show();
        });
    }
}
