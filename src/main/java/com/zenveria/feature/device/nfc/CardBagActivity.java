/*
 * Lists the stored access cards with their chosen background and name, and a tap passes the tapped
 * CardInfo to the edit page as the "cardInfo" extra. The list is reloaded from storage on every
 * resume, so cards created or edited on other pages show up on return. When storage holds no
 * cards, this page starts the empty-bag page and closes itself.
 */
package com.zenveria.feature.device.nfc;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.storage.CardInfoDao;
import com.zenveria.common.storage.model.CardInfo;
import com.zenveria.commonui.viewHolder.BaseAdapter;
import com.zenveria.commonui.viewHolder.BaseViewHolder;
import com.zenveria.commponent.Navigator;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.ActivityCardBagBinding;
import com.zenveria.feature.device.databinding.ItemCardBinding;

import java.util.List;

/**
 * The stored access cards; a card opens its edit page, the button starts a new card. With no cards
 * left the empty bag takes over.
 */
public class CardBagActivity extends BaseActivity<BaseViewModel, ActivityCardBagBinding> {

    private CardAdapter adapter;

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(getString(R.string.device_feature_card));
        mBinding.mTopBar.setCallBack(this::finish);
        adapter = new CardAdapter();
        mBinding.rvCard.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvCard.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            // The position indexes the adapter's current data, which is the list loaded on the
            // last resume.
            bundle.putSerializable("cardInfo", adapter.getData().get(position));
            Navigator.start(context, CardEditActivity.class, bundle);
        });
        mBinding.tvAddCard.setOnClickListener(v -> Navigator.start(context, ControlCard2Activity.class));
        mBinding.tvProblem.setOnClickListener(v -> Navigator.start(context, CommonProblemActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading here rather than in initViews keeps the list current after coming back from the
        // create or edit pages.
        List<CardInfo> cards = CardInfoDao.queryAllCard();
        if (cards.isEmpty()) {
            Navigator.start(context, CardBagNoCardActivity.class);
            // Finishing after starting the empty page means Back does not return to an empty list.
            finish();
            return;
        }
        adapter.setList(cards);
    }

    private static class CardAdapter extends BaseAdapter<CardInfo, ItemCardBinding> {
        CardAdapter() {
            super(ItemCardBinding::inflate);
        }

        @Override
        protected void convert(BaseViewHolder<ItemCardBinding> holder, CardInfo item) {
            ItemCardBinding binding = holder.getBinding_2();
            // An id outside 1 to 12 shows the first background, because CardBgs.of falls back to
            // it.
            binding.ivCardBg.setImageResource(CardBgs.of(item.getBgID()));
            binding.tvCardItemName.setText(item.getCardName());
        }
    }
}
