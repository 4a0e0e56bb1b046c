/*
 * Shows a firmware-update offer for one watch, filling the version and change text from the
 * server's model and opening the update page for that mac when the user accepts. The static helper
 * keeps one current dialog, so a new offer closes a showing one before taking its place.
 */
package com.zenveria.feature.device.dialog;

import android.content.Context;

import com.zenveria.common.network.entity.other.DeviceUpdataModel;
import com.zenveria.commonui.dialog.BaseDialog;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.DialogUpBleDeviceBinding;
import com.zenveria.feature.device.update.DeviceUpdateActivity;

/**
 * Offers the newer firmware the server reported; only one is held at a time.
 */
public class UpBleDeviceDialog extends BaseDialog<DialogUpBleDeviceBinding> {

    /**
     * The last dialog shown through the helper; each call replaces it.
     */
    private static UpBleDeviceDialog instance;

    public static synchronized void showUpBleDeviceDialog(Context context, String mac, DeviceUpdataModel model) {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        instance = new UpBleDeviceDialog(context, mac, model);
        instance.show();
    }

    public UpBleDeviceDialog(Context context, String mac, DeviceUpdataModel model) {
        super(context, R.style.BaseDialog);
        // With a null model both text views keep their layout text, but both buttons still work.
        if (model != null) {
            mBinding.tvVersion.setText(model.getNextVersion());
            mBinding.tvContent.setText(model.getUpdateMsg());
        }
        mBinding.btCancel.setOnClickListener(v -> dismiss());
        mBinding.btUpdate.setOnClickListener(v -> {
            dismiss();
            // Uses the constructor's context and mac, so the update page targets the watch this
            // offer was built for.
            DeviceUpdateActivity.open(context, mac);
        });
    }
}
