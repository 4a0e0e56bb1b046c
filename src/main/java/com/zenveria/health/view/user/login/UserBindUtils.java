/*
 * After a successful bind, reads the stored user and sends anyone whose info flag is not 3 to sex
 * setup with their token, area id and an init flag. A user whose info is 3 gets user info
 * initialized and goes to the main screen. In both cases the calling activity finishes, so
 * pressing back does not return to it.
 */
package com.zenveria.health.view.user.login;

import android.app.Activity;
import android.os.Bundle;

import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.commponent.Navigator;
import com.zenveria.feature.user.info.SetSexActivity;
import com.zenveria.health.view.MainActivity;
import com.zenveria.health.view.user.login.viewmodel.LoginRepository;

public class UserBindUtils {

    /** 绑定成功后跳转 */
    public static void bindSuccessJump(Activity activity) {

        UserModel user = UserDao.getUser();
        if (user.getInfo() != 3) {
            Bundle bundle = new Bundle();
            bundle.putString("token", user.getToken());
            bundle.putInt("areaId", user.getAreaId());
            bundle.putBoolean("isInit",true);
            Navigator.INSTANCE.start(activity, SetSexActivity.class, bundle);
            activity.finish();
            return;
        }

        LoginRepository.Companion.getInstance().initUserInfo();
        Navigator.INSTANCE.start(activity, MainActivity.class);
        activity.finish();
    }

}
