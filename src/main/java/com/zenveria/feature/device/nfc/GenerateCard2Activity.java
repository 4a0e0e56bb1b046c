/*
 * Creates a new access card. The name field is prefilled with a default name numbered one past the
 * stored card count. Generate checks the limit and the trimmed name, saves the card with
 * background 1, and opens the edit page with it as "cardInfo". The page then finishes, so Back
 * from the edit page skips this form.
 */
package com.zenveria.feature.device.nfc;

import android.os.Bundle;
import android.text.TextUtils;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.storage.CardInfoDao;
import com.zenveria.common.storage.model.CardInfo;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commponent.Navigator;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.ActivityGenerateCard2Binding;

/**
 * Creates a new access card (at most eight are kept) and opens its edit page for syncing.
 */
public class GenerateCard2Activity extends BaseActivity<BaseViewModel, ActivityGenerateCard2Binding> {
    /**
     * Compared against the stored count when Generate is pressed, not when the page opens.
     */
    private static final int MAX_CARDS = 8;

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(getString(R.string.device_ac_card_generate));
        mBinding.mTopBar.setCallBack(this::finish);
        int count = CardInfoDao.queryAllCard().size();
        // With three stored cards, for example, the default name carries the number 4.
        mBinding.etCardName.setText(getString(R.string.device_card_default_name, count + 1));
        mBinding.btnGenerate.setOnClickListener(v -> generate());
    }

    private void generate() {
        // Counting again here instead of reusing the initViews count also covers cards saved after
        // this page opened.
        if (CardInfoDao.queryAllCard().size() >= MAX_CARDS) {
            ToastUtils.showToast(getString(R.string.device_ac_card_enter_limt));
            return;
        }
        String name = mBinding.etCardName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(getString(R.string.device_card_name));
            return;
        }
        CardInfo card = new CardInfo();
        card.setCardName(name);
        // New cards start on background 1.
        card.setBgID(1);
        CardInfoDao.updateCardInfo(card);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardInfo", card);
        Navigator.start(context, CardEditActivity.class, bundle);
        finish();
    }
}
