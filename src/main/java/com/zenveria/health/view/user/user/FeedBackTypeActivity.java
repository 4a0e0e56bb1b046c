/*
 * Shows a fixed list of feedback categories and returns the one the user taps to the caller as an
 * activity result. initViews sets the title and header text and wires the top bar's back action to
 * finish. initData builds five FeedBackTypeModel entries, each with a label, an optional second
 * text and a problem type number, and hands them to FeedBackTypeAdapter. The adapter reports a tap
 * through toFeedBackType, which packs the chosen entry into an Intent, sets RESULT_OK and closes
 * the screen.
 */
package com.zenveria.health.view.user.user;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityFeedbacktypeBinding;
import com.zenveria.health.model.entity.other.FeedBackTypeModel;
import com.zenveria.health.view.adapter.FeedBackTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class FeedBackTypeActivity extends BaseActivity<BaseViewModel, ActivityFeedbacktypeBinding>
        implements FeedBackTypeAdapter.OnFeedBackTypeCallBack {
    /**
     * Filled in initData and also given to the adapter; toFeedBackType reads from it by position,
     * so it must be built before any row can be tapped.
     */
    private List<FeedBackTypeModel> mList;
    private FeedBackTypeAdapter adapter;
    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.tip_21_0618_09));
        mBinding.tv1.setText(StringUtils.getString(R.string.tip_21_0619_03));
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {

            }
        });
    }

    @Override
    protected void initData() {
        mList = new ArrayList<>();
        // The second text is null for the last three entries, and the type numbers run 5, 3, 4, 2,
        // 1, so the on-screen order is not the numeric order.
        mList.add(new FeedBackTypeModel(StringUtils.getString(R.string.tip_21_0619_04),StringUtils.getString(R.string.tip_21_0619_01),5));
        mList.add(new FeedBackTypeModel(StringUtils.getString(R.string.tip_21_0619_05),StringUtils.getString(R.string.tip_21_0619_02),3));
        mList.add(new FeedBackTypeModel(StringUtils.getString(R.string.tip_21_0619_06),null,4));
        mList.add(new FeedBackTypeModel(StringUtils.getString(R.string.tip_21_0619_09),null,2));
        mList.add(new FeedBackTypeModel(StringUtils.getString(R.string.tip_21_0619_10),null,1));
        adapter = new FeedBackTypeAdapter(mList,this);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.mRecyclerView.setAdapter(adapter);
    }
    @Override
    public void toFeedBackType(int position, FeedBackTypeModel model) {
        Intent intent = new Intent();
        // The chosen entry is looked up in mList by position; the model argument is not used.
        intent.putExtra("typeName", mList.get(position).getTypeName());
        intent.putExtra("problemTypeNum", mList.get(position).getProblemTypeNum());
        // The caller receives the typeName and problemTypeNum extras; leaving with back instead
        // finishes without a result, which arrives as RESULT_CANCELED.
        setResult(RESULT_OK, intent);
        finish();
    }
}
