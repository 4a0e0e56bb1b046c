package com.zenveria.health.headset.dialog;

import android.app.Activity;
import android.content.Context;

import com.zenveria.commponent.ServiceManager;
import com.zenveria.health.R;

/** Says the earbuds could not be connected and offers to try them again. */
public class HeadSetConnectFailDialog extends ConnectHeadSetDeviceDialog {

    public HeadSetConnectFailDialog(Context context, Activity activity, String mac) {
        super(context, "", context.getString(R.string.headphone_connect_fail),
                context.getString(R.string.help_quxiao), context.getString(R.string.headphone_reconnect));
        setCallBack(() -> ServiceManager.getDeviceService().connectDevice(mac));
    }
}
