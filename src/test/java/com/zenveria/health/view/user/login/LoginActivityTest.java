/*
 * Drives password sign-in through AppRun.signIn and checks what lands in UserDao and which
 * activity starts next. Each test begins from the account registered in setUp with no stored user.
 * It waits on UserDao or the toast because the sign-in result arrives after the call returns, then
 * reads the next started intent from the application's shadow. The chain test walks the gender,
 * birthday and height screens by starting each captured intent in turn.
 */
package com.zenveria.health.view.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import androidx.test.core.app.ApplicationProvider;


import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.feature.user.info.SetSexActivity;
import com.zenveria.health.AppRun;
import com.zenveria.health.R;
import com.zenveria.health.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.function.BooleanSupplier;


/** Password sign-in on LoginActivity against the server stand-in, and the profile set-up after it. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PHONE = "13912345678";
    private static final String PASSWORD = "secret-pass1";
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        AppRun.standIns();
        // Removing the stored user first keeps a user left by an earlier test from satisfying the
        // null checks and waits below.
        UserDao.removeUser();
        AppRun.account(PHONE, PASSWORD);
    }

    @Test
    public void passwordSignInStoresTheTokenAndOpensProfileSetUp() {
        Activity login = signIn(PASSWORD);
        // The stored user appears only after signIn returns, so the test polls for it instead of
        // reading it at once.
        assertTrue(waitFor(() -> UserDao.getUser() != null));

        UserModel user = UserDao.getUser();
        assertEquals(PHONE, user.getPhone());
        assertEquals(PHONE, user.getBind());
        assertFalse(user.getToken().isEmpty());
        // A new account has no profile yet (info != 3), so the set-up chain starts with gender.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SetSexActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isInit", false));
        assertEquals(user.getToken(), next.getStringExtra("token"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void profileSetUpChainCompletesTheAccountAndOpensTheMainScreen() {
        signIn(PASSWORD);
        assertTrue(waitFor(() -> UserDao.getUser() != null));
        // Each screen is started from the intent the previous one fired; picking iv_girl and
        // pressing next is expected to store gender 2, as asserted below.
        Activity sex = AppRun.start(shadowOf(app).getNextStartedActivity());
        sex.findViewById(R.id.iv_girl).performClick();
        sex.findViewById(R.id.btn_next).performClick();
        Activity birthday = AppRun.start(shadowOf(app).getNextStartedActivity());
        ((DatePicker) birthday.findViewById(R.id.date_picker)).updateDate(1992, Calendar.MAY, 20);
        birthday.findViewById(R.id.btn_next).performClick();
        Activity height = AppRun.start(shadowOf(app).getNextStartedActivity());
        ((NumberPicker) height.findViewById(R.id.np_height)).setValue(165);
        ((NumberPicker) height.findViewById(R.id.np_weight)).setValue(52);
        height.findViewById(R.id.btn_next).performClick();
        // info reaching 3 marks the finished profile, the value the first test expects a new
        // account to lack.
        assertTrue(waitFor(() -> UserDao.getUser().getInfo() == 3));

        UserModel user = UserDao.getUser();
        assertEquals(2, user.getGender());
        assertEquals(165, user.getHeight());
        assertEquals(52f, user.getWeight(), 0.01f);
        Calendar born = Calendar.getInstance();
        // getBirthday is taken as seconds; the long 1000L keeps the multiplication in long
        // arithmetic, and the picked year, month and day must come back unchanged when read in the
        // default time zone.
        born.setTimeInMillis(user.getBirthday() * 1000L);
        assertEquals(1992, born.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, born.get(Calendar.MONTH));
        assertEquals(20, born.get(Calendar.DAY_OF_MONTH));
        assertFalse(user.getToken().isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefusedAndNothingIsStored() {
        Activity login = signIn("not-the-password");
        // The refusal shows only as a toast, so the wait ends once any toast exists and its text
        // is checked next.
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));

        assertEquals("wrong phone or password", ShadowToast.getTextOfLatestToast());
        assertNull(UserDao.getUser());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    private static Activity signIn(String password) {
        return AppRun.signIn(PHONE, password);
    }

    /**
     * Returns AppRun.waitFor's verdict rather than asserting, so each caller wraps it in
     * assertTrue.
     */
    private static boolean waitFor(BooleanSupplier condition) {
        return AppRun.waitFor(condition);
    }
}
