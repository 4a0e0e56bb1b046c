/*
 * Feedback form where the user picks a problem type on a separate screen, types a description and
 * attaches up to three images, then submits through the view model. The view model reports an
 * issue code, which is passed to the result screen before this one closes. The chosen images live
 * in selectionData, and every change rebuilds the adapter list from it through setData, adding an
 * add-image slot while fewer than three are chosen. The isFromEar extra decides both the reported
 * equipment type and the analytics page name.
 */
package com.zenveria.health.view.app.help;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.storage.AppConfigManager;
import com.zenveria.commonui.TextWatcherAdapter;
import com.zenveria.commonui.dialog.LoadingDialog;
import com.zenveria.commonui.utils.UIHelper;
import com.zenveria.commonui.utils.pictureselector.PictureSelectorUtil;
import com.zenveria.commponent.Navigator;
import com.zenveria.commponent.module.bi.PageEventConstants;
import com.zenveria.commponent.module.bi.PageEventManager;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityEdithelpBinding;
import com.zenveria.health.view.user.user.FeedBackTypeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EditHelpActivity extends BaseActivity<EditHelpViewModel, ActivityEdithelpBinding> {
    /**
     * Numeric type returned by the type picker; it stays 0 until a type is chosen, or if the
     * picker omits it.
     */
    private int problemTypeNum;
    private ActivityResultLauncher activityResultLauncher;
    private boolean isFromEar;
    /**
     * Set in initData from isFromEar, 3 when true and otherwise 2; it holds -1 only before
     * initData runs.
     */
    private int equipmentType = -1;
//    1:戒指 2：手表 3：耳机 4：其他
    private SelectImgAdapter mAdapter = new SelectImgAdapter();
    @Override
    public void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.bg));
        initListener();
    }


    @Override
    public void initData() {
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only an OK result updates the form. The shown type name is later used by
                    // submit both for validation and as the type text that is sent.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        String stringExtra = Objects.requireNonNull(data).getStringExtra("typeName");
                        mBinding.tvType.setText(stringExtra);
                       problemTypeNum =  data.getIntExtra("problemTypeNum", 0);
                    }
                }
        );
        isFromEar = getIntent().getBooleanExtra("isFromEar", false);
        equipmentType = isFromEar ? 3 : 2;

        mBinding.rvImg.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mBinding.rvImg.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = UIHelper.dp2px(8);
            }
        });
        mBinding.rvImg.setAdapter(mAdapter);
        // The selection is empty at this point, so the first render shows only the add-image slot.
        setData(selectionData);
    }

    private void initListener() {
        mBinding.mTopBar.setCallBack(this::onBackPressed);

        mBinding.etContent.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // This only restyles the button, and submit still rejects an empty description.
                // The enabled colour depends on whether the app is in headset mode.
                if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
                    mBinding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_dddddd_r12));
                } else {
                    mBinding.tvSubmit.setBackground(getResources().getDrawable(AppConfigManager.isHeadset() ? R.drawable.shape_00aaff_r12 : R.drawable.shape_ff7300_r6));
                }
            }
        });

        mBinding.tvSubmit.setOnClickListener(view -> {
            submit();
        });

        mBinding.llType.setOnClickListener(view -> {
            Intent intent = new Intent(this, FeedBackTypeActivity.class);
            activityResultLauncher.launch(intent);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping any item, thumbnail or add slot, opens the picker capped at 3 with the
            // current picks preselected, and the result replaces the whole selection.
            PictureSelectorUtil.selectPicMultiple(this, 3, selectionData, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    selectionData.clear();
                    selectionData.addAll(result);
                    setData(selectionData);
                }

                @Override
                public void onCancel() {

                }
            });
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Adapter positions match selectionData indexes because setData lists the images
            // first, in the same order, and puts the add slot last.
            selectionData.remove(position);
            setData(selectionData);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageEventManager.get().onPageStart(isFromEar ? PageEventConstants.PAGE_EAR_MINE_HELP : PageEventConstants.PAGE_MINE_QUESTION);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageEventManager.get().onPageEnd(isFromEar ? PageEventConstants.PAGE_EAR_MINE_HELP : PageEventConstants.PAGE_MINE_QUESTION);
    }

    private final List<LocalMedia> selectionData = new ArrayList<>();

    /**
     * For example, 2 picks give 3 items, two images followed by the empty-path add slot, while 3
     * picks give exactly 3 items and no add slot.
     */
    private void setData(List<LocalMedia> result) {
        List<ImgEntity> list = new ArrayList<>();
        for (LocalMedia localMedia : result) {
            list.add(new ImgEntity(localMedia.getPath()));
        }
        if(result.size() < 3) {
            list.add(new ImgEntity(""));
        }
        mAdapter.setNewInstance(list);
    }

    private void submit() {
        // Checks the type and then the description, and stops at the first failure with a toast,
        // so nothing is sent until both are non-empty.
        if (TextUtils.isEmpty(mBinding.tvType.getText().toString())) {
            ToastUtils.showShort(R.string.tip_21_0630_01);
            return;
        }
        if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
            ToastUtils.showShort(R.string.tip9);
            return;
        }
        compressImage();
    }

    private void compressImage() {
        LoadingDialog.showLoading(context);
        // The loading dialog shown above is dismissed only when a post result is delivered in
        // addObserve.
        mViewModel.postHttp(problemTypeNum, mBinding.tvType.getText().toString(),
                mBinding.etContent.getText().toString(), selectionData, equipmentType, true);
    }


    @Override
    public void addObserve() {
        // Each emitted issue code closes the loading dialog, opens the result screen with the code
        // under the issueCode key, and finishes this form so back does not return to it.
        mViewModel.getPostResult().observe(this, issueCode -> {
            LoadingDialog.dismissLoading();
            Bundle bundle = new Bundle();
            bundle.putString("issueCode", issueCode);
            Navigator.start(context, HelpResultActivity.class, bundle);
            finish();
        });
    }
}
