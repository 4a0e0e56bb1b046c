/*
 * Lists every home card type for the last-used watch with a check box, shows the saved cards first
 * in their saved order, and writes the checked ones back through HomeCardManager. types holds the
 * row order that the adapter displays, and checked holds the selected types. A tap only changes
 * checked and redraws that row. save walks types in order, so saved positions follow the row
 * order, then sets RESULT_OK and closes.
 */
package com.zenveria.health.view.home;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.storage.HomeCardManager;
import com.zenveria.common.storage.model.HomeCardModel;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityEditHomeCardBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Chooses the home cards of the current watch: the shown cards first in their order, then the
 * others; a tap toggles a card and saving stores the checked ones and returns RESULT_OK.
 */
public class EditHomeCardActivity extends BaseActivity<BaseViewModel, ActivityEditHomeCardBinding> {
    /**
     * Every card type offered here; nameOf gives each its label.
     */
    private static final int[] ALL_TYPES = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    /**
     * Row order: saved cards as stored, then the remaining ALL_TYPES in ascending order. A saved
     * type outside ALL_TYPES is still listed.
     */
    private final List<Integer> types = new ArrayList<>();
    private final Set<Integer> checked = new HashSet<>();
    private CardAdapter adapter;

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(getString(R.string.home_edit_card));
        for (HomeCardModel card : HomeCardManager.getInstance().getShowCards(DeviceDao.getLastDeviceMac())) {
            types.add(card.getType());
            checked.add(card.getType());
        }
        // Example: saved cards 3 then 0 give rows 3, 0, 1, 2, 4 … 12, with 3 and 0 checked.
        for (int type : ALL_TYPES) {
            if (!types.contains(type)) {
                types.add(type);
            }
        }
        adapter = new CardAdapter(types);
        adapter.setOnItemClickListener((a, view, position) -> {
            Integer type = types.get(position);
            // remove returns false when the type was unchecked, so this one call toggles either
            // way.
            if (!checked.remove(type)) {
                checked.add(type);
            }
            adapter.notifyItemChanged(position);
        });
        mBinding.rvCards.setAdapter(adapter);
        mBinding.tvSave.setOnClickListener(v -> save());
    }

    private void save() {
        List<HomeCardModel> cards = new ArrayList<>();
        for (Integer type : types) {
            if (checked.contains(type)) {
                // cards.size() before each add gives positions 0, 1, 2 with no gaps. Checking 1 in
                // the example above saves 3 at 0, 0 at 1 and 1 at 2.
                cards.add(new HomeCardModel(type, cards.size()));
            }
        }
        // Saved under the last device mac, the same key the cards were read from, so the choice
        // stays with that watch.
        HomeCardManager.getInstance().saveShowCards(DeviceDao.getLastDeviceMac(), cards);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Type 7 and any unlisted value fall through to the default label.
     */
    static int nameOf(int type) {
        switch (type) {
            case 0: return R.string.home_yundongjilv;
            case 1: return R.string.sleep;
            case 2: return R.string.heart_rate;
            case 3: return R.string.weight_management;
            case 4: return R.string.home_xueya;
            case 5: return R.string.home_xueyang;
            case 6: return R.string.tip_21_0427_06;
            case 8: return R.string.tiwen;
            case 9: return R.string.tip_21_0628_liu_1;
            case 10: return R.string.mianyili;
            case 11: return R.string.youxiaohuodong;
            case 12: return R.string.home_menstrual;
            default: return R.string.home_pilaodu;
        }
    }

    private class CardAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
        CardAdapter(List<Integer> list) {
            super(R.layout.item_edit_home_card, list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Integer type) {
            // The check box is set from checked on every bind, so notifyItemChanged after a tap is
            // enough to update it.
            holder.setText(R.id.tvCardName, nameOf(type));
            ((android.widget.CheckBox) holder.getView(R.id.cbShow)).setChecked(checked.contains(type));
        }
    }
}
