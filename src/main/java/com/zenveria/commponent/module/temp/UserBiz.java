package com.zenveria.commponent.module.temp;

import com.zenveria.common.storage.UserDao;

/**
 * Signs the user out on this phone: the stored user, and with it the token, is removed.
 */
public class UserBiz {

    public static void logout() {
        UserDao.removeUser();
    }
}
