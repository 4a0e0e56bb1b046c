/*
 * Empty-bag page offering to add a first card or read the common problems. Storage is checked on
 * each resume, so once a card has been saved elsewhere the user is sent on to the card list and
 * this page closes; the list page does the reverse when no cards remain.
 */
package com.zenveria.feature.device.nfc;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.storage.CardInfoDao;
import com.zenveria.commponent.Navigator;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.ActivityCardBagNoCardBinding;

/**
 * The empty card bag: starts a first card; once a card exists the bag itself is shown.
 */
public class CardBagNoCardActivity extends BaseActivity<BaseViewModel, ActivityCardBagNoCardBinding> {

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(getString(R.string.device_feature_card));
        mBinding.mTopBar.setCallBack(this::finish);
        mBinding.tvAddCard.setOnClickListener(v -> Navigator.start(context, ControlCard2Activity.class));
        mBinding.tvProblem.setOnClickListener(v -> Navigator.start(context, CommonProblemActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!CardInfoDao.queryAllCard().isEmpty()) {
            Navigator.start(context, CardBagActivity.class);
            finish();
        }
    }
}
