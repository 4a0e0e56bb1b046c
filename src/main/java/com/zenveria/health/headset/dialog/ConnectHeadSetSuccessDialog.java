/*
 * Success dialog built on the connecting dialog. Its title is a success text, its body is the
 * earbuds' display name from HeadPhoneModuleUtils, and it has one confirm button.
 */
package com.zenveria.health.headset.dialog;

import android.content.Context;
import android.view.View;

import com.zenveria.common.network.entity.headset.HeadSetDeviceInfo;
import com.zenveria.health.R;
import com.zenveria.health.headset.utils.HeadPhoneModuleUtils;

/** Names the earbuds just connected; its button closes it, then runs the caller's listener. */
public class ConnectHeadSetSuccessDialog extends ConnectHeadSetDeviceDialog {

    public ConnectHeadSetSuccessDialog(Context context, HeadSetDeviceInfo info, View.OnClickListener listener) {
        super(context, context.getString(R.string.headphone_connect_success),
                HeadPhoneModuleUtils.getInstance().getBleName(info), context.getString(R.string.qinyou_queding));
        // Looked up after the super constructor has built the dialog, so the caller's listener
        // receives the confirm view as the clicked view.
        View button = findViewById(R.id.cu_tv_tip_confirm);
        setCallBack(() -> listener.onClick(button));
    }
}
