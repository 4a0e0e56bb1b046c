/*
 * Robolectric tests of user and app-config storage. There is no user and no login before a save,
 * and a saved user reads back with its fields. Edits are kept, and removal clears the uid to an
 * empty string. saveUserByInfo is expected to take profile fields from a fetched model while
 * keeping the stored token and bind. AppConfigManager's answer stays unchanged until edit is
 * called, and the values are checked again after init.
 */
package com.zenveria.common.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.zenveria.common.storage.model.AppConfig;
import com.zenveria.common.storage.model.UserModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageUserTest {

    @Before
    public void setUp() {
        Utils.init(ApplicationProvider.getApplicationContext());
    }

    private static UserModel user() {
        UserModel user = new UserModel();
        // getUid is expected to return this uid as the string "1024".
        user.setUid(1024L);
        user.setToken("tok-1");
        user.setBind("13800000000");
        user.setNickname("Ann");
        user.setHeight(170);
        user.setWeight(61.5f);
        user.setUnit(2);
        return user;
    }

    @Test
    public void savedUserReadsBack() {
        assertNull(UserDao.getUser());
        assertFalse(UserDao.hasLogin());

        UserDao.saveUser(user());

        UserModel read = UserDao.getUser();
        assertEquals(1024L, read.getUid());
        assertEquals("Ann", read.getNickname());
        assertEquals(170, read.getHeight());
        assertEquals(61.5f, read.getWeight(), 0.001f);
        assertEquals(2, read.getUnit());
        assertEquals("1024", UserDao.getUid());
        assertTrue(UserDao.hasLogin());
    }

    @Test
    public void editKeepsChangesAndRemoveSignsOut() {
        UserDao.saveUser(user());
        UserModel user = UserDao.getUser();
        user.setGoalNum(12000);
        UserDao.editUser(user);
        assertEquals(12000, UserDao.getUser().getGoalNum());

        UserDao.removeUser();
        assertNull(UserDao.getUser());
        assertEquals("", UserDao.getUid());
    }

    @Test
    public void profileFetchKeepsTokenAndBind() {
        UserDao.saveUser(user());
        // The fetched profile has no token or bind, so the ones read afterwards can only come from
        // the earlier save.
        UserModel info = new UserModel();
        info.setUid(1024L);
        info.setNickname("Anna");

        UserDao.saveUserByInfo(info);

        UserModel read = UserDao.getUser();
        assertEquals("Anna", read.getNickname());
        assertEquals("tok-1", read.getToken());
        assertEquals("13800000000", UserDao.getBind());
    }

    @Test
    public void changeStringCarriesTypeAndField() {
        // Only the given type and the unit, 2 from user(), are expected in the output; no other
        // field appears.
        assertEquals("{\"type\":9,\"unit\":2}", user().toChangeString(9));
    }

    @Test
    public void appConfigPersistsEdits() {
        AppConfig config = AppConfigManager.getConfig();
        assertFalse(config.isAgreePrivacy());
        config.setAgreePrivacy(true);
        // Changing the returned object alone leaves getConfig's answer false.
        assertFalse(AppConfigManager.getConfig().isAgreePrivacy());

        AppConfigManager.edit(config);
        AppConfigManager.setHeadset(true);
        // Calling init before reading checks that both values outlast it.
        AppConfigManager.init();

        assertTrue(AppConfigManager.getConfig().isAgreePrivacy());
        assertTrue(AppConfigManager.isHeadset());
    }
}
