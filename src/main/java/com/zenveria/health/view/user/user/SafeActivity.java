/*
 * Account security screen that shows the masked phone number and offers change password, change
 * phone, sign-out and account deletion. Changing the password takes two steps: the button opens
 * SmsCodeActivity through activityResultLauncher, and on RESULT_OK with the update-password type
 * the returned code is passed on to UpdatePwdActivity. Changing the phone runs through
 * modifyPhoneResult, whose result refreshes the masked number. Sign-out unbinds the current
 * device: it clears the Bluetooth cache and bonding for its audio MAC and main MAC, removes it
 * from DeviceDao and disconnects it. It then logs out and relaunches the app.
 */
package com.zenveria.health.view.user.user;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.AppUtils;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.storage.DeviceInfoDao;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.DeviceInfoModel;
import com.zenveria.common.storage.model.DeviceModel;
import com.zenveria.common.utils.BleUtils;
import com.zenveria.common.utils.ClsUtils;
import com.zenveria.common.utils.SafeUtils;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.device.DeviceManagerService;
import com.zenveria.commponent.module.temp.UserBiz;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivitySafeBinding;
import com.zenveria.health.view.user.login.SmsCodeEnum;
import com.zenveria.health.view.user.login.ui.LogOutActivity;
import com.zenveria.health.view.user.login.ui.ModifyPhoneActivity;
import com.zenveria.health.view.user.login.ui.SmsCodeActivity;
import com.zenveria.health.view.user.login.ui.UpdatePwdActivity;
import com.zenveria.module.device.work.DeviceManager;

public class SafeActivity extends BaseActivity<BaseViewModel, ActivitySafeBinding> {

    private ActivityResultLauncher activityResultLauncher;
    /**
     * Registered while the field is initialised, so it exists before the activity starts; the text
     * is updated only when the returned Intent carries a non-empty phone.
     */
    private ActivityResultLauncher modifyPhoneResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result!=null && result.getData()!=null) {
            String phone = result.getData().getStringExtra("phone");
            if (!TextUtils.isEmpty(phone)) {
                mBinding.tvPhone.setText(SafeUtils.mosaicPhone(phone));
            }
        }
    });
    private DeviceManagerService mService;

    /**
     * Read only in initViews, so it must be set before that runs; when true, the phone number,
     * divider and both the password and phone buttons are hidden.
     */
    boolean isOver = false;

    @Override
    protected void initViews() {
        //初始化 title
        mBinding.topBar.setCallBack(this::finish);

        mService = ServiceManager.getDeviceService();

        String phone = UserDao.getUser().getPhone();
        if (!TextUtils.isEmpty(phone)) {
            // The password button is shown only when the user has a phone number, since changing
            // the password starts with an SMS code step.
            mBinding.btnUpdatePwd.setVisibility(View.VISIBLE);
            mBinding.tvPhone.setText(SafeUtils.mosaicPhone(phone));
        }
        //isOver 时隐藏手机号、修改密码和修改手机号
        if (isOver) {
            mBinding.tvPhone.setVisibility(View.GONE);
            mBinding.gapLine.setVisibility(View.GONE);
            mBinding.btnUpdatePwd.setVisibility(View.GONE);
            mBinding.btnModifyPhone.setVisibility(View.GONE);
        }
        // init must run before initListener, because the password button's listener calls
        // activityResultLauncher, which init assigns.
        init();
        initListener();
    }

    private void init() {
        activityResultLauncher= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode()== Activity.RESULT_OK) {
                // getData is read without a null check, so a RESULT_OK reply must carry an Intent
                // with "type"; "code" is the verification code forwarded to UpdatePwdActivity.
                String type = result.getData().getStringExtra("type");
                String smsCode = result.getData().getStringExtra("code");
                //修改密码
                if (type.equals(SmsCodeEnum.UPDATE_PWD.getType())){
                    Intent intent= new Intent(SafeActivity.this, UpdatePwdActivity.class);
                    intent.putExtra("code",smsCode);
                    startActivity(intent);
                }

            }
        });
    }

    public void initListener(){
        //修改密码
        mBinding.btnUpdatePwd.setOnClickListener(v-> activityResultLauncher.launch(new Intent(SafeActivity.this, SmsCodeActivity.class)
                .putExtra("title",getString(R.string.update_pwd_send_sms_code))
                .putExtra("type", SmsCodeEnum.UPDATE_PWD.getType())));
        //退出登录
        mBinding.btnExit.setOnClickListener(v -> {
            // Looks up the stored record for the current device MAC; if there is none, the
            // Bluetooth cleanup is skipped and only logout and relaunch happen.
            DeviceModel model = DeviceDao.getDevice(DeviceManager.getInstance().getCurrentDeviceMac());
            if (model != null) {
                DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(model.getMac());
                if (deviceInfoModel != null) {
                    // A device may have a separate audio MAC in its info record; that MAC's cache
                    // and bond are cleared too.
                    clearBle(deviceInfoModel.audioMac);
                }
                DeviceDao.removeDevice(model.getMac());
                mService.disconnectDevice(model.getMac());
                clearBle(model.getMac());
            }
            UserBiz.logout();
            // relaunchApp(true) kills and restarts the process, so no in-memory state of the
            // signed-out user survives.
            AppUtils.relaunchApp(true);
            finish();
        });
        //修改手机号
        mBinding.btnModifyPhone.setOnClickListener(v-> modifyPhoneResult.launch(new Intent(SafeActivity.this, ModifyPhoneActivity.class)));
        mBinding.btnLogout.setOnClickListener(v->{startActivity(new Intent(SafeActivity.this, LogOutActivity.class));
        });
    }

    /**
     * Refreshes the Bluetooth cache for the device through the device service, then removes its
     * pairing through ClsUtils; any exception is printed and swallowed, so the sign-out sequence
     * carries on.
     */
    public void clearBle(String mac) {
        BluetoothDevice device = BleUtils.getBluetoothDevice(mac);
        try {
            mService.refreshBle(device);
            LogUtils.d(TAG, "蓝牙缓存清理成功--");
            ClsUtils.removeBond(device.getClass(), device);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
