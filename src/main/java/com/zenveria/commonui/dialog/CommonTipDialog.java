/*
 * Builds a full-width tip dialog from a title, a message and button labels, and sends the two
 * button taps to one callback that is set after construction. The constructor inflates the layout,
 * hands the texts to bindTexts, and wires each button to dismiss first and then call onFail for
 * cancel or onSuccess for confirm when a callback is set. showPermissionsTip builds a preset
 * instance whose confirm action either runs the caller's Runnable or opens the app details
 * settings screen, then shows and returns it.
 */
package com.zenveria.commonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenveria.health.R;

/**
 * Centred tip with a title, a message and up to two buttons: btns[0] cancels, btns[1] confirms
 * (a single entry is the confirm button).
 */
public class CommonTipDialog extends Dialog {

    /**
     * Read when a button is tapped, not at construction, so setCallBack works any time before the
     * tap; while null, taps only dismiss.
     */
    private OnCommonTipDialogCallBack callBack;

    public CommonTipDialog(@NonNull Context context, String title, String content, String[] btns) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.cu_dialog_tip);
        Window window = getWindow();
        if (window != null) {
            // The window fills the screen width, and its height follows the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView tvTitle = findViewById(R.id.cu_tv_tip_title);
        TextView tvContent = findViewById(R.id.cu_tv_tip_content);
        TextView tvCancel = findViewById(R.id.cu_tv_tip_cancel);
        TextView tvConfirm = findViewById(R.id.cu_tv_tip_confirm);
        bindTexts(tvTitle, tvContent, tvCancel, tvConfirm, title, content, btns);
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.onFail();
            }
        });
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
    }

    /**
     * Static and package-visible, so it works on plain TextViews. A null or empty title hides the
     * title row. With btns null or empty, both buttons keep the layout's own texts. With one
     * entry, e.g. {"OK"}, cancel is hidden and confirm reads OK. With three or more entries, only
     * indexes 0 and 1 are used.
     */
    static void bindTexts(TextView tvTitle, TextView tvContent, TextView tvCancel, TextView tvConfirm,
                          String title, String content, String[] btns) {
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        tvContent.setText(content);
        if (btns != null && btns.length == 1) {
            tvCancel.setVisibility(View.GONE);
            tvConfirm.setText(btns[0]);
        } else if (btns != null && btns.length >= 2) {
            tvCancel.setText(btns[0]);
            tvConfirm.setText(btns[1]);
        }
    }

    public void setCallBack(OnCommonTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public static CommonTipDialog showPermissionsTip(Context context, Runnable onGoSetting) {
        return showPermissionsTip(context, onGoSetting, context.getString(R.string.cu_permission_content));
    }

    /**
     * Tells the user a permission is missing; confirming runs onGoSetting, or opens this app's
     * system settings page when none is given.
     */
    public static CommonTipDialog showPermissionsTip(Context context, Runnable onGoSetting, String tip) {
        CommonTipDialog dialog = new CommonTipDialog(context, context.getString(R.string.cu_permission_title), tip,
                new String[]{context.getString(R.string.cu_cancel), context.getString(R.string.cu_go_setting)});
        // The lambda supplies only onSuccess, so tapping cancel reaches the interface's empty
        // default onFail.
        dialog.setCallBack(() -> {
            if (onGoSetting != null) {
                onGoSetting.run();
            } else {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
                // Needed because context may not be an Activity, and starting an activity from a
                // non-Activity context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * onFail has an empty default, so callers that only handle confirm can pass a lambda.
     */
    public interface OnCommonTipDialogCallBack {
        void onSuccess();

        default void onFail() {
        }
    }
}
