/*
 * Settings hub that shows the current distance and temperature units and opens sub-screens for
 * security, units, temperature, ads, privacy and protocols. The unit labels are redrawn from the
 * stored user at startup and whenever the device setting listener fires. They are also redrawn
 * whenever the global unit or temperature-unit LiveData emits, which is how changes made in
 * UnitActivity and TemperatureUnitActivity reach this screen. Analytics start and end calls
 * bracket each visible period, and a clean action empties four cache directories.
 */
package com.zenveria.health.view.app.setting;

import android.content.Intent;

import com.blankj.utilcode.util.FileUtils;
import com.zenveria.common.GlobalLiveDataManager;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.NoViewModel;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.common.utils.AppPath;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commonui.dialog.LoadingDialog;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.bi.PageEventConstants;
import com.zenveria.commponent.module.bi.PageEventManager;
import com.zenveria.commponent.module.device.DeviceSettingUpListener;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivitySettingBinding;
import com.zenveria.health.view.user.user.AdSetActivity;
import com.zenveria.health.view.user.user.SafeActivity;

public class SettingActivity extends BaseActivity<NoViewModel, ActivitySettingBinding> {
    /**
     * Kept in a field so onDestroy can unregister the same instance that was registered; a new
     * lambda there would not match.
     */
    private final DeviceSettingUpListener mListener = () -> showUserData();

    @Override
    public void initViews() {
        mBinding.topBar.setCallBack(SettingActivity.this::finish);

        showUserData();

        ServiceManager.getDeviceService().registerSettingChangeListener(mListener);

        mBinding.llSafe.setOnClickListener(v -> startActivity(new Intent(this, SafeActivity.class)));

        mBinding.llUnit.setOnClickListener(v -> startActivity(new Intent(this, UnitActivity.class)));

        // TemperatureUnitActivity reads this "title" extra for its top bar.
        mBinding.llTemperature.setOnClickListener(v -> startActivity(new Intent(this, TemperatureUnitActivity.class).putExtra("title", getString(R.string.setting_temperature))));

        mBinding.llAdSet.setOnClickListener(v -> startActivity(new Intent(this, AdSetActivity.class)));

        mBinding.llPrivacy.setOnClickListener(v -> startActivity(new Intent(this, PrivacyActivity.class)));

        mBinding.llProtocol.setOnClickListener(v -> startActivity(new Intent(this, ProtocolActivity.class)));

        mBinding.llClean.setOnClickListener(v -> cleanData());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Paired with onPageEnd in onPause, so each resume-to-pause span is reported under the
        // settings page id.
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_MINE_SETTING);
    }

    @Override
    protected void onPause() {
        super.onPause();

        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_MINE_SETTING);
    }

    @Override
    public void addObserve() {
        // These observers are tied to this activity's lifecycle. UnitActivity and
        // TemperatureUnitActivity post to these LiveData after a successful update.
        GlobalLiveDataManager.Companion.getInstance().getUnitLivedata().observe(this, integer -> showUserData());
        GlobalLiveDataManager.Companion.getInstance().getTemperatureUnitLivedata().observe(this, integer -> showUserData());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        GlobalLiveDataManager.Companion.getInstance().getUnitLivedata().removeObservers(this);
        GlobalLiveDataManager.Companion.getInstance().getTemperatureUnitLivedata().removeObservers(this);

        // Must match the register call in initViews, or the device service keeps this activity's
        // listener after destroy.
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener);
    }

    private void showUserData() {
        UserModel user = UserDao.getUser();
        // With no stored user, the labels keep their layout text.
        if (user == null) return;

        // Unit 1 selects unit_gongzhi and any other value selects unit_yingzhi. Temperature unit 0
        // shows ℃ and any other value shows ℉.
        mBinding.tvSetUnit.setText(getString(user.getUnit() == 1 ? R.string.unit_gongzhi : R.string.unit_yingzhi));
        mBinding.tvSetTemperature.setText(user.getTemperatureUnit() == 0 ? "℃" : "℉");
    }

    private void cleanData() {
        LoadingDialog.showLoading(this, getString(R.string.tip41));
        // deleteAllInDir removes each directory's contents but keeps the directories. The calls
        // run one after another before the dialog is dismissed and the done toast is shown.
        FileUtils.deleteAllInDir(AppPath.getAppImageCache());
        FileUtils.deleteAllInDir(AppPath.getAppCache());
        FileUtils.deleteAllInDir(AppPath.getAppOTACache());
        FileUtils.deleteAllInDir(AppPath.getTrainVideoCache());
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(getString(R.string.setting_qingliwancheng));
    }
}
