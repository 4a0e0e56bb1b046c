/*
 * Base of the headset connection dialogs. The public constructor shows a connecting text with an
 * empty title and a single cancel button. Subclasses pass their own title, text and buttons
 * through the protected constructor.
 */
package com.zenveria.health.headset.dialog;

import android.app.Activity;
import android.content.Context;

import com.zenveria.commonui.dialog.CommonTipDialog;
import com.zenveria.health.R;

/** Shown while earbuds connect; the success and failure dialogs build on it. */
public class ConnectHeadSetDeviceDialog extends CommonTipDialog {

    public ConnectHeadSetDeviceDialog(Context context, Activity activity) {
        this(context, "", context.getString(R.string.headphone_connecting), context.getString(R.string.help_quxiao));
    }

    protected ConnectHeadSetDeviceDialog(Context context, String title, String content, String... buttons) {
        super(context, title, content, buttons);
    }

    /**
     * Each call replaces the dialog's single dismiss listener with one that forwards to the
     * callback.
     */
    public void setDismissListener(OnConnectHeadSetDialogCallBack callBack) {
        setOnDismissListener(dialog -> callBack.onDismiss());
    }

    public void showDialog() {
        show();
    }

    public interface OnConnectHeadSetDialogCallBack {
        void onDismiss();
    }
}
