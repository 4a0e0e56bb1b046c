/*
 * Edits which sections a friend may see and hands the model back to the caller. initViews reads
 * the model and type from the intent and sets six switches from the model's comma-separated ids.
 * On confirm, collectIds rebuilds the id string from the switches. The screen then stores that
 * string in the same model and returns it with RESULT_OK. A missing model ends the screen at once.
 */
package com.zenveria.health.module.friend.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.widget.SwitchCompat;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.network.entity.friend.FamilyMemberModel;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityFamilyPermissionEditBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Permission page for a friend (the request and type constants are in FriendPermissionEditActivity.kt):
 * the "familyMemberModel" extra's data function ids are toggled one switch per shared item and the
 * model returns with RESULT_OK under the same key. "type" is ACTIVE/PASSIVE (add) or EDIT.
 */
public class FamilyPermissionEditActivity extends BaseActivity<BaseViewModel, ActivityFamilyPermissionEditBinding> {
    /**
     * Ids as they appear inside the comma-separated dataFunctionIds string; BasicTool looks for
     * LOCATION_ID the same way.
     */
    public static final String LOCATION_ID = "1";
    public static final String HEART_ID = "5";
    public static final String BLOOD_OXYGEN_ID = "4";
    public static final String SLEEP_ID = "7";
    public static final String FATIGUE_ID = "48";
    public static final String BREATHE_ID = "66";

    /**
     * Changed in place on confirm and sent back as the result extra.
     */
    private FamilyMemberModel model;

    @Override
    protected void initViews() {
        model = (FamilyMemberModel) getIntent().getSerializableExtra("familyMemberModel");
        int type = getIntent().getIntExtra("type", FriendPermissionEditActivityKt.ACTIVE_PERMISSION_TYPE);
        // Without a model there is nothing to show or return, so the screen closes before any
        // result is set.
        if (model == null) {
            finish();
            return;
        }
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.friend_perm_title));
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {
            }
        });
        mBinding.tvName.setText(model.getNickname());
        // A new friend shares everything until switched off; an edit starts from the current ids.
        String ids = model.getDataFunctionIds();
        // For example, EDIT with "" turns every switch off, ACTIVE with null turns all six on, and
        // ACTIVE with "1,7" turns on only location and sleep.
        List<String> current = type == FriendPermissionEditActivityKt.EDIT_PERMISSION_TYPE || !TextUtils.isEmpty(ids)
                ? split(ids) : Arrays.asList(LOCATION_ID, HEART_ID, BLOOD_OXYGEN_ID, SLEEP_ID, FATIGUE_ID, BREATHE_ID);
        mBinding.swLocation.setChecked(current.contains(LOCATION_ID));
        mBinding.swHeart.setChecked(current.contains(HEART_ID));
        mBinding.swBloodOxygen.setChecked(current.contains(BLOOD_OXYGEN_ID));
        mBinding.swSleep.setChecked(current.contains(SLEEP_ID));
        mBinding.swFatigue.setChecked(current.contains(FATIGUE_ID));
        mBinding.swBreathe.setChecked(current.contains(BREATHE_ID));
        mBinding.tvConfirm.setText(StringUtils.getString(type == FriendPermissionEditActivityKt.EDIT_PERMISSION_TYPE
                ? R.string.friend_perm_save : R.string.zhang_21_0903_02));
        mBinding.tvConfirm.setOnClickListener(v -> {
            model.setDataFunctionIds(collectIds());
            Intent data = new Intent();
            data.putExtra("familyMemberModel", model);
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }

    /**
     * Order follows these calls, not the incoming string. Location and sleep on gives "1,7", all
     * off gives "", and ids outside these six are dropped.
     */
    private String collectIds() {
        List<String> ids = new ArrayList<>();
        add(ids, mBinding.swLocation, LOCATION_ID);
        add(ids, mBinding.swHeart, HEART_ID);
        add(ids, mBinding.swBloodOxygen, BLOOD_OXYGEN_ID);
        add(ids, mBinding.swSleep, SLEEP_ID);
        add(ids, mBinding.swFatigue, FATIGUE_ID);
        add(ids, mBinding.swBreathe, BREATHE_ID);
        return TextUtils.join(",", ids);
    }

    private static void add(List<String> ids, SwitchCompat sw, String id) {
        if (sw.isChecked()) {
            ids.add(id);
        }
    }

    /**
     * Null or empty gives an empty list. Otherwise the result is a fixed-size list of the parts:
     * "1,5" gives 1 and 5, and "1,,5" keeps an empty entry between them.
     */
    static List<String> split(String ids) {
        return TextUtils.isEmpty(ids) ? new ArrayList<>() : Arrays.asList(ids.split(","));
    }
}
