/*
 * Entry page for creating an access card. A tip line carries a tappable user agreement link, which
 * fetches the agreement text from the server and shows it in an H5 page. The generate button opens
 * GenerateCard2Activity, but only when the agreement checkbox is ticked and fewer than eight cards
 * are stored; otherwise it shows a toast explaining why.
 */
package com.zenveria.feature.device.nfc;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.net.SysNet;
import com.zenveria.common.storage.CardInfoDao;
import com.zenveria.common.storage.model.CardInfo;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.commponent.Navigator;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.h5.H5Config;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.ActivityControlCard2Binding;

import java.util.List;

/**
 * 智能门禁卡
 */

public class ControlCard2Activity extends BaseActivity<BaseViewModel, ActivityControlCard2Binding> {
    private static final String TAG = "ControlCard2Activity";

    @Override
    protected void initData() {
        super.initData();
        setStatusBarColor(false);
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.bg));
        initListener();
        setTipText();
    }

    /**
     * Appends the left text, the agreement title and the right text after the tip, and makes that
     * whole appended part clickable and orange. For example, a 10-character tip and an 8-character
     * agreementStr give the span [10, 18). The start comes from indexOf, which finds the first
     * match, so it lands on the appended part only when the tip doesn't itself contain that text.
     */
    private void setTipText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        final String tip = StringUtils.getString(R.string.login_protocol_tip);
        String userAc = StringUtils.getString(R.string.device_ac_card_user_left);
        String agreement = StringUtils.getString(R.string.device_ac_card_user_agreement);
        String right = StringUtils.getString(R.string.device_ac_card_user_right);
        String agreementStr = userAc + agreement + right;
        String concat = tip.concat(agreementStr);
        builder.append(concat);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getRegulations(3);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the link from being underlined.
                ds.setUnderlineText(false);
            }
        }, concat.indexOf(agreementStr), concat.indexOf(agreementStr) + agreementStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_F96623)), concat.indexOf(agreementStr), concat.indexOf(agreementStr) + agreementStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvTip.setText(builder);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        mBinding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());

        // A transparent highlight hides the colour flash when the link is tapped.
        mBinding.tvTip.setHighlightColor(getResources().getColor(android.R.color.transparent));

    }


    /**
     * Asks SysNet for the regulation text of the given type, which is 3 for this link. On success
     * that text becomes the content of an H5 page titled with the agreement name; on failure the
     * server message is shown in a toast.
     */
    private void getRegulations(int type) {
        SysNet.getRegulations(type, new BaseObserver<String>() {
            @Override
            public void onSuccess(String info) {
                ServiceManager.getH5Service().open(context, new H5Config.Builder().
                        setTitle(getString(R.string.device_ac_card_user_agreement)).
                        setContent(info).
                        build());
            }

            @Override
            public void onFail(int errorCode, String info) {
                ToastUtils.showToast(info);
            }
        });
    }


    protected void initListener() {
        mBinding.btnGenerate.setOnClickListener(view -> {
            // The agreement checkbox must be ticked before a card can be made.
            if (mBinding.cbOk.isChecked()) {
                //判断卡上限
                List<CardInfo>  cardInfos = CardInfoDao.queryAllCard();
                // With 8 or more cards already stored, generation is refused. With 7 stored it is
                // allowed and makes the eighth.
                if(cardInfos.size()>7){
                    Toast.makeText(this, StringUtils.getString(R.string.device_ac_card_enter_limt), Toast.LENGTH_LONG).show();
                    return;
                }

                Navigator.INSTANCE.start(context, GenerateCard2Activity.class);
            } else {
                Toast.makeText(this, StringUtils.getString(R.string.device_please_read_user_agreement), Toast.LENGTH_SHORT).show();
            }
        });
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            // The menu button does nothing on this page.
            @Override
            public void onClickMenu() {

            }
        });
    }

}
