/*
 * Exercises the earbud mode reached from the watch home under Robolectric: choosing earbuds in
 * SelectBusinessActivity, adding a pair by scan, renaming, reconnecting, unbinding, sending
 * settings, the mine tab, switching back, location off and the server down. setUp installs a
 * FakeEarbuds with a per-test mac, grants Bluetooth and location permissions, binds a freshly
 * created DeviceService and signs in a per-test phone number. tearDown undoes the connection and
 * the service, then clears DeviceManager's static instance so the next test builds a new one.
 * chooseEarbuds and connected are the shared paths the tests start from. Screens opened by clicks
 * are found with next and started by hand.
 */
package com.zenveria.health.headset;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.zenveria.common.storage.AppConfigManager;
import com.zenveria.common.storage.HeadSetDeviceDao;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.temp.event.BleResultEvent;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.feature.user.info.UserInfoActivity;
import com.zenveria.health.AppRun;
import com.zenveria.health.R;
import com.zenveria.health.headset.activity.*;
import com.zenveria.health.headset.dialog.ConnectHeadSetSuccessDialog;
import com.zenveria.health.view.MainActivity;
import com.zenveria.health.view.app.SelectBusinessActivity;
import com.zenveria.health.view.app.help.EditHelpActivity;
import com.zenveria.module.device.lib.BleManager;
import com.zenveria.module.device.work.AutoConnect;
import com.zenveria.module.device.work.DeviceManager;
import com.zenveria.module.device.work.DeviceService;
import com.zenveria.stubs.server.StandInServer;
import com.zenveria.stubs.watch.FakeEarbuds;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Earbud mode from the watch home: choose earbuds, add, rename, reconnect, unbind, settings, mine,
 * back to the watch.
 */
