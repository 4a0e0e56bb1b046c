/*
 * Builds a modal consent tip whose body text embeds two tappable, recoloured phrases that open
 * agreement pages through the H5 service, and whose two buttons dismiss the dialog and report
 * decline or accept to a registered callback. The constructor fills in the text first and then
 * wires the buttons. The callback can be set after construction, because the listeners read the
 * field only when a button is tapped.
 */
package com.zenveria.health.view.app;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

public class PrivacyAgreementTipDialog extends BaseDialog<DialogPrivateAgreementTipBinding> {


    public PrivacyAgreementTipDialog(Context context) {
        super(context, R.style.BaseDialog);
        setTipText(context);
        initViews();
        initListener();
    }

    private void setTipText(Context context) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The two link phrases are found by searching the already formatted content, so the format
        // resource must contain both substituted strings verbatim, and indexOf styles only the
        // first occurrence of each.
        String userAgreement = StringUtils.getString(R.string.tip69);
        String privacyPolicy = StringUtils.getString(R.string.tip71);
        // tip70 is substituted between the two link phrases as plain text and gets no span.
        String content = getContext().getResources().getString(R.string.priavte_tip_content, StringUtils.getString(R.string.tip69), StringUtils.getString(R.string.tip70), StringUtils.getString(R.string.tip71));
        spannableStringBuilder.append(content);

        ClickableSpan userAgreementSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // Opens the page with the constructor's context, and the dialog stays open while
                // the page is shown.
                ServiceManager.getH5Service().open(context, new H5Config.Builder().setTitle(StringUtils.getString(R.string.protocol_yonghuxieyi)).setUrl("https://agreement.example/user_agreement.html").build());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//这句话意思是去掉下划线
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
        // edge; the end is start plus phrase length, so a phrase at index 10 with length 6 covers
        // 10 to 16.
        spannableStringBuilder.setSpan(userAgreementSpan, content.indexOf(userAgreement), content.indexOf(userAgreement) + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan privacyPolicySpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                ServiceManager.getH5Service().open(context, new H5Config.Builder().setTitle(StringUtils.getString(R.string.protocol_yinsizhengce)).setUrl("https://agreement.example/privacy_policy.html").build());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//这句话意思是去掉下划线
            }
        };
        spannableStringBuilder.setSpan(privacyPolicySpan, content.indexOf(privacyPolicy), content.indexOf(privacyPolicy) + privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The colour spans are added separately because updateDrawState above does not call super,
        // so the default link colour is not applied and only these spans colour the phrases.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7300")), content.indexOf(userAgreement), content.indexOf(userAgreement) + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7300")), content.indexOf(privacyPolicy), content.indexOf(privacyPolicy) + privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvContent.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans, and
        // the phrases would not respond.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    protected void initListener() {
        // Both buttons dismiss before invoking the callback, and a null callback just closes the
        // dialog; tvRed reports onFail and tvBlue reports onSuccess.
        mBinding.tvRed.setOnClickListener(view -> {
            dismiss();
            if (callBack != null) {
                callBack.onFail();
            }
        });
        mBinding.tvBlue.setOnClickListener(view -> {
            dismiss();
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
    }

    private CommonTipDialog.OnCommonTipDialogCallBack callBack;
    public void setCallBack(CommonTipDialog.OnCommonTipDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCommonTipDialogCallBack {
        void onSuccess();

        default void onFail() {
        }
    }
}
