/*
 * Starts the app from its launcher intent with no user and the privacy agreement saved, then
 * follows the started activities to check that an unavailable one-key sign-in hands over to
 * LoginActivity.
 */
package com.zenveria.health.view.user.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.zenveria.common.storage.AppConfigManager;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.AppConfig;
import com.zenveria.health.AppRun;
import com.zenveria.health.view.user.login.ui.LoginActivity;
import com.zenveria.health.view.user.login.uverify.OneKeyLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start of a signed-out user once consent is given: one-key sign-in, then the app's own login. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginActivityTest {

    @Test
    public void withOneKeySignInUnavailableTheStartEndsOnLoginActivity() {
        AppRun.standIns();
        UserDao.removeUser();
        // The flag is set on the fetched config and saved with edit before the launcher intent
        // starts, so the launch already sees it.
        AppConfig config = AppConfigManager.getConfig();
        config.setAgreePrivacy(true);
        AppConfigManager.edit(config);
        Application app = ApplicationProvider.getApplicationContext();

        AppRun.start(AppRun.launcherIntent());
        // The launcher screen's next started intent is expected to open the one-key screen.
        Activity oneKey = AppRun.start(shadowOf(app).getNextStartedActivity());
        assertTrue(oneKey instanceof OneKeyLoginActivity);
        // The SDK stand-in said "unavailable" on the main looper.
        assertTrue(oneKey.isFinishing());
        assertTrue(AppRun.follow(oneKey) instanceof LoginActivity);
    }
}
