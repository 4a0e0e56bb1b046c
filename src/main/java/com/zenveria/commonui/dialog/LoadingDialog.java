/*
 * Keeps at most one loading dialog in a static field. showLoading first dismisses any current
 * dialog, then creates and shows a new one that back presses and outside taps cannot cancel.
 * dismissLoading closes it and clears the field.
 */
package com.zenveria.commonui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenveria.health.R;

/**
 * One app-wide loading indicator with an optional message; a new showLoading replaces the old one.
 */
public class LoadingDialog extends Dialog {

    /**
     * The dialog holds a Context, and dismissLoading sets this field back to null, so the dialog
     * and its Context are not kept after dismissal.
     */
    private static LoadingDialog sDialog;

    private LoadingDialog(@NonNull Context context, String msg) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.cu_dialog_loading);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (!TextUtils.isEmpty(msg)) {
            ((TextView) findViewById(R.id.cu_tv_loading)).setText(msg);
        }
    }

    public static void showLoading(Context context) {
        showLoading(context, null);
    }

    public static void showLoading(Context context, String msg) {
        dismissLoading();
        // Returns without showing for a finishing Activity; the earlier dialog is already
        // dismissed, so the field stays null.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        sDialog = new LoadingDialog(context, msg);
        sDialog.show();
    }

    public static void dismissLoading() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                try {
                    sDialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // the window's activity has already gone
                }
            }
            // Cleared even when the dialog was not showing or dismiss threw, so the next
            // showLoading starts fresh.
            sDialog = null;
        }
    }
}
