/*
 * Shows a payment-method picker for a DialModel. The methods offered depend on whether the app
 * language is Chinese. The synchronized static show and dismiss pair keeps at most one picker open
 * through the shared instance field. Each visible row closes the dialog and then passes the model
 * to the matching OnPayTypeDialogCallBack method.
 */
package com.zenveria.health.view.dialog;

import android.content.Context;
import android.view.View;

import com.zenveria.common.network.entity.device.DialModel;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.common.utils.UmengEventUtils;
import com.zenveria.commonui.dialog.BaseDialog;
import com.zenveria.commonui.utils.CommonUtil;
import com.zenveria.commponent.module.bi.PageEventConstants;
import com.zenveria.health.R;
import com.zenveria.health.databinding.DialogPaytypeBinding;

public class PayTypeDialog extends BaseDialog<DialogPaytypeBinding> {

    private static PayTypeDialog instance = null;

    public static synchronized void showPayTypeDialog(Context context, DialModel model, OnPayTypeDialogCallBack callBack) {
        // The previous picker is closed first, so a second call replaces the dialog instead of
        // stacking another one on screen.
        dismissPayTypeDialog();
        instance = new PayTypeDialog(context, model, callBack);
        instance.show();
    }

    public static synchronized void dismissPayTypeDialog() {
        try {
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }
        } catch (Exception e) {
        } finally {
            // The field is cleared in finally, so a failing dismiss cannot leave a stale
            // reference. Row clicks call dismiss on the dialog directly, so the field keeps
            // pointing at the closed dialog until the next show or dismiss call.
            instance = null;
        }
    }

    public PayTypeDialog(Context context, DialModel model, OnPayTypeDialogCallBack callBack) {
        super(context, R.style.BaseDialog);
        mBinding.tv1.setText(StringUtils.getString(R.string.tip_21_0127_07));
        mBinding.tv2.setText(StringUtils.getString(R.string.tip_21_0127_08));

        // Without braces, only the next line depends on this check. A null model only hides the
        // redemption-code row, and the other rows still pass null to their callbacks.
        if (model == null)
            mBinding.llRedemptionCode.setVisibility(View.GONE);

        if (CommonUtil.isZh()) {
            // 中文
            mBinding.llAlipay.setVisibility(View.VISIBLE);
            mBinding.llWechat.setVisibility(View.VISIBLE);
            mBinding.llPaypal.setVisibility(View.GONE);
            mBinding.llGooglepay.setVisibility(View.GONE);
            mBinding.line1.setVisibility(View.VISIBLE);
            mBinding.line2.setVisibility(View.INVISIBLE);
        } else {
            mBinding.line1.setVisibility(View.INVISIBLE);
            mBinding.line2.setVisibility(View.VISIBLE);
            // 英文
            mBinding.llAlipay.setVisibility(View.GONE);
            mBinding.llWechat.setVisibility(View.GONE);
            mBinding.llPaypal.setVisibility(View.VISIBLE);
            mBinding.llGooglepay.setVisibility(View.GONE);
        }

        mBinding.llAlipay.setOnClickListener(v -> {
            // The dialog closes before the callback runs. Only the Alipay and WeChat rows report
            // an analytics event, and each sends its own value.
            dismiss();
            callBack.aliPay(model);
            UmengEventUtils.eventObjectUmeng(PageEventConstants.UMENG_CALL_PAY, 2);
        });

        mBinding.llWechat.setOnClickListener(v -> {
            dismiss();
            callBack.weChatPay(model);
            UmengEventUtils.eventObjectUmeng(PageEventConstants.UMENG_CALL_PAY, 1);
        });

        mBinding.llPaypal.setOnClickListener(v -> {
            dismiss();
            callBack.paypal(model);
        });

        mBinding.llRedemptionCode.setOnClickListener(v -> {
            dismiss();
            callBack.redemptionCode(model);
        });
    }

    public interface OnPayTypeDialogCallBack {

        void googlePay(DialModel model);

        void paypal(DialModel model);

        void aliPay(DialModel model);

        void weChatPay(DialModel model);

        void redemptionCode(DialModel model);
    }
}
