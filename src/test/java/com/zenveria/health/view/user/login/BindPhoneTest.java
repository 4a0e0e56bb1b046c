/*
 * Checks binding a phone to a signed-in account through BindPhoneActivity and the dialogs shown
 * for each status the server returns. setUp clears the stored user and picks a fresh pair of
 * numbers: mine for the SMS sign-in and other for the phone being bound. smsSignIn() signs mine
 * in, profileDone() and AppRun.account() prepare either side on the server, and bindPhone() sends
 * and types a real code. The tests then follow the dialog buttons to the password screen, to the
 * next started activity, and to which uid answers a password sign-in.
 */
package com.zenveria.health.view.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.zenveria.common.storage.UserDao;
import com.zenveria.health.AppRun;
import com.zenveria.health.R;
import com.zenveria.health.view.MainActivity;
import com.zenveria.health.view.user.UserSteps;
import com.zenveria.health.view.user.login.dialog.CheckPhoneDialog;
import com.zenveria.health.view.user.login.dialog.ConfirmPhoneDialog;
import com.zenveria.health.view.user.login.ui.BindPhoneActivity;
import com.zenveria.health.view.user.login.ui.BindPhoneSecondActivity;
import com.zenveria.health.view.user.login.ui.LoginActivity;
import com.zenveria.health.view.user.login.uverify.OneKeyLoginActivity;
import com.zenveria.stubs.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Binding a phone to the signed-in account and the dialogs for each status the server answers. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    private static final String PASSWORD = "secret-pass1";
    /**
     * Static so numbers keep increasing across tests and across repeated setUp calls: the first
     * gives 13770001000 and 13771001000, the next 13770001001 and 13771001001.
     */
    private static int nextPhone;
    private Application app;
    private String mine;
    private String other;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        AppRun.standIns();
        UserDao.removeUser();
        String n = String.valueOf(1000 + nextPhone++);
        mine = "1377000" + n;
        other = "1377100" + n;
    }

    @Test
    public void aFreePhoneIsBoundThenAFinishedProfileOpensMain() {
        smsSignIn(mine);
        profileDone(UserDao.getToken());
        Activity bind = bindPhone(other);
        assertTrue(AppRun.waitFor(bind::isFinishing));
        Intent second = shadowOf(app).getNextStartedActivity();
        // The default is true, so false here means a real false was passed for the free-phone
        // case.
        assertFalse(second.getBooleanExtra("isForce", true));
        Activity password = AppRun.start(second);
        setPassword(password, "bound-pass-1", "bound-pass-1");

        assertTrue(AppRun.waitFor(password::isFinishing));
        assertNext(MainActivity.class);
        assertEquals(other, UserDao.getUser().getPhone());
        // After binding, a password sign-in for the bound phone with the new password is posted to
        // the server.
        AppRun.post("account/login/password", "phone", other, "password", "bound-pass-1");
    }

    @Test
    public void aWrongCodeIsShownWithoutADialog() {
        smsSignIn(mine);
        Activity bind = AppRun.start(bindIntent());
        ((EditText) bind.findViewById(R.id.et_phone)).setText(other);
        ((EditText) bind.findViewById(R.id.et_code)).setText("000000");
        bind.findViewById(R.id.btn_next).performClick();
        assertTrue(AppRun.waitFor(() -> "wrong or expired code".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** 10006: neither account has a profile, mine keeps its data; 10009: only the phone's has, it is kept. */
    @Test
    public void anotherAccountsPhoneKeepsTheAccountWithData() {
        for (boolean phonesAccountHasProfile : new boolean[]{false, true}) {
            // setUp runs again on each pass, so the second pass uses new numbers and starts with
            // no user.
            setUp();
            AppRun.account(other, PASSWORD);
            JsonObject owner = signInOnServer(other, PASSWORD);
            if (phonesAccountHasProfile) profileDone(owner.get("token").getAsString());
            smsSignIn(mine);
            // Which uid must survive: the phone's account when only it has a profile, otherwise
            // the account signed in here.
            long kept = phonesAccountHasProfile ? owner.get("uid").getAsLong() : UserDao.getUser().getUid();
            bindPhone(other);
            Dialog check = shownDialog(CheckPhoneDialog.class);
            // tv_tips3 is shown only when the phone's account has a profile.
            assertEquals(phonesAccountHasProfile, check.findViewById(R.id.tv_tips3).getVisibility() == View.VISIBLE);

            check.findViewById(R.id.bt_phone_login_data).performClick();
            // Choosing the phone's data signs the user out and closes the dialog before the
            // password screen starts.
            assertTrue(AppRun.waitFor(() -> UserDao.getUser() == null));
            assertFalse(check.isShowing());
            Activity password = AppRun.start(shadowOf(app).getNextStartedActivity());
            setPassword(password, "forced-pass-1", "forced-pass-1");
            assertTrue(AppRun.waitFor(password::isFinishing));
            assertNext(OneKeyLoginActivity.class);
            // Signing in with the new password must return the uid chosen above, which shows which
            // account was kept.
            assertEquals(kept, signInOnServer(other, "forced-pass-1").get("uid").getAsLong());
        }
    }

    @Test
    public void anotherNumberReopensTheBindScreenCleared() {
        AppRun.account(other, PASSWORD);
        smsSignIn(mine);
        ActivityController<BindPhoneActivity> bind = Robolectric.buildActivity(BindPhoneActivity.class, bindIntent()).setup();
        ((EditText) bind.get().findViewById(R.id.et_phone)).setText(other);
        UserSteps.enterSentCode(bind.get(), other);
        Dialog check = shownDialog(CheckPhoneDialog.class);
        // Choosing the other option closes the dialog and asks to start BindPhoneActivity again.
        check.findViewById(R.id.bt_order_login_data).performClick();
        assertFalse(check.isShowing());
        // singleTop in the manifest: Android hands the screen the new intent.
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), again.getComponent().getClassName());
        // Delivers that intent to the existing screen, which must then show an empty phone field.
        bind.newIntent(again);
        assertEquals("", ((TextView) bind.get().findViewById(R.id.et_phone)).getText().toString());
    }

    /** 10007: both accounts have data; the user picks the one to keep and may go back. */
    @Test
    public void whenBothAccountsHaveDataTheUserPicksWhichToKeep() {
        AppRun.account(other, PASSWORD);
        profileDone(signInOnServer(other, PASSWORD).get("token").getAsString());
        smsSignIn(mine);
        profileDone(UserDao.getToken());
        bindPhone(other);
        shownDialog(CheckPhoneDialog.class).findViewById(R.id.bt_phone_login_data).performClick();
        Dialog confirm = shownDialog(ConfirmPhoneDialog.class);
        // Each choice shows its own confirm text: the phone's data gives confirm_tips, this
        // account's data gives confirm_tips2.
        assertEquals(app.getString(R.string.login_bind_phone_confirm_tips), ((TextView) confirm.findViewById(R.id.tv_tips2)).getText().toString());
        // Cancel returns to the check dialog, so the user can choose again.
        confirm.findViewById(R.id.bt_cancel).performClick();
        shownDialog(CheckPhoneDialog.class).findViewById(R.id.bt_order_login_data).performClick();
        confirm = shownDialog(ConfirmPhoneDialog.class);
        assertEquals(app.getString(R.string.login_bind_phone_confirm_tips2), ((TextView) confirm.findViewById(R.id.tv_tips2)).getText().toString());

        confirm.findViewById(R.id.bt_confirm).performClick();
        assertTrue(AppRun.waitFor(() -> UserDao.getUser() == null));
        Intent second = shadowOf(app).getNextStartedActivity();
        assertEquals(BindPhoneSecondActivity.class.getName(), second.getComponent().getClassName());
        // The forced case passes isForce true and the bound phone as account to the password
        // screen.
        assertTrue(second.getBooleanExtra("isForce", false));
        assertEquals(other, second.getStringExtra("account"));
    }

    /** 10008 (both hold a watch: no merge): the dialog closes at once, showing the failure. */
    @Test
    public void anUnmergeableBindOnlyReportsTheFailure() {
        Activity bind = AppRun.start(bindIntent());
        // Built directly with 10008, with no server call, to check how the dialog handles that
        // status when shown.
        CheckPhoneDialog check = new CheckPhoneDialog(bind, 10008, other, bind, true);
        check.show();
        assertFalse(check.isShowing());
        assertEquals(app.getString(R.string.login_bind_tip_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordsMustMatchAndHold8To16Characters() {
        Activity password = AppRun.start(new Intent(app, BindPhoneSecondActivity.class)
                .putExtra("account", other).putExtra("code", "000000"));
        // The OK button stays disabled until both fields hold text.
        assertFalse(password.findViewById(R.id.btn_ok).isEnabled());
        // Mismatched entries give tip4. Matching seven-character entries still fail with
        // registered_tip2, below the eight-character minimum.
        setPassword(password, "seven77", "seven78");
        assertEquals(app.getString(R.string.tip4), ShadowToast.getTextOfLatestToast());
        setPassword(password, "seven77", "seven77");
        assertEquals(app.getString(R.string.registered_tip2), ShadowToast.getTextOfLatestToast());
        // Back is ignored on this screen; it stays open.
        password.onBackPressed();
        assertFalse(password.isFinishing());
    }

    /** SMS-code sign-in on LoginActivity: an account without a password. */
    private void smsSignIn(String phone) {
        // The code is requested by a direct post first, so the SMS log has a code for phone before
        // the screen is filled.
        AppRun.post("account/sms/send", "phone", phone, "type", LoginActivity.TYPE_LOGIN);
        Activity login = AppRun.start(new Intent(app, LoginActivity.class));
        // The tv_switch tap comes before the code is typed into et_code.
        login.findViewById(R.id.tv_switch).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_code)).setText(StandInServer.store().lastSmsCode(phone));
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(AppRun.waitFor(() -> UserDao.getUser() != null));
        // Clears what sign-in started, so the tests' next-started checks see only the bind flow.
        shadowOf(app).clearNextStartedActivities();
    }

    private Intent bindIntent() {
        // The extra tells BindPhoneActivity which SMS-code type to use for the bind.
        return new Intent(app, BindPhoneActivity.class).putExtra("type", SmsCodeEnum.BIND_PHONE.getType());
    }

    private Activity bindPhone(String phone) {
        Activity bind = AppRun.start(bindIntent());
        ((EditText) bind.findViewById(R.id.et_phone)).setText(phone);
        // Sends a real code through the screen and types it, so the server answers with the
        // phone's bind status.
        UserSteps.enterSentCode(bind, phone);
        return bind;
    }

    private static void profileDone(String token) {
        // Marks the profile finished through user/auth/edit; a reply code other than 200 fails the
        // test.
        assertEquals(200, UserSteps.call(token, "user/auth/edit", "info", "3").get("code").getAsInt());
    }

    private static JsonObject signInOnServer(String phone, String password) {
        // Returns only the reply's data object, which carries the token and uid that the tests
        // read.
        return UserSteps.call(null, "account/login/password", "phone", phone, "password", password).getAsJsonObject("data");
    }

    private static Dialog shownDialog(Class<? extends Dialog> type) {
        // Waits until the newest dialog is of the given type and showing, since dialogs open after
        // server replies.
        assertTrue(AppRun.waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    private void assertNext(Class<?> type) {
        assertEquals(type.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static void setPassword(Activity screen, String password, String again) {
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        ((EditText) screen.findViewById(R.id.et_password2)).setText(again);
        screen.findViewById(R.id.btn_ok).performClick();
    }
}
