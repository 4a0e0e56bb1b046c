/*
 * Drives the app's start under Robolectric: the launcher intent, the privacy consent dialog and
 * permission page, and the routing of a new or signed-in user. It then exercises MainActivity's
 * intent routing, its daily session check, its first-run guide, the version offer, the
 * notification-listener wait, the server switches and the profile refresh. setUp takes the
 * Application and calls AppRun.standIns before any activity starts. Most tests start activities
 * with AppRun.start and read what was started next from the Application's shadow queue. Background
 * work is awaited by idling the main looper or by polling with AppRun.waitFor.
 */
package com.zenveria.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.zenveria.common.storage.AppConfigManager;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.AppConfig;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.common.temp.event.RefreshUserInfoEvent;
import com.zenveria.feature.device.connect.DeviceConnectActivity;
import com.zenveria.health.module.friend.ui.FriendAddShareActivity;
import com.zenveria.health.receiver.TimeChangedReceiver;
import com.zenveria.health.view.dialog.MaskGuideDialog;
import com.zenveria.stubs.server.StandInServer;
import com.zenveria.health.remote.MyApp;
import com.zenveria.health.service.MyNotificationListenerService;
import com.zenveria.health.view.MainActivity;
import com.zenveria.health.view.app.PrivacyPermissionActivity;
import com.zenveria.health.view.app.SplashActivity;
import com.zenveria.health.view.dialog.PrivacyAgreementTipDialog;
import com.zenveria.health.view.user.login.uverify.OneKeyLoginActivity;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The app's start: consent, routing, the launcher hand-over and the tab routing of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Used as the Context for building intents and, through shadowOf, as the queue of started
     * activities and the list of registered receivers.
     */
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Runs before every test, so each activity start below sees the state AppRun.standIns sets
        // up.
        AppRun.standIns();
    }

    @Test
    public void firstStartAsksConsentThenRoutesANewUserToSignIn() {
        // The runner builds the manifest's own Application class, so its onCreate has run before
        // the launcher intent is started.
        assertTrue(app instanceof MyApp);
        // With no consent stored, the launcher intent lands on SplashActivity, which shows the
        // consent dialog at once.
        Activity splash = AppRun.start(AppRun.launcherIntent());
        assertTrue(splash instanceof SplashActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyAgreementTipDialog && dialog.isShowing());

        // tvBlue accepts. The splash then opens the permission page for a result rather than
        // finishing, so the intent is read from the splash's own for-result queue.
        dialog.findViewById(R.id.tvBlue).performClick();
        Intent permissionPage = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(PrivacyPermissionActivity.class.getName(), permissionPage.getComponent().getClassName());

        // The permission page is started on its own. Its result is read from its shadow and handed
        // back to the splash by hand with receiveResult.
        Activity permission = AppRun.start(permissionPage);
        // ture and tvKnow are tapped in this order, and after the second the page finishes with
        // RESULT_OK.
        permission.findViewById(R.id.ture).performClick();
        permission.findViewById(R.id.tvKnow).performClick();
        assertTrue(permission.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(permission).getResultCode());

        // Delivering RESULT_OK stores the consent. Idling the main looper lets the posted routing
        // run before the stored config and the next start are checked.
        shadowOf(splash).receiveResult(permissionPage, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertTrue(AppConfigManager.getConfig().isAgreePrivacy());
        // With no user signed in, the route goes to OneKeyLoginActivity and the splash finishes.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OneKeyLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void declinedConsentClosesTheApp() {
        Activity splash = AppRun.start(AppRun.launcherIntent());
        // tvRed declines. Finishing happens within the click, so no looper idle is needed before
        // the checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRed).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(AppConfigManager.getConfig().isAgreePrivacy());
    }

    @Test
    public void consentRefusedOnThePermissionPageClosesTheSplash() {
        Activity splash = AppRun.start(AppRun.launcherIntent());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBlue).performClick();
        Intent permissionPage = shadowOf(splash).getNextStartedActivityForResult().intent;
        // RESULT_CANCELED is what the splash receives when the page is left without agreeing, and
        // it must not store consent.
        shadowOf(splash).receiveResult(permissionPage, Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
        assertFalse(AppConfigManager.getConfig().isAgreePrivacy());
    }

    @Test
    public void launcherHandsItsExtrasToMainActivity() {
        // LauncherActivity copies its extras into the MainActivity intent and finishes, so index 4
        // arrives unchanged.
        Intent intent = new Intent(app, LauncherActivity.class).putExtra("index", 4);
        Activity launcher = AppRun.start(intent);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("index", -1));
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void mainActivitySelectsTheTabAnIntentNames() {
        // setup() runs create, start, resume and makes the activity visible, so each newIntent
        // below reaches a live activity.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TabLayout tabs = main.get().findViewById(R.id.tabLayout);
        assertNotNull(tabs);
        // Without the discover tab (home, sport, device, mine), index 4 is the fourth tab, 3.
        main.newIntent(new Intent(app, MainActivity.class).putExtra("index", 4));
        assertEquals(3, tabs.getSelectedTabPosition());
        // Index 2 is the discover tab: ignored when it is hidden.
        main.newIntent(new Intent(app, MainActivity.class).putExtra("index", 2));
        assertEquals(3, tabs.getSelectedTabPosition());

        // A cold start reads the same extra in onCreate. Index 3 maps to position 2, one below,
        // just as 4 maps to 3.
        MainActivity cold = (MainActivity) AppRun.start(new Intent(app, MainActivity.class).putExtra("index", 3));
        assertEquals(2, ((TabLayout) cold.findViewById(R.id.tabLayout)).getSelectedTabPosition());
    }

    @Test
    public void dailyCheckLogsOutAnUnknownSessionOnceADay() throws InterruptedException {
        // relaunches is a static count kept by ShadowAppUtils across tests, so it is zeroed here.
        ShadowAppUtils.relaunches = 0;
        AppRun.start(new Intent(app, MainActivity.class));
        // No signed-in user: the server answers 401, the app logs out and relaunches.
        for (int i = 0; i < 400 && ShadowAppUtils.relaunches == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, ShadowAppUtils.relaunches);
        // ShadowAppUtils started the package's launch intent, which resolves to SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A second MainActivity start must not trigger the check again, so the count stays at 1
        // without any waiting.
        AppRun.start(new Intent(app, MainActivity.class));
        assertEquals("checked once a day", 1, ShadowAppUtils.relaunches);
    }

    @Test
    public void guideShowsOnceOnFocusAndItsLastPageStartsTheListeners() {
        // The guide appears on window focus rather than in onCreate, so focus is given by hand.
        MainActivity main = (MainActivity) AppRun.start(new Intent(app, MainActivity.class));
        main.onWindowFocusChanged(true);
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof MaskGuideDialog && guide.isShowing());
        ViewPager2 pages = guide.findViewById(R.id.viewPager);
        // Page 0's button moves to page 1. Page 1's button closes the guide, sets the guide flag
        // and registers TimeChangedReceiver.
        nextOnPage(pages, 0);
        assertEquals(1, pages.getCurrentItem());
        assertTrue(guide.isShowing());

        nextOnPage(pages, 1);
        assertFalse(guide.isShowing());
        assertTrue(AppConfigManager.getConfig().isGuide());
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(r -> r.getBroadcastReceiver() instanceof TimeChangedReceiver));
        // A second focus shows no new dialog: the latest dialog is still the closed guide, because
        // isGuide is now true.
        main.onWindowFocusChanged(true);
        assertEquals(guide, ShadowDialog.getLatestDialog());
    }

    @Test
    public void urlWinsOverUserIdWhichWinsOverTheTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Drops the starts made during setup, so the next read sees only what the new intent
        // started.
        shadowOf(app).clearNextStartedActivities();
        // All three extras are given, and url takes precedence: the route path starts
        // DeviceConnectActivity.
        main.newIntent(new Intent(app, MainActivity.class).putExtra("url", DeviceConnectActivity.PATH)
                .putExtra("userId", "42").putExtra("index", 4));
        assertEquals(DeviceConnectActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Without url, userId wins. FriendAddShareActivity gets the id, and the tab stays at
        // position 0, where setup left it, although index 4 alone would have selected position 3.
        main.newIntent(new Intent(app, MainActivity.class).putExtra("userId", "42").putExtra("index", 4));
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(FriendAddShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("42", share.getStringExtra("userId"));
        assertEquals(0, ((TabLayout) main.get().findViewById(R.id.tabLayout)).getSelectedTabPosition());
    }

    @Test
    public void theMainScreenOffersANewerPublishedVersion() {
        // A version code one above the installed one makes the published version newer. The dialog
        // only appears after the check's network call, hence the wait.
        StandInServer.store().publishAppVersion(AppUtils.getAppVersionCode() + 1, "9.9.9", "Faster sync");
        Activity main = AppRun.start(new Intent(app, MainActivity.class));
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        // The expected text follows the layout AppRun.screen gives the dialog's version line and
        // notes.
        assertTrue(AppRun.screen(main).contains("New version 9.9.9\n  Faster sync"));
    }

    @Test
    public void aClosedMainScreenStopsWaitingForNotificationAccess() {
        // Signed in and past the guide, so MainActivity runs its post-guide start before it is
        // taken through pause, stop and destroy.
        AppRun.signedIn("13911110001");
        AppConfig config = AppConfigManager.getConfig();
        config.setGuide(true);
        AppConfigManager.edit(config);
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();

        ComponentName listener = new ComponentName(app, MyNotificationListenerService.class);
        // The listener is enabled only after the destroy, then 31 seconds pass. Any wait the
        // destroyed screen left running must not change the component's state from the default.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", listener.flattenToString());
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, app.getPackageManager().getComponentEnabledSetting(listener));
    }

    @Test
    public void aConsentedStartWritesTheServersSwitches() {
        // Switches are read, changed and written back, so the server's other switches keep their
        // values.
        JsonObject switches = StandInServer.store().getSwitches();
        switches.addProperty("android_find", 0);
        switches.addProperty("android_youtube", 1);
        StandInServer.store().setSwitches(switches);
        AppConfig config = AppConfigManager.getConfig();
        // Consent is stored beforehand, so the launcher start takes the consented path that
        // fetches the switches.
        config.setAgreePrivacy(true);
        AppConfigManager.edit(config);

        AppRun.start(AppRun.launcherIntent());
        // Each switch is stored in SPUtils under its name plus _switches. The default of -1 tells
        // a missing key apart from a stored 0.
        assertTrue(AppRun.waitFor(() -> SPUtils.getInstance().getInt("android_youtube_switches", -1) == 1));
        assertEquals(0, SPUtils.getInstance().getInt("android_find_switches", -1));
    }

    @Test
    public void aRefreshEventReplacesTheStoredProfileWithTheServers() {
        AppRun.signedIn("13911110000");
        // The nickname saved at sign-in is the expected result. It is overwritten locally with
        // "stale" after the start, so only a fetch caused by the event can restore it.
        String nickname = UserDao.getUser().getNickname();
        AppRun.start(new Intent(app, MainActivity.class));
        UserModel stale = UserDao.getUser();
        stale.setNickname("stale");
        UserDao.saveUser(stale);

        EventBus.getDefault().post(new RefreshUserInfoEvent(2));
        assertTrue(AppRun.waitFor(() -> !"stale".equals(UserDao.getUser().getNickname())));
        assertEquals(nickname, UserDao.getUser().getNickname());
        // The replaced profile must still carry a non-empty token.
        assertFalse(UserDao.getUser().getToken().isEmpty());
    }

    /**
     * The first child of ViewPager2 is its RecyclerView, laid out by hand at 1080x1920 so the
     * holder for the page exists. The looper is idled before, to settle pending page changes, and
     * after, so the click's effects run.
     */
    private static void nextOnPage(ViewPager2 pages, int position) {
        RecyclerView list = (RecyclerView) pages.getChildAt(0);
        ShadowLooper.idleMainLooper();
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        holder.itemView.findViewById(R.id.btnNext).performClick();
        ShadowLooper.idleMainLooper();
    }
}
