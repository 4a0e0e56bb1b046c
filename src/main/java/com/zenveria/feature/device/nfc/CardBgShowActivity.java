/*
 * Lets the user pick one of the card backgrounds on a three-column grid and previews the choice
 * above it. The starting id comes from the "bgID" extra, and each tap moves the current id. Only
 * Save returns it, with RESULT_OK under "bgID"; leaving through the top bar sets no result.
 */
package com.zenveria.feature.device.nfc;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.commonui.viewHolder.BaseAdapter;
import com.zenveria.commonui.viewHolder.BaseViewHolder;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.ActivityCardBgShowBinding;
import com.zenveria.feature.device.databinding.ItemCardBgBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a card background: starts from "bgID", previews the tapped one and returns it as "bgID".
 */
public class CardBgShowActivity extends BaseActivity<BaseViewModel, ActivityCardBgShowBinding> {

    /**
     * The current 1-based background id, which is changed by taps and returned by Save.
     */
    private int bgID;

    @Override
    protected void initViews() {
        // Without the extra, id 1 (the first background) is preselected.
        bgID = getIntent().getIntExtra("bgID", 1);
        mBinding.mTopBar.setTitle(getString(R.string.device_card_bg));
        mBinding.mTopBar.setCallBack(this::finish);
        mBinding.ivPreview.setImageResource(CardBgs.of(bgID));
        BgAdapter adapter = new BgAdapter();
        mBinding.rvBg.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvBg.setAdapter(adapter);
        // The grid items are the ids 1 to RES.length themselves, so a cell's position is its id
        // minus one.
        List<Integer> ids = new ArrayList<>();
        for (int i = 1; i <= CardBgs.RES.length; i++) {
            ids.add(i);
        }
        adapter.setList(ids);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Because of that list, tapping position 2 selects id 3.
            bgID = position + 1;
            mBinding.ivPreview.setImageResource(CardBgs.of(bgID));
        });
        mBinding.btnSave.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("bgID", bgID));
            finish();
        });
    }

    private static class BgAdapter extends BaseAdapter<Integer, ItemCardBgBinding> {
        BgAdapter() {
            super(ItemCardBgBinding::inflate);
        }

        @Override
        protected void convert(BaseViewHolder<ItemCardBgBinding> holder, Integer item) {
            holder.getBinding_2().ivBg.setImageResource(CardBgs.of(item));
        }
    }
}
