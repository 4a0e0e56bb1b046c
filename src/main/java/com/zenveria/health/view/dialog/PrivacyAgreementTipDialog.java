/*
 * Builds the privacy prompt, whose text links to the user agreement and privacy policy pages, and
 * reports the user's choice. The constructor formats the text, adds clickable and coloured spans
 * over the two document names, and wires the two buttons. Each button closes the dialog and then
 * calls the callback set through setCallBack, if one is set.
 */
package com.zenveria.health.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenveria.common.utils.StringUtils;
import com.zenveria.commonui.dialog.BaseDialog;
import com.zenveria.commonui.dialog.CommonTipDialog;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.h5.H5Config;
import com.zenveria.health.R;
import com.zenveria.health.databinding.DialogPrivateAgreementTipBinding;

import java.util.Locale;

public class PrivacyAgreementTipDialog extends BaseDialog<DialogPrivateAgreementTipBinding> {

    private CommonTipDialog.OnCommonTipDialogCallBack callBack;

    public PrivacyAgreementTipDialog(Context context) {
        super(context, R.style.BaseDialog);
        setTipText(context);
        initViews();
        initListener();
    }

    private void setTipText(Context context) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String userAgreement = StringUtils.getString(R.string.tip69);
        String privacyPolicy = StringUtils.getString(R.string.tip71);
        String content = StringUtils.getString(R.string.privacy_content);
        // The privacy policy name fills the first placeholder of the format string and the user
        // agreement name fills the second. Both names must appear in the result, because an
        // indexOf of -1 would give setSpan a negative range and it would throw.
        content = String.format(Locale.ENGLISH, content, privacyPolicy, userAgreement);
        spannableStringBuilder.append(content);
        // Each span covers the first occurrence of its name, so if a name also appears earlier in
        // the text, the link lands on that earlier copy.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ServiceManager.getH5Service().open(context, new H5Config.Builder()
                        .setTitle(StringUtils.getString(R.string.protocol_yonghuxieyi))
                        .setUrl("https://agreements.example/user_agreement.html")
                        .build());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding without calling super skips the default link colour and underline.
                // The colour comes from the separate ForegroundColorSpan added below.
                ds.setUnderlineText(false);  //设置超链接无下划线
            }
        }, content.indexOf(userAgreement), content.indexOf(userAgreement) + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ServiceManager.getH5Service().open(context, new H5Config.Builder()
                        .setTitle(StringUtils.getString(R.string.protocol_yinsizhengce))
                        .setUrl("https://agreements.example/privacy_policy.html")
                        .build());

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);  //设置超链接无下划线
            }
        }, content.indexOf(privacyPolicy), content.indexOf(privacyPolicy) + privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3EDE69")), content.indexOf(userAgreement), content.indexOf(userAgreement) + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3EDE69")), content.indexOf(privacyPolicy), content.indexOf(privacyPolicy) + privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvContent.setText(spannableStringBuilder);
        // A ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());//点击事件
    }

    protected void initListener() {
        mBinding.tvRed.setOnClickListener(v -> {
            dismiss();
            // The callback can be set after construction, because it is read at click time. With
            // no callback set, both buttons only close the dialog.
            if (callBack != null) {
                callBack.onFail();
            }
        });
        mBinding.tvBlue.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
    }

    public void setCallBack(CommonTipDialog.OnCommonTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * onFail has an empty default, so implementers only need to write onSuccess.
     */
    public interface OnCommonTipDialogCallBack {

        default void onFail() {
        }

        void onSuccess();
    }
}
