/*
 * Drives the mine tab and the screens it opens by tapping views on MainActivity under Robolectric,
 * against the StandInServer backend and, for profile edits, a FakeWatch. setUp signs in a new
 * random phone number. mine() must run first in each test: it builds MainActivity and selects the
 * last tab. open() and forResult() then start each screen from the started-activity queue that
 * mine() cleared. Checks read the server through server() and StandInServer.store(), and watch
 * state through FakeWatch; until() keeps the looper clock moving while it waits. Only connectWatch
 * sets the device service, and tearDown undoes it.
 */
package com.zenveria.health.view.user;

import static com.zenveria.health.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenveria.common.network.RetrofitManager;
import com.zenveria.common.network.entity.RankingItem;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.common.utils.AppPath;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.health.AppRun;
import com.zenveria.health.R;
import com.zenveria.health.view.MainActivity;
import com.zenveria.module.device.lib.BleManager;
import com.zenveria.module.device.work.AutoConnect;
import com.zenveria.module.device.work.DeviceManager;
import com.zenveria.module.device.work.DeviceService;
import com.zenveria.stubs.server.StandInServer;
import com.zenveria.stubs.watch.FakeWatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** The mine tab's jobs, reached from the app's main screen by taps on its views. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * Set only by connectWatch; tearDown uses its null value to skip the device teardown for tests
     * with no watch.
     */
    private Application app;
    private FakeWatch watch;
    private ServiceController<DeviceService> service;
    /**
     * Kept so a test can pause and resume the activity that mine() built.
     */
    private ActivityController<MainActivity> mainController;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        AppRun.standIns();
        // Pads the last eight digits of nanoTime so the number is always 137 followed by eight
        // digits, differing from run to run.
        AppRun.signedIn(String.format("137%08d", System.nanoTime() % 100_000_000));
    }

    @After
    public void tearDown() throws Exception {
        // Stops auto-connect and drops BLE links before the service is destroyed, then clears
        // DeviceManager's static instance, so the next test's connectWatch starts with none of
        // this test's device state.
        if (service != null) {
            AutoConnect.getInstance().stopAutoConnect();
            BleManager.getInstance().disconnectAllDevice();
            service.destroy();
            resetDeviceManager();
        }
    }

    @Test
    public void headerShowsTheSignedInUserAndNoIdOnceSignedOut() {
        MainActivity main = mine();
        assertEquals(UserDao.getUser().getNickname(), text(main, R.id.tv_name));
        assertEquals("ID:" + UserDao.getUser().getUid(), text(main, R.id.tv_id));

        // Walks setting → safety screen → exit; the resume afterwards makes the tab redraw its
        // header for the signed-out state.
        open(open(main, R.id.rl_setting), R.id.ll_safe).findViewById(R.id.btn_exit).performClick();
        mainController.pause().resume();
        assertEquals("", text(main, R.id.tv_id));
    }

    @Test
    public void profileEditsReachServerAndWatch_anEmptyNameIsRefused() throws Exception {
        connectWatch();
        Activity info = open(mine(), R.id.rl_person_data);
        // A blank name of two spaces is refused with a toast while the screen stays open. " Ann "
        // is then accepted, and the server later holds it trimmed to "Ann".
        forResult(info, R.id.ll_nickName, s -> {
            EditText name = s.findViewById(R.id.et_value);
            name.setText("  ");
            s.findViewById(R.id.btn_next).performClick();
            assertEquals(s.getString(R.string.nickname_empty), ShadowToast.getTextOfLatestToast());
            assertFalse(s.isFinishing());
            name.setText(" Ann ");
            s.findViewById(R.id.btn_next).performClick();
        });
        forResult(info, R.id.ll_height, s -> {
            ((NumberPicker) s.findViewById(R.id.np_height)).setValue(181);
            s.findViewById(R.id.btn_next).performClick();
        });
        // 181 does not fit a signed byte (it is stored as -75), so the watch's third user-info
        // byte is masked with 0xFF before comparing.
        assertTrue(until(() -> server().getHeight() == 181 && (watch.getUserInfo()[2] & 0xFF) == 181));
        // Picker index 3 must become a 45-minute goal, both on the server and in a watch frame
        // that carries 3 at byte 5 and 45 at byte 6.
        pick(info, R.id.ll_exercise_duration, 3);
        assertTrue(until(() -> server().getGoalExerciseTime() == 45 && watch.getReceived().stream()
                .anyMatch(f -> (f[4] & 0xFF) == 0x9F && f[5] == 3 && f[6] == 45)));
        assertEquals("Ann", server().getNickname());
        // The duration row shows the number followed by the unit string.
        assertEquals("45" + info.getString(R.string.tip_21_1216_02), text(info, R.id.tv_exercise_duration));
    }

    @Test
    public void unitAndTemperatureSwitchesChangeHomeAndSettings() {
        MainActivity main = mine();
        Activity setting = open(main, R.id.rl_setting);
        // The second item on the unit screen sets unit 2, which the header then shows as the
        // imperial label and the home step distance as miles.
        open(setting, R.id.ll_unit).findViewById(R.id.ll_item2).performClick();
        assertTrue(until(() -> UserDao.getUser().getUnit() == 2));
        open(setting, R.id.ll_temperature).findViewById(R.id.ll_temperature).performClick();
        assertTrue(until(() -> "℉".equals(text(setting, R.id.tv_set_temperature))));
        assertEquals(setting.getString(R.string.unit_yingzhi), text(setting, R.id.tv_set_unit));
        assertTrue(until(() -> text(main, R.id.tvSportStepDistance).endsWith(main.getString(R.string.mile))));
        assertEquals(2, server().getUnit());
        // The server keeps the temperature switch as 1, matching the ℉ shown.
        assertEquals(1, server().getTemperatureUnit());
    }

    @Test
    public void feedbackWithTypeTextAndPictureIsFiled_anEmptyTextIsRefused() throws Exception {
        Activity help = open(mine(), R.id.rl_feedtype);
        // Row 0 of the type list is picked; the filed feedback is later expected to carry
        // problemType 5.
        forResult(help, R.id.ll_type, s -> row(s.findViewById(R.id.m_recycler_view), 0));
        help.findViewById(R.id.tv_submit).performClick();
        // Submitting with no content is refused with the tip9 toast. The text comes through
        // toast() because that toast keeps it in its own view.
        assertEquals(help.getString(R.string.tip9), toast());

        ((EditText) help.findViewById(R.id.et_content)).setText("Steps stop counting");
        // The picker ignores taps within 600 ms of boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tapping the first image slot opens the picker. Its result is then delivered straight
        // through the picker's result callback with a three-byte file, so no picker screen has to
        // run.
        row(help.findViewById(R.id.rv_img), 0);
        File picture = new File(app.getCacheDir(), "shot.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        // Clears the picker launch so the next started activity read after submit is the screen
        // shown for the filed feedback.
        shadowOf(app).clearNextStartedActivities();
        help.findViewById(R.id.tv_submit).performClick();

        assertTrue(until(help::isFinishing));
        List<JsonObject> filed = StandInServer.store().feedback();
        // The newest entry in the store's feedback list is taken as this test's filing.
        JsonObject last = filed.get(filed.size() - 1);
        assertEquals("Steps stop counting", last.get("content").getAsString());
        assertEquals(5, last.get("problemType").getAsInt());
        assertEquals(1, last.getAsJsonArray("images").size());
        Activity result = AppRun.start(shadowOf(app).getNextStartedActivity());
        // The screen opened after filing must show the issue code that the server gave this
        // feedback.
        assertTrue(AppRun.screen(result).contains(last.get("issueCode").getAsString()));
    }

    @Test
    public void aboutShowsTheVersionAndNotice() {
        Activity about = open(mine(), R.id.rl_about);
        assertEquals("Version zh_4.3.6", text(about, R.id.tv_name));
        // The notice must end with © and the current year, so the check holds in any year.
        assertTrue(text(about, R.id.tv_tip).endsWith("©" + Calendar.getInstance().get(Calendar.YEAR)));
    }

    @Test
    public void cleanCacheEmptiesTheCacheFolders() throws Exception {
        // A file is put into the image cache first, so the clean tap has something to delete; the
        // check right after the tap expects the delete to be done by then.
        File cached = new File(AppPath.getAppImageCache(), "old.jpg");
        Files.write(cached.toPath(), new byte[]{1});
        Activity setting = open(mine(), R.id.rl_setting);
        setting.findViewById(R.id.ll_clean).performClick();
        assertFalse(cached.exists());
        assertEquals(setting.getString(R.string.setting_qingliwancheng), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rankListsUsersAndTakesALike() {
        Activity rank = open(mine(), R.id.rl_paihangbang);
        RecyclerView list = rank.findViewById(R.id.rv_list);
        // Waits for both rows and the header, since the list is filled by a server reply.
        assertTrue(until(() -> list.getAdapter().getItemCount() > 0 && !text(rank, R.id.tv_head).isEmpty()));
        row(list, 0);
        // The like is checked on the adapter's item, not on the row's view.
        assertTrue(until(() -> ((RankingItem) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).isPraised()));
    }

    @Test
    public void rankSharesTheDownloadLinkAsAQrCode() {
        Activity share = open(open(mine(), R.id.rl_paihangbang), R.id.cu_tv_menu);
        ImageView qr = share.findViewById(R.id.ivQr);
        assertTrue(until(() -> qr.getDrawable() != null));
        // Decodes the QR bitmap and compares it with the download page under the server's base
        // URL.
        assertEquals(StandInServer.url() + "page/download.html?lang=en", CodeUtils.parseQRCode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
    }

    @Test
    public void updateCheckOffersOnlyANewerVersion() {
        MainActivity main = mine();
        main.findViewById(R.id.rl_update).performClick();
        // With no newer version published, the wait must time out without any "New version" text
        // on screen.
        assertFalse(until(() -> AppRun.screen(main).contains("New version")));
        StandInServer.store().publishAppVersion(2023040617, "zh_4.3.7", "Fixes");
        // The finally withdraws the published version even if the check fails, so it does not stay
        // in the store for later tests.
        try {
            main.findViewById(R.id.rl_update).performClick();
            assertTrue(until(() -> AppRun.screen(main).contains("New version zh_4.3.7")));
        } finally {
            StandInServer.store().withdrawAppVersion(2023040617);
        }
    }

    /**
     * Builds MainActivity and idles the main looper before and after selecting the last tab. It
     * then clears the started-activity queue so open() reads only what a test's own tap starts.
     */
    private MainActivity mine() {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        ShadowLooper.idleMainLooper();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        ShadowLooper.idleMainLooper();
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    /**
     * Taps a view and starts whatever activity the tap queued. It fails if the tap started
     * nothing.
     */
    private Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        return AppRun.start(shadowOf(app).getNextStartedActivity());
    }

    /** Opens a screen for a result, acts on it and hands its result back. */
    private void forResult(Activity from, int id, Consumer<Activity> act) {
        // The intent is read from the caller's own for-result queue. The application queue is then
        // cleared so a later open() does not pick up the same start.
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(app).clearNextStartedActivities();
        Activity screen = AppRun.start(intent);
        act.accept(screen);
        // Delivers the screen's result code and intent back to the caller, as Android would when
        // the screen finishes.
        shadowOf(from).receiveResult(intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /**
     * Sets the picker dialog's NumberPicker to index and confirms; index is the picker position,
     * not the value saved.
     */
    private static void pick(Activity from, int id, int index) {
        from.findViewById(id).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.cu_np_hr)).setValue(index);
        picker.findViewById(R.id.cu_tv_hr_confirm).performClick();
    }

    private static void row(RecyclerView list, int position) {
        // A RecyclerView has no view holders until it is measured and laid out. The 1080 × 4000
        // layout gives room for the first rows, so findViewHolderForAdapterPosition returns one.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** utilcode's toasts carry their text in their view. */
    private static String toast() {
        // Runs pending main-looper work first, so a toast posted by the last tap is already shown
        // when it is read.
        ShadowLooper.idleMainLooper();
        // Toasts with a custom view keep their text in android.R.id.message; toasts without one
        // fall back to Robolectric's stored text.
        View view = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    private static UserModel server() {
        // Blocking fetch of the signed-in user's profile from the server, used to check that an
        // edit reached it.
        return RetrofitManager.Companion.getInstance().apiUser().getUserInfoRx("0").blockingFirst().getData();
    }

    /** Like AppRun.waitFor, with the looper's clock moving on (watch writes go out 200 ms apart). */
    private static boolean until(BooleanSupplier condition) {
        return AppRun.waitFor(condition, Duration.ofMillis(200));
    }

    /** A watch connected through the app's own device service. */
    private void connectWatch() throws Exception {
        // The permissions are granted before the watch and service exist, so the app can scan and
        // connect.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        watch = new FakeWatch("C0:11:22:33:4A:01", "Zenveria Watch");
        watch.install();
        // Cleared before the new service is built, so DeviceManager does not hold on to an earlier
        // test's service.
        resetDeviceManager();
        service = Robolectric.buildService(DeviceService.class).create();
        // Makes bindService to DeviceService hand back this service's binder, so the app binds to
        // the service built here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DeviceService.class),
                service.get().onBind(new Intent(app, DeviceService.class)));
        ServiceManager.getDeviceService().init();
        // Gives the bind time to complete; its result is not asserted, because connecting below is
        // checked.
        until(() -> DeviceManager.getInstance().getService() != null);
        ServiceManager.getDeviceService().connectDevice(watch.getMac());
        // A user-info length above 2 is required because the profile test reads byte index 2 from
        // it.
        assertTrue(until(() -> ServiceManager.getDeviceService().isConnected() && watch.getUserInfo().length > 2));
    }

    private static void resetDeviceManager() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = DeviceManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