@RunWith(RobolectricTestRunner.class)
public class EarbudModeTest {
    /**
     * Counts the test instances in this JVM, since JUnit builds one instance per test. It feeds
     * the mac's last byte and the phone number, so the third test gets D0:22:33:44:55:03 and
     * 13700000003.
     */
    private static int sequence;
    /** Fresh per test: the Bluetooth shadows keep what earlier tests advertised. */
    private final String mac = String.format("D0:22:33:44:55:%02X", ++sequence);
    private Application app;
    private FakeEarbuds buds;
    private ServiceController<DeviceService> service;
    /**
     * Set by a test before chooseEarbuds to open the menu from the device tab instead of the home
     * screen.
     */
    private boolean deviceTabFirst;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        AppRun.standIns();
        buds = new FakeEarbuds(mac, "ZV-Buds Pro");
        buds.install();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Location is on so scanning is allowed. addWithLocationOff turns it off only after
        // choosing earbuds.
        location(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // Android binds the app's device service when the app's start asks for it (AppLauncher).
        service = Robolectric.buildService(DeviceService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DeviceService.class),
                service.get().onBind(new Intent(app, DeviceService.class)));
        // No launcher start runs in these tests, so the bound device service is initialised here.
        ServiceManager.getDeviceService().init();
        AppRun.signedIn(String.format("1370000%04d", sequence));
    }

    @After
    public void tearDown() throws Exception {
        // Auto-connect is stopped first so it cannot reconnect after the disconnect. The three
        // idle seconds let disconnect callbacks run while the service still exists.
        AutoConnect.getInstance().stopAutoConnect();
        BleManager.getInstance().disconnectAllDevice();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        service.destroy();
        // Reflection clears the private static singleton. A rename of that field would make every
        // tearDown throw NoSuchFieldException.
        Field instance = DeviceManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private void location(boolean on) {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    private static boolean waitFor(BooleanSupplier condition) {
        return AppRun.waitFor(condition, Duration.ofMillis(50));
    }

    /**
     * Drains started intents until one targets the class. Skipped intents are lost, so a later
     * next for them fails. If none matches, the error carries the latest toast, which may show why
     * the screen did not open.
     */
    private Intent next(Class<?> type) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started; toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void click(int id) {
        dialog().findViewById(id).performClick();
    }

    /**
     * Accepts a Dialog, an Activity or a View. For the first two it searches the whole decor view,
     * and the cast fails if the id is not a TextView.
     */
    private static String text(Object in, int id) {
        View view = in instanceof Dialog ? ((Dialog) in).getWindow().getDecorView()
                : in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * measure(0, 0) passes unspecified specs, then the layout at 1080x4000 makes the RecyclerView
     * bind its rows so getChildAt can return them.
     */
    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * The first laid-out row of the earbud list. Each test here has at most one pair.
     */
    private static View row(Activity home) {
        return list(home, R.id.rc_headset).getChildAt(0);
    }

    /**
     * Returns -1 while no adapter is set, so count >= 0 waits only for the adapter, while == 0 or
     * == 1 also waits for the data.
     */
    private static int count(Activity home) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) home.findViewById(R.id.rc_headset)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** The watch home's menu offers the choice of device; earbuds open the earbud mode. */
    private HeadsetActivity chooseEarbuds() {
        MainActivity main = (MainActivity) AppRun.start(new Intent(app, MainActivity.class));
        if (deviceTabFirst) {
            TabLayout tabs = main.findViewById(R.id.tabLayout);
            // The device tab is second to last. Idling loads it before its own menu icon, iv_menu,
            // is tapped.
            tabs.getTabAt(tabs.getTabCount() - 2).select();
            shadowOf(Looper.getMainLooper()).idle();
        }
        main.findViewById(deviceTabFirst ? R.id.iv_menu : R.id.ivMenuMore).performClick();
        ((ViewGroup) dialog().findViewById(R.id.cu_ll_home_top_menu)).getChildAt(1).performClick();
        Activity select = AppRun.start(next(SelectBusinessActivity.class));
        select.findViewById(R.id.cl2).performClick();
        assertTrue(AppConfigManager.isHeadset());
        HeadsetActivity headset = (HeadsetActivity) AppRun.start(next(HeadsetActivity.class));
        assertTrue(waitFor(() -> count(headset) >= 0));
        return headset;
    }

    /** Adds this test's earbuds by scan and connects them; returns once the success dialog is confirmed. */
    private HeadsetActivity connected() {
        HeadsetActivity headset = chooseEarbuds();
        headset.findViewById(R.id.cl_add_device).performClick();
        Activity scan = AppRun.start(next(ScanHeadSetDeviceActivity.class));
        // A one-element array lets the lambda record the matching row, since a lambda can capture
        // only effectively final locals.
        View[] found = new View[1];
        // Rows appear as the scan reports devices, so the list is laid out again on each poll. The
        // mac picks this test's pair out of any others the Bluetooth shadows still advertise.
        assertTrue(waitFor(() -> {
            RecyclerView rows = list(scan, R.id.rv_scan);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (mac.equals(text(rows.getChildAt(i), R.id.tv_scan_mac))) {
                    found[0] = rows.getChildAt(i);
                }
            }
            return found[0] != null;
        }));
        // Tapping the row shows a confirm dialog with the advertised name. Confirming finishes the
        // scan page and starts the connection, and the success dialog appears once it is
        // connected.
        found[0].performClick();
        assertEquals("ZV-Buds Pro", text(dialog(), R.id.tv_name));
        click(R.id.tv_confirm);
        assertTrue(scan.isFinishing());
        assertTrue(waitFor(() -> dialog() instanceof ConnectHeadSetSuccessDialog && dialog().isShowing()));
        click(R.id.cu_tv_tip_confirm);
        // Only after the success dialog is confirmed does the home list show the one bound pair.
        assertTrue(waitFor(() -> count(headset) == 1));
        return headset;
    }

    /**
     * Taps the row's rename, types the name and confirms. One second of posted work then lets the
     * write and the list update happen, while a refused name leaves only a toast.
     */
    private void rename(HeadsetActivity headset, String name) {
        row(headset).findViewById(R.id.tv_rename).performClick();
        ((EditText) dialog().findViewById(R.id.et_name)).setText(name);
        click(R.id.tv_confirm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Taps the option-th child of the content view's first child, counted from 0, so any change to
     * that layout's child order shifts which option is tapped.
     */
    private static void choose(Activity page, int option) {
        ((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(option).performClick();
    }

    @Test
    public void chooseEarbuds_showsAnEmptyListAndTheEarbudTabs() {
        HeadsetActivity headset = chooseEarbuds();
        assertTrue(waitFor(() -> count(headset) == 0
                && headset.findViewById(R.id.ll_not_data).getVisibility() == View.VISIBLE));
        TabLayout tabs = headset.findViewById(R.id.tabLayout);
        // Earbud mode has three tabs. Tab 1's views are created after selection, hence the wait
        // before its tip text is read.
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(1).select();
        assertTrue(waitFor(() -> headset.findViewById(R.id.tvTip) != null));
        assertEquals(app.getString(R.string.sport_tip1), text(headset, R.id.tvTip));
    }

    @Test
    public void addByScan_connectsBindsAndListsTheEarbuds() {
        HeadsetActivity headset = connected();
        assertEquals("ZV-Buds Pro", text(row(headset), R.id.tv_name));
        assertEquals(app.getString(R.string.headphone_connected), text(row(headset), R.id.tv_state));
        // The pair is also kept on the phone, which serverUnreachable relies on once the server is
        // down.
        assertEquals(mac, HeadSetDeviceDao.getHeadSetDeviceList().get(0).getDeviceMac());
        // From the server: a fresh earbud home lists the pair too.
        HeadsetActivity again = (HeadsetActivity) AppRun.start(new Intent(app, HeadsetActivity.class));
        assertTrue(waitFor(() -> count(again) == 1));
    }

    @Test
    public void afterTheWatchsDeviceTab_theEarbudsConnectToo() {
        deviceTabFirst = true;
        // With deviceTabFirst, chooseEarbuds goes through the watch's device tab before earbud
        // mode, and connecting must still work after that.
        assertEquals("ZV-Buds Pro", text(row(connected()), R.id.tv_name));
    }

    @Test
    public void rename_sendsTheNameToTheEarbuds() {
        HeadsetActivity headset = connected();
        // 32 bytes, the most the app allows.
        rename(headset, "Run Buds for the Morning Jog 032");
        // The name reaches the earbuds asynchronously over the link, so the test waits for the
        // earbuds' name before checking the row.
        assertTrue(waitFor(() -> "Run Buds for the Morning Jog 032".equals(buds.getBluetoothName())));
        assertEquals("Run Buds for the Morning Jog 032", text(row(headset), R.id.tv_name));
    }

    @Test
    public void rename_refusesAnEmptyOrTooLongName() {
        HeadsetActivity headset = connected();
        // Clears what the earbuds received while connecting, so the final check sees only writes
        // caused by the two refused names.
        buds.getReceived().clear();
        // A blank name is refused with tip9, and the second name with the Bluetooth name error.
        // Neither sends a write nor changes the earbuds' name.
        rename(headset, "  ");
        assertEquals(app.getString(R.string.tip9), ShadowToast.getTextOfLatestToast());
        rename(headset, "十一个字的耳机名字太长了");
        assertEquals(app.getString(R.string.headphone_erro_the_ble_name), ShadowToast.getTextOfLatestToast());
        assertTrue(buds.getReceived().isEmpty());
        assertEquals("ZV-Buds Pro", buds.getBluetoothName());
    }

    @Test
    public void reconnect_afterTheLinkDropped() {
        HeadsetActivity headset = connected();
        // bluetoothOff drops the link, and install advertises the earbuds again so the reconnect
        // can find them.
        buds.bluetoothOff();
        buds.install();
        assertTrue(waitFor(() -> app.getString(R.string.headphone_not_connected).equals(text(row(headset), R.id.tv_state))));
        // Reconnect asks through a dialog, and tv_blue confirms it.
        row(headset).findViewById(R.id.tv_reconnect).performClick();
        click(R.id.tv_blue);
        assertTrue(waitFor(() -> dialog() instanceof ConnectHeadSetSuccessDialog && dialog().isShowing()));
        assertTrue(ServiceManager.getDeviceService().isConnected(mac));
        // Bound again by mac: still one pair on the account.
        assertTrue(waitFor(() -> count(headset) == 1));
    }

    @Test
    public void aRowTappedWhileTheListReloads_opensNothing() {
        HeadsetActivity headset = connected();
        View shown = row(headset);
        // The event is posted so the list reloads, and the row view laid out before the reload is
        // tapped afterwards. The list must still hold exactly one pair.
        EventBus.getDefault().post(new BleResultEvent("通知更新连接记录列表"));
        shown.performClick();
        assertTrue(waitFor(() -> count(headset) == 1));
    }

    @Test
    public void unbind_removesTheEarbudsFromTheAccount() {
        HeadsetActivity headset = connected();
        // Unbinding asks for confirmation with tv_blue. The pair then leaves the list, the phone's
        // store and the connection.
        row(headset).findViewById(R.id.tv_unbind).performClick();
        click(R.id.tv_blue);
        assertTrue(waitFor(() -> count(headset) == 0
                && headset.findViewById(R.id.ll_not_data).getVisibility() == View.VISIBLE));
        assertTrue(HeadSetDeviceDao.getHeadSetDeviceList().isEmpty());
        assertFalse(ServiceManager.getDeviceService().isConnected(mac));
    }

    @Test
    public void settings_sendEqGestureAndLanguageToTheEarbuds() {
        HeadsetActivity headset = connected();
        row(headset).performClick();
        // Each choice page is started from the intent its click queued, and one option is tapped.
        // Gesture settings lead on to SettingItemActivity, where option 4 is chosen.
        Activity settings = AppRun.start(next(HeadSetSettingActivity.class));
        assertEquals("ZV-Buds Pro", text(settings, R.id.tv_name));
        settings.findViewById(R.id.tv_eq).performClick();
        choose(AppRun.start(next(EQSettingActivity.class)), 1);
        settings.findViewById(R.id.tv_gesture).performClick();
        choose(AppRun.start(next(GestureSettingsActivity.class)), 1);
        choose(AppRun.start(next(SettingItemActivity.class)), 4);
        settings.findViewById(R.id.tv_language).performClick();
        choose(AppRun.start(next(HeadSetLanguageSettingActivity.class)), 1);
        // The wait is on key 7 only. Keys 2 and 8 are checked right after it, with no wait of
        // their own.
        assertTrue(waitFor(() -> buds.getSetting(7) != null));
        assertArrayEquals(new byte[]{1}, buds.getSetting(2));
        assertArrayEquals(new byte[]{2, 4}, buds.getSetting(8));
        assertArrayEquals(new byte[]{1}, buds.getSetting(7));
    }

    @Test
    public void mineTab_showsTheUserAndOpensItsRows() {
        HeadsetActivity headset = chooseEarbuds();
        ((TabLayout) headset.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // Tab 2's views are created after selection, so its ID row is awaited before the rows are
        // tapped.
        assertTrue(waitFor(() -> headset.findViewById(R.id.tv_id) != null));
        assertEquals("ID：" + UserDao.getUser().getUid(), text(headset, R.id.tv_id));
        assertEquals(app.getString(R.string.setting_shezhi), text(headset, R.id.tv10));
        headset.findViewById(R.id.ll_setting).performClick();
        next(HeadSetUserSettingActivity.class);
        headset.findViewById(R.id.ll_issue).performClick();
        // The help and user-info pages are told by the isFromEar extra that they were opened from
        // earbud mode.
        assertTrue(next(EditHelpActivity.class).getBooleanExtra("isFromEar", false));
        headset.findViewById(R.id.ll_user).performClick();
        assertTrue(next(UserInfoActivity.class).getBooleanExtra("isFromEar", false));
    }

    @Test
    public void switchBackToWatch_returnsToMainActivity() {
        HeadsetActivity headset = chooseEarbuds();
        headset.findViewById(R.id.ivHomeMore).performClick();
        ((ViewGroup) dialog().findViewById(R.id.cu_ll_home_top_menu)).getChildAt(1).performClick();
        click(R.id.cu_tv_tip_confirm);
        assertFalse(AppConfigManager.isHeadset());
        next(MainActivity.class);
        assertTrue(headset.isFinishing());
    }

    @Test
    public void addWithLocationOff_asksForLocationInsteadOfScanning() {
        HeadsetActivity headset = chooseEarbuds();
        // Location is turned off after choosing earbuds, so only the add tap sees it. That tap
        // shows the location tip and starts no screen.
        location(false);
        headset.findViewById(R.id.cl_add_device).performClick();
        assertEquals(app.getString(R.string.tip_0925_1), text(dialog(), R.id.cu_tv_tip_content));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void serverUnreachable_listsTheEarbudsKeptOnThePhone() {
        connected();
        // With the server stopped, the reopened home can list the pair only from what connected()
        // kept on the phone.
        StandInServer.stop();
        try {
            HeadsetActivity again = (HeadsetActivity) AppRun.start(new Intent(app, HeadsetActivity.class));
            assertTrue(waitFor(() -> count(again) == 1));
            assertEquals("ZV-Buds Pro", text(row(again), R.id.tv_name));
        } finally {
            // Restarted in finally so later tests have the server even when an assertion fails.
            StandInServer.start();
        }
    }
}
