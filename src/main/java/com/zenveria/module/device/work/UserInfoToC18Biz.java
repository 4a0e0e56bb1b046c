/*
 * Answers the watch's request for user info. pushClient logs the request bytes and sends the given
 * user model through GetDeviceDataBiz; the request bytes are not otherwise read.
 */
package com.zenveria.module.device.work;

import com.zenveria.common.log.LogUtils;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.commponent.module.device.work.GetDeviceDataBiz;

import java.util.List;

/**
 * Description: 手表请求用户信息（0xEA 0x74）时把本地用户信息推给手表
 */
public class UserInfoToC18Biz {
    private static final String TAG = "UserInfoToC18Biz";
    private static final UserInfoToC18Biz INSTANCE = new UserInfoToC18Biz();

    public static UserInfoToC18Biz getInstance() {
        return INSTANCE;
    }

    public void pushClient(UserModel userModel, List<Integer> datas) {
        LogUtils.i(TAG, "pushClient request " + datas);
        GetDeviceDataBiz.sendUserInfo(userModel);
    }
}
