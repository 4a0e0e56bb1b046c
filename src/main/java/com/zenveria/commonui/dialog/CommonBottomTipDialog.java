/*
 * The window is pinned to the bottom at full width and wrapped height, and the title, content and
 * button texts are filled through CommonTipDialog.bindTexts. Each button dismisses the dialog
 * first and then calls the callback if one is set, so with no callback a tap only closes it. The
 * image and extra tip views are looked up on demand and can be shown, hidden or retitled after
 * construction.
 */
package com.zenveria.commonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenveria.health.R;

/**
 * Tip shown at the bottom of the screen: menu[0] is the cancel button (onFail), menu[1] the
 * confirm button (onSuccess).
 */
public class CommonBottomTipDialog extends Dialog {

    private OnCommonBottomTipDialogCallBack callBack;
    /**
     * Mirrors the flag given to setCancelable so isCancelable can read it back; starts true, as
     * Dialog itself does.
     */
    private boolean cancelable = true;

    public CommonBottomTipDialog(@NonNull Context context, String title, String content, String[] menu) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.cu_dialog_tip);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView tvCancel = findViewById(R.id.cu_tv_tip_cancel);
        TextView tvConfirm = findViewById(R.id.cu_tv_tip_confirm);
        CommonTipDialog.bindTexts(findViewById(R.id.cu_tv_tip_title), findViewById(R.id.cu_tv_tip_content),
                tvCancel, tvConfirm, title, content, menu);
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
     * Takes a View visibility constant such as View.GONE; the view is found again on every call.
     */
    public void setImageVisible(int visibility) {
        findViewById(R.id.cu_iv_tip_image).setVisibility(visibility);
    }

    public void setTvTipVisible(int visibility) {
        findViewById(R.id.cu_tv_tip_tip).setVisibility(visibility);
    }

    /**
     * Setting the tip text does not make the view visible; call setTvTipVisible as well.
     */
    public void setTvTip(String tip) {
        ((TextView) findViewById(R.id.cu_tv_tip_tip)).setText(tip);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCallBack(OnCommonBottomTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * onSuccess must be implemented; onFail has an empty default, so a cancel tap needs no
     * handler.
     */
    public interface OnCommonBottomTipDialogCallBack {
        void onSuccess();

        default void onFail() {
        }
    }
}
