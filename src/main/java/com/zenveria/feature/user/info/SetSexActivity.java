/*
 * Lets the user pick a gender (boy or girl) by tapping one of two avatars, and enables Next only
 * once a choice exists. The launching intent supplies the starting gender and, for first-time
 * setup, an area id, token and isInit flag. The switch in initViews paints the initial selection,
 * and the two click handlers repaint both avatars and store the choice in sex. Next either returns
 * the choice to the caller as an activity result or passes it, with the carried values, to
 * SetBirthdayActivity.
 */
package com.zenveria.feature.user.info;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.NoViewModel;
import com.zenveria.commponent.Navigator;
import com.zenveria.feature.user.R;
import com.zenveria.feature.user.databinding.ActivitySetsexBinding;

public class SetSexActivity extends BaseActivity<NoViewModel, ActivitySetsexBinding> {


    /**
     * Carried through unchanged for the first-setup path; isInit decides whether Next returns a
     * result or moves on to the birthday screen.
     */
    private String token;
    private boolean isInit;
    private int areaId;
    /**
     * Selected gender: 0 means none, 1 boy, 2 girl, matching the switch below. The initializer
     * never survives, because initViews replaces it with the intent's gender extra.
     */
    private int sex = 1;

    @Override
    public void initViews() {
        areaId = getIntent().getIntExtra("areaId", 0);
        token = getIntent().getStringExtra("token");
        isInit = getIntent().getBooleanExtra("isInit", false);
        // With no gender extra this becomes 0, so the screen opens with nothing picked and Next
        // disabled.
        sex = getIntent().getIntExtra("gender", 0);

        mBinding.titleBar.setCallBack(()-> finishAfterTransition());
        // Paints the starting selection. A value other than 0, 1 or 2 matches no case, so the
        // layout's own defaults stay and the label text is left unset.
        switch (sex) {
            case 0:
                mBinding.ivBoy.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.img_avatarboy_n));
                mBinding.ivGirl.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.img_avatargirl_n));
                mBinding.tvBoy.setTextColor(ContextCompat.getColor(context, R.color.black));
                mBinding.tvGirl.setTextColor(ContextCompat.getColor(context, R.color.black));
                mBinding.btnNext.setEnabled(false);
                mBinding.btnNext.setBackground(AppCompatResources.getDrawable(context, R.drawable.shape_login_ffd9b9_r6));
                break;
            case 1:
                mBinding.ivBoy.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.img_avatarboy_s));
                mBinding.ivGirl.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.img_avatargirl_n));
                mBinding.tvBoy.setTextColor(ContextCompat.getColor(context, R.color.color_3ede69));
                mBinding.tvGirl.setTextColor(ContextCompat.getColor(context, R.color.black));
                mBinding.btnNext.setEnabled(true);
                mBinding.tvSex.setText(getString(R.string.user_sex_boy));
                mBinding.btnNext.setBackground(AppCompatResources.getDrawable(context, R.drawable.shape_login_ff7300_r6));
                break;
            case 2:
                mBinding.ivBoy.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.img_avatarboy_n));
                mBinding.ivGirl.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.img_avatargirl_s));
                mBinding.tvBoy.setTextColor(ContextCompat.getColor(context, R.color.black));
                mBinding.tvGirl.setTextColor(ContextCompat.getColor(context, R.color.color_3ede69));
                mBinding.btnNext.setEnabled(true);
                mBinding.tvSex.setText(getString(R.string.user_sex_girl));
                mBinding.btnNext.setBackground(AppCompatResources.getDrawable(context, R.drawable.shape_login_ff7300_r6));
                break;
        }

        // Each avatar tap restyles both choices so only one is highlighted, enables Next, and
        // records the choice in sex, which is the value Next sends.
        mBinding.ivBoy.setOnClickListener(view -> {
            mBinding.tvSex.setText(getString(R.string.user_sex_boy));
            mBinding.btnNext.setEnabled(true);
            mBinding.tvBoy.setTextColor(ContextCompat.getColor(context, R.color.color_3ede69));
            mBinding.tvGirl.setTextColor(ContextCompat.getColor(context, R.color.black));
            mBinding.btnNext.setBackground(AppCompatResources.getDrawable(context, R.drawable.shape_login_ff7300_r6));
            mBinding.ivBoy.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.img_avatarboy_s));
            mBinding.ivGirl.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.img_avatargirl_n));
            sex = 1;
        });

        mBinding.ivGirl.setOnClickListener(view -> {
            mBinding.tvSex.setText(getString(R.string.user_sex_girl));
            mBinding.btnNext.setEnabled(true);
            mBinding.tvGirl.setTextColor(ContextCompat.getColor(context, R.color.color_3ede69));
            mBinding.tvBoy.setTextColor(ContextCompat.getColor(context, R.color.black));
            mBinding.btnNext.setBackground(AppCompatResources.getDrawable(context, R.drawable.shape_login_ff7300_r6));
            mBinding.ivGirl.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.img_avatargirl_s));
            mBinding.ivBoy.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.img_avatarboy_n));
            sex = 2;
        });
        mBinding.btnNext.setOnClickListener(v -> {
            // UserInfoActivity launches this screen without isInit, so it reads false there. The
            // choice goes back under the key "gender" and this screen closes; the caller saves it.
            if (!isInit) {
                Intent intent = new Intent();
                intent.putExtra("gender", sex);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            // During first setup the choice travels onward under the key "sex", not "gender",
            // together with the carried area id and token. This screen is not finished here, so
            // Back from the birthday screen returns to it.
            Bundle bundle = new Bundle();
            bundle.putInt("areaId", areaId);
            bundle.putString("token", token);
            bundle.putBoolean("isInit", isInit);
            bundle.putInt("sex", sex);
            Navigator.start(this, SetBirthdayActivity.class, bundle);
        });
    }
}
