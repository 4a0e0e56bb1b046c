/*
 * Shows the signed-in user's profile and goals and lets each field be edited, then synced to the
 * server and to a connected device. Edits come back from child activities through result
 * launchers, from two picker dialogs, or from an avatar upload, and every path funnels into
 * updateByUserInfo. That method mutates the shared userModel and sends it, tagged with a field
 * code, to the view model. The observer in addObserve either persists the model and pushes it over
 * BLE, or reloads the stored copy and shows a toast, then redraws the screen.
 */
package com.zenveria.feature.user.info;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zenveria.common.GlobalLiveDataManager;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.network.oss.OssService;
import com.zenveria.common.storage.AppConfigManager;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.common.temp.event.RefreshUserInfoEvent;
import com.zenveria.common.utils.DateUtil;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.commonui.dialog.SetHrDialog;
import com.zenveria.commonui.utils.ImageUtil;
import com.zenveria.commonui.utils.UnitConvertUtils;
import com.zenveria.commonui.utils.pictureselector.PictureSelectorUtil;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.commponent.module.device.DeviceManagerService;
import com.zenveria.feature.user.R;
import com.zenveria.feature.user.databinding.ActivityUserinfoBinding;
import com.zenveria.feature.user.viewmodel.UserInfoViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends BaseActivity<UserInfoViewModel, ActivityUserinfoBinding> implements View.OnClickListener {
    private UserModel userModel;
    /**
     * Each launcher opens one edit screen and feeds the value it returns into updateByUserInfo.
     */
    private ActivityResultLauncher sexActivityResultLauncher;
    private ActivityResultLauncher birthdayActivityResultLauncher;
    private ActivityResultLauncher heightActivityResultLauncher;
    private ActivityResultLauncher motionActivityResultLauncher;
    private ActivityResultLauncher nickNameActivityResultLauncher;
    private boolean isFromEar;

    /**
     * Field codes. updateByUserInfo switches on them to pick the UserModel setter, and the view
     * model's result echoes the same code back as getRequestType, which tells addObserve what
     * changed.
     */
    private final int NICKNAME = 2;
    private final int BIRTHDAY = 5;
    private final int HEIGHT = 6;
    private final int GOALNUM = 8;
    private final int WEIGHT = 7;
    private final int GENDER = 4;
    private final int AVATAR = 3;
    private final int EXERCISE_DURATION = 13;
    private final int NUM_ACTIVITY = 14;


    @Override
    public void initData() {
        // The AndroidX result API requires launchers to be registered before the activity reaches
        // STARTED, so this registration must stay in early setup and not move into a click
        // handler.
        nickNameActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                String name = result.getData().getStringExtra("result");
                String nickName;
                // Names longer than 8 characters are cut, so "ABCDEFGHIJ" is saved as "ABCDEFGH".
                if (name.length() > 8) {
                    nickName = name.substring(0, 8);
                } else {
                    nickName = name;
                }
                updateByUserInfo(NICKNAME, nickName);
            }
        });

        sexActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The gender int becomes a string only because updateByUserInfo takes strings; it is
            // parsed back there with Integer.valueOf.
            if (result.getResultCode() == RESULT_OK)
                updateByUserInfo(GENDER, String.valueOf(result.getData().getIntExtra("gender", 0)));
        });


        birthdayActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                String birthday = result.getData().getStringExtra("result");
                updateByUserInfo(BIRTHDAY, birthday);
            }
        });


        motionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                String goalNum = result.getData().getStringExtra("result");
                updateByUserInfo(GOALNUM, goalNum);
                // Besides saving the goal, this publishes it as an int on the app-wide LiveData,
                // so observers elsewhere see the new step goal at once, before the server replies.
                GlobalLiveDataManager.Companion.getInstance().getGoalNumLivedata().postValue(Integer.parseInt(goalNum));
            }
        });

        heightActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                String height = result.getData().getStringExtra("height");
                String weight = result.getData().getStringExtra("weight");
                // Height and weight arrive together but are saved as two separate updates. Each
                // one produces its own view-model request and its own observer callback.
                updateByUserInfo(HEIGHT, height);
                updateByUserInfo(WEIGHT, weight);
            }
        });
    }

    @Override
    public void initViews() {
        initListData();
        isFromEar = getIntent().getBooleanExtra("isFromEar", false);
        // This is the working copy of the profile. Every edit mutates it, and it is written back
        // to UserDao only after the server confirms.
        userModel = UserDao.getUser();
        updateView(userModel);
        // The step-goal row is shown only when the app is not in headset mode.
        if (!AppConfigManager.isHeadset()) {
            mBinding.llAims.setVisibility(View.VISIBLE);
        } else {
            mBinding.llAims.setVisibility(View.GONE);
        }
        mBinding.mTopBar.setCallBack(this::finish);
        mBinding.llAvatar.setOnClickListener(this);
        mBinding.llNickName.setOnClickListener(this);
        mBinding.llSex.setOnClickListener(this);
        mBinding.llBirthday.setOnClickListener(this);
        mBinding.llHeight.setOnClickListener(this);
        mBinding.llWeight.setOnClickListener(this);
        mBinding.llAims.setOnClickListener(this);
        mBinding.llExerciseDuration.setOnClickListener(this);
        mBinding.llNumActivities.setOnClickListener(this);
    }

    private String[] mExerciseDurationList;
    private String[] mNumActivities;

    /**
     * Loads the option labels shown by the two picker dialogs in onClick.
     */
    private void initListData() {
        mExerciseDurationList = getResources().getStringArray(R.array.user_exercise_duration);
        mNumActivities = getResources().getStringArray(R.array.user_num_activities);
    }

    /**
     * Renders every field from the given model. It runs at start, after each dialog pick, and
     * after every server result, so the screen tracks userModel.
     */
    private void updateView(UserModel userModel) {
        ImageUtil.load(mBinding.ivAvatar, userModel.getAvatar());
        mBinding.tvNickName.setText(userModel.getNickname());
        mBinding.tvSex.setText(getSexStr(userModel));
        mBinding.tvBirthdayStr.setText(getBirthdayStr(userModel));
        mBinding.tvHeight.setText(String.format("%scm", userModel.getHeight()));
        mBinding.tvWeight.setText(getWeightStr(userModel));
        mBinding.tvGoalNum.setText(getGoalNumStr(userModel));
        mBinding.tvExerciseDuration.setText(getGoalExerciseTimeStr(userModel));
        mBinding.tvNumActivities.setText(getGoalExerciseCountStr(userModel));
    }

    public String getSexStr(UserModel userModel) {
        // Only gender 1 maps to the first string; 0, 2 and any other value show the second.
        return StringUtils.getString(userModel.getGender() == 1 ? R.string.nan : R.string.nv);
    }

    public String getBirthdayStr(UserModel userModel) {
        // Birthday is stored in seconds. Multiplying by the long 1000L gives milliseconds in long
        // arithmetic, so 1000 seconds becomes 1000000 ms.
        return DateUtil.toString(userModel.getBirthday() * 1000L, "yyyy-MM-dd");
    }

    public String getWeightStr(UserModel userModel) {
        float weight = userModel.getWeight();
        // Unit 1 keeps kilograms, so 60.5 shows as "60.5kg". Any other unit converts the stored
        // kilogram value to pounds, for display only.
        if (userModel.getUnit() == 1) {
            return String.format("%skg", weight);
        } else {
            return UnitConvertUtils.kgToLb(weight) + getString(R.string.lb);
        }
    }

    public String getGoalNumStr(UserModel userModel) {
        return String.format("%s%s", userModel.getGoalNum(), StringUtils.getString(R.string.set_bu));
    }

    public String getGoalExerciseTimeStr(UserModel userModel) {
        return String.format("%s%s", userModel.getGoalExerciseTime(), getString(R.string.tip_21_1216_02));
    }

    public String getGoalExerciseCountStr(UserModel userModel) {
        return String.format("%s%s", userModel.getGoalExerciseCount(), getString(R.string.youxiaohuodong_ci));
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the tapped row's id. Each edit screen is seeded with the current value
        // from userModel.
        if (v.getId() == R.id.ll_avatar) {
            PictureSelectorUtil.selectPicSingleWithCrop(this, true, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    LocalMedia localMedia = result.get(0);
                    String path;
                    // A cropped image lives at the cut path; otherwise the file at the original
                    // real path is uploaded.
                    if (localMedia.isCut()) {
                        path = localMedia.getCutPath();
                    } else {
                        path = localMedia.getRealPath();
                    }
                    String name = FileUtils.getFileName(path);
                    uploadAvatar(name, path);
                }

                @Override
                public void onCancel() {

                }
            });

        } else if (v.getId() == R.id.ll_nickName) {
            nickNameActivityResultLauncher.launch(new Intent(this, SetNickNameActivity.class).putExtra("nickName", userModel.getNickname()));

        } else if (v.getId() == R.id.ll_sex) {
            sexActivityResultLauncher.launch(new Intent(this, SetSexActivity.class).putExtra("gender", userModel.getGender()));

        } else if (v.getId() == R.id.ll_birthday) {
            birthdayActivityResultLauncher.launch(new Intent(this, SetBirthdayActivity.class).putExtra("birthday", userModel.getBirthday()));

        } else if (v.getId() == R.id.ll_height ||
                v.getId() == R.id.ll_weight) {
            heightActivityResultLauncher.launch(new Intent(this, SetHeightActivity.class).putExtra("height", userModel.getHeight()).putExtra("weight", userModel.getWeight()));

        } else if (v.getId() == R.id.ll_aims) {
            motionActivityResultLauncher.launch(new Intent(this, SetMotionActivity.class).putExtra("goalNum", userModel.getGoalNum()));

        } else if (v.getId() == R.id.ll_exercise_duration) {
            // The dialog pick is applied optimistically: the model is changed and redrawn at once.
            // addObserve then redraws again, or reverts the change, once the server answers.
            SetHrDialog.show(context, mExerciseDurationList, getString(R.string.tip_21_1216_02), userModel.getGoalExerciseTime(), new SetHrDialog.OnSetHrDialogCallBack() {
                @Override
                public void onSelect(int value) {
                    updateByUserInfo(EXERCISE_DURATION, String.valueOf(value));
                    updateView(userModel);
                }
            });

        } else if (v.getId() == R.id.ll_num_activities) {
            SetHrDialog.show(context, mNumActivities, getString(R.string.youxiaohuodong_ci), userModel.getGoalExerciseCount(), new SetHrDialog.OnSetHrDialogCallBack() {
                @Override
                public void onSelect(int value) {
                    updateByUserInfo(NUM_ACTIVITY, String.valueOf(value));
                    updateView(userModel);
                }
            });
        }
    }

    /**
     * Applies one edited field to userModel, then asks the view model to sync the whole model,
     * tagged with the field code. Height and step goal are parsed as floats and truncated, so
     * "170.6" stores 170. Birthday text in yyyy-MM-dd form is turned into seconds by dividing its
     * millisecond time by 1000.
     */
    private void updateByUserInfo(int type, String str) {
        switch (type) {
            case HEIGHT:
                userModel.setHeight(Float.valueOf(str).intValue());
                break;
            case WEIGHT:
                userModel.setWeight(Float.valueOf(str));
                break;

            case AVATAR:
                userModel.setAvatar(str);
                break;
            case GENDER:
                userModel.setGender(Integer.valueOf(str));
                break;
            case NICKNAME:
                userModel.setNickname(str);
                break;

            case BIRTHDAY:
                long time = DateUtil.stringToDate(str, "yyyy-MM-dd").getTime() / 1000;
                userModel.setBirthday(time);
                break;

            case GOALNUM:
                userModel.setGoalNum(Float.valueOf(str).intValue());
                break;

            case EXERCISE_DURATION:
                userModel.setGoalExerciseTime(Integer.parseInt(str));
                break;
            case NUM_ACTIVITY:
                userModel.setGoalExerciseCount(Integer.parseInt(str));
                break;
        }
        // Posting to the UI thread lets a caller on any thread, such as the upload callback, start
        // the view-model request.
        runOnUiThread(() -> {
            mViewModel.userAllInfoUpdate(userModel, type);
        });

    }

    @Override
    public void addObserve() {
        // On success the edited model is persisted and pushed to the device over BLE. On failure a
        // toast is shown and userModel is reloaded from UserDao, which discards every unsaved
        // in-memory edit, not only the failed field. The screen is redrawn in both cases.
        mViewModel.getUserAllInfoUpdateResult().observe(this, result -> {
            DeviceManagerService deviceService = ServiceManager.getDeviceService();
            if (result.getRequestResult()) {
                UserDao.editUser(userModel);
                //运动时间 和 有效活动 修改时只发送对应的目标给设备
                if (result.getRequestType() == EXERCISE_DURATION || result.getRequestType() == NUM_ACTIVITY) {
                    if (result.getRequestType() == EXERCISE_DURATION) {
                        deviceService.sendData(BleOrderManager.INSTANCE.getWatchService().exerciseDuration(userModel.getGoalExerciseTime()));
                    } else if (result.getRequestType() == NUM_ACTIVITY) {
                        deviceService.sendData(BleOrderManager.INSTANCE.getWatchService().numberOfActivities(userModel.getGoalExerciseCount()));
                    }
                } else {
                    // Any other field goes to the device in one full user-info message, with
                    // birthday in milliseconds and the energy unit read from preferences (0 if
                    // unset). A RefreshUserInfoEvent then tells other subscribers that the profile
                    // changed.
                    deviceService.sendData(BleOrderManager.INSTANCE.getWatchService().sendUserInfo(userModel.getUnit(), userModel.getTemperatureUnit(), userModel.getBirthday()* 1000L, userModel.getHeight(), userModel.getWeight(), userModel.getGoalNum(), userModel.getGender(), SPUtils.getInstance().getInt("select_energy_unit", 0)));
                    EventBus.getDefault().post(new RefreshUserInfoEvent(1));
                }
            } else {
                ToastUtils.showShort(R.string.ke_21_8_25_10);
                userModel = UserDao.getUser();
            }
            updateView(userModel);
        });
    }


    private void uploadAvatar(String name, String path) {
        // Uploads the file under a fixed folder, keyed by its file name. On success the returned
        // key is joined to the bucket's base address to form the stored avatar value. The lambda
        // returns null because the Kotlin callback expects a Unit result.
        OssService.INSTANCE.asyncPut("cdn/wakeup/app/dialmarket/" + name, path, "demo-bucket", (isOk, s) -> {
            LogUtils.e(TAG, "invoke isOk = " + isOk + " s = " + s);
            if (isOk) {
                updateByUserInfo(AVATAR, "https://demo-bucket.example/" + s);
            }
            return null;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any observers this activity holds on the shared goal LiveData, so the app-wide
        // holder keeps no reference to a destroyed screen.
        GlobalLiveDataManager.Companion.getInstance().getGoalNumLivedata().removeObservers(this);
    }
}
