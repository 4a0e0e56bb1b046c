/*
 * Signs in a fresh account per test, opens SafeActivity directly and drives its buttons: password
 * change through an SMS code, phone change, exit, account cancellation and a refused phone.
 * Screens opened for a result are filled through UserSteps. Effects are checked in UserDao, the
 * masked number shown, ShadowAppUtils' relaunch count and a later sign-in attempt.
 */
package com.zenveria.health.view.user.user;

import static com.zenveria.health.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.zenveria.common.storage.UserDao;
import com.zenveria.health.AppRun;
import com.zenveria.health.R;
import com.zenveria.health.ShadowAppUtils;
import com.zenveria.health.view.app.SplashActivity;
import com.zenveria.health.view.user.UserSteps;
import com.zenveria.health.view.user.login.ui.UpdatePwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account and security screen of a signed-in user (opened from the mine tab's settings). */
@RunWith(RobolectricTestRunner.class)
public class SafeActivityTest {
    private static final String PASSWORD = "secret-pass1";
    /**
     * Static, so it keeps counting across test instances and gives each test its own phone number.
     */
    private static int nextPhone;
    private Application app;
    private String phone;
    private Activity safe;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        AppRun.standIns();
        UserDao.removeUser();
        // For example, the first test gets 13760001000 and the second 13760001001, each eleven
        // digits.
        phone = "1376000" + (1000 + nextPhone++);
        AppRun.signedIn(phone);
        safe = AppRun.start(new Intent(app, SafeActivity.class));
    }

    @Test
    public void changePasswordWithAnSmsCode() {
        // Masking keeps the first three and last four digits: 13760001000 shows as 137****1000.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(safe, R.id.tv_phone));
        safe.findViewById(R.id.btn_update_pwd).performClick();
        UserSteps.forResult(safe, sms -> UserSteps.enterSentCode(sms, phone));
        Activity update = AppRun.start(shadowOf(app).getNextStartedActivity());
        assertTrue(update instanceof UpdatePwdActivity);
        ((EditText) update.findViewById(R.id.et_password)).setText("new-pass-22");
        ((EditText) update.findViewById(R.id.et_password2)).setText("new-pass-22");
        update.findViewById(R.id.btn_ok).performClick();
        assertTrue(AppRun.waitFor(update::isFinishing));

        // Dropping the stored user and signing in again with the new password shows the server now
        // holds it.
        UserDao.removeUser();
        AppRun.signIn(phone, "new-pass-22");
        assertTrue(AppRun.waitFor(() -> UserDao.getUser() != null));
    }

    @Test
    public void changePhoneShowsTheNewNumberMasked() {
        // Only the middle digits differ from the old number, so the masked text stays 137**** plus
        // the same four digits; the stored phone is what proves the change.
        String newPhone = "1376100" + phone.substring(7);
        safe.findViewById(R.id.btn_modify_phone).performClick();
        UserSteps.forResult(safe, modify -> {
            ((EditText) modify.findViewById(R.id.et_phone)).setText(newPhone);
            UserSteps.enterSentCode(modify, newPhone);
        });
        assertEquals("137****" + phone.substring(7), text(safe, R.id.tv_phone));
        assertEquals(newPhone, UserDao.getUser().getPhone());
    }

    @Test
    public void exitLoginForgetsTheUserAndRelaunches() {
        // Read before the click because the counter is static and grows across tests.
        int relaunches = ShadowAppUtils.relaunches;
        safe.findViewById(R.id.btn_exit).performClick();
        assertNull(UserDao.getUser());
        assertEquals(relaunches + 1, ShadowAppUtils.relaunches);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelAccountRemovesItOnTheServer() {
        int relaunches = ShadowAppUtils.relaunches;
        safe.findViewById(R.id.btn_logout).performClick();
        Activity logout = AppRun.start(shadowOf(app).getNextStartedActivity());
        logout.findViewById(R.id.btn_logout).performClick();
        UserSteps.forResult(logout, captcha -> UserSteps.enterSentCode(captcha, phone));
        // Clicks tv_tip_green on the latest dialog; the user is cleared only afterwards, hence the
        // wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_green).performClick();
        assertTrue(AppRun.waitFor(() -> UserDao.getUser() == null));
        assertEquals(relaunches + 1, ShadowAppUtils.relaunches);

        // The old password now fails with the same toast as a wrong password, which shows the
        // account is gone.
        AppRun.signIn(phone, PASSWORD);
        assertTrue(AppRun.waitFor(() -> "wrong phone or password".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aPhoneOfAnotherAccountIsRefused() {
        String taken = "1376200" + phone.substring(7);
        AppRun.account(taken, PASSWORD);
        safe.findViewById(R.id.btn_modify_phone).performClick();
        // Started by hand rather than through UserSteps.forResult, so the modify screen stays
        // available for the checks after the refusal.
        Activity modify = AppRun.start(shadowOf(safe).getNextStartedActivityForResult().intent);
        ((EditText) modify.findViewById(R.id.et_phone)).setText(taken);
        UserSteps.enterSentCode(modify, taken);
        assertTrue(AppRun.waitFor(() -> "phone belongs to another account".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(modify.isFinishing());
        assertEquals(phone, UserDao.getUser().getPhone());
    }
}
