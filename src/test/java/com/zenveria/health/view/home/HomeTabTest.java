package com.zenveria.health.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zenveria.health.AppRun.next;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.webkit.WebView;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenveria.common.temp.SingleThreadBiz;
import com.zenveria.common.utils.DateUtil;
import com.zenveria.health.healthReport.HealthReportDialog;
import com.zenveria.common.storage.UserDao;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.data.HealthConfig;
import com.zenveria.commponent.module.data.HealthData;
import com.zenveria.commponent.module.data.HiDataManager;
import com.zenveria.feature.health.heart.HeartActivity;
import com.zenveria.feature.health.sleep.SleepActivity;
import com.zenveria.health.AppRun;
import com.zenveria.health.R;
import com.zenveria.health.view.MainActivity;
import com.zenveria.health.view.home.card.HealthDataAdapter;
import com.zenveria.health.view.home.card.HealthMultiItemEntity;
import com.zenveria.health.view.home.viewmodel.HomeProxy;
import com.zenveria.health.widget.StepRingView;
import com.zenveria.module.device.lib.BleManager;
import com.zenveria.module.device.work.AutoConnect;
import com.zenveria.module.device.work.DeviceManager;
import com.zenveria.module.device.work.DeviceService;
import com.zenveria.stubs.server.StandInServer;
import com.zenveria.stubs.watch.FakeWatch;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The home tab from the app's start (AppRun.openMain): the watch stand-in connected through the
 * app's device service, the server stand-in behind.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Static, so it rises across the tests of a run and gives each test its own MAC suffix and
     * phone number: 1 gives "C0:11:22:33:45:01" and "13700080001".
     */
    private static int sequence;
    private Application app;
    private FakeWatch watch;
    private ServiceController<DeviceService> deviceService;
    private ActivityController<MainActivity> main;
    /**
     * Kept so aClosedHomePage can remove the fragment itself; home holds its root view for
     * lookups.
     */
    private Fragment homePage;
    private View home;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // The refresh header's frames would move the clock on by themselves, running a whole pull in one step.
        ShadowChoreographer.setPaused(true);
        AppRun.standIns();
        // A watch of its own per test: the Bluetooth shadows keep what earlier tests advertised.
        watch = new FakeWatch(String.format("C0:11:22:33:45:%02X", ++sequence), "Zenveria Watch");
        watch.install();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // Android creates the device service when the app binds it.
        deviceService = Robolectric.buildService(DeviceService.class).create();
        // Robolectric doesn't create services on bind, so the binder of the built service is
        // handed to ShadowApplication. Any later bindService to DeviceService gets it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DeviceService.class),
                deviceService.get().onBind(new Intent(app, DeviceService.class)));
        main = AppRun.openMain(String.format("1370008%04d", sequence));
        // Picks the HomePageFragment among the main screen's fragments. The assertNotNull below
        // fails the test if none is present.
        for (Fragment page : main.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof HomePageFragment) {
                homePage = page;
                home = page.requireView();
            }
        }
        assertNotNull(home);
        // The home tab's first showing pulls to refresh; without a watch it only reloads the cards.
        assertTrue(until(() -> refresh().getState() == RefreshState.None && cards().size() > 1));
    }

    @After
    public void tearDown() throws Exception {
        // The screen goes first, then auto-connect and all Bluetooth links. The 1 s idle lets
        // their callbacks run before the service is destroyed under them.
        main.pause().stop().destroy();
        AutoConnect.getInstance().stopAutoConnect();
        BleManager.getInstance().disconnectAllDevice();
        idle(1000);
        deviceService.destroy();
        // A new process would start with a new DeviceManager.
        Field instance = DeviceManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private SmartRefreshLayout refresh() {
        return home.findViewById(R.id.refreshLayout);
    }

    /** Connecting the watch pulls to refresh; waits until the sync has ended and the cards redrawn. */
    private void syncWithWatch() {
        // Through ServiceManager, as the app does, so the connect runs on the DeviceService bound
        // in setUp.
        ServiceManager.getDeviceService().connectDevice(watch.getMac());
        assertTrue("watch connected", until(() -> ServiceManager.getDeviceService().isConnected()));
        // The watch sends its last 24 hours, a record an hour, each saved as it arrives; the heart
        // card then shows the latest.
        assertTrue("sync over", until(() -> watchReceived(0x52) && refresh().getState() == RefreshState.None
                && heartRecords().size() == 24
                && String.valueOf((int) today(10001).get(0).getValueF()).equals(cardValue(2))));
    }

    /**
     * Checks a snapshot of the watch's received frames. Byte 4 is compared as the command, masked
     * to 0 to 255 so values above 0x7F match too.
     */
    private boolean watchReceived(int cmd) {
        for (byte[] frame : new ArrayList<>(watch.getReceived())) {
            if ((frame[4] & 0xFF) == cmd) {
                return true;
            }
        }
        return false;
    }

    private List<HealthMultiItemEntity> cards() {
        RecyclerView grid = home.findViewById(R.id.rvData);
        return ((HealthDataAdapter) grid.getAdapter()).getData();
    }

    /**
     * Measures the grid at exactly 1080 px wide and lays it out 6000 px tall, so every card gets a
     * view holder. Returns null when no card of that data type exists or its holder isn't laid
     * out.
     */
    private View cardView(int dataType) {
        RecyclerView grid = home.findViewById(R.id.rvData);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, 1080, 6000);
        for (int i = 0; i < cards().size(); i++) {
            if (cards().get(i).getDataType() == dataType) {
                RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    /**
     * Null when the card, its tvValue or its text is missing or empty. withoutAWatch relies on
     * this to say the heart card shows nothing.
     */
    private String cardValue(int dataType) {
        View card = cardView(dataType);
        TextView value = card == null ? null : card.findViewById(R.id.tvValue);
        return value == null || value.getText().length() == 0 ? null : value.getText().toString();
    }

    /**
     * From the start of today to the last millisecond before the next day, newest first, so index
     * 0 is the latest record of today.
     */
    private List<HealthData> today(int type) {
        long start = HomeProxy.dayStart(System.currentTimeMillis());
        return query(new HealthConfig.Builder(type, start, start + HomeProxy.DAY - 1).setIsDesc(true).build());
    }

    private List<HealthData> heartRecords() {
        return query(new HealthConfig.Builder(10001).build());
    }

    /**
     * HiDataManager answers through a callback. The one-element array lets the lambda set the
     * flag, and until waits for it. If the wait times out, whatever has arrived, possibly nothing,
     * is returned.
     */
    private List<HealthData> query(HealthConfig config) {
        List<HealthData> list = new ArrayList<>();
        boolean[] done = {false};
        HiDataManager.INSTANCE.queryData(config, (code, data) -> {
            list.addAll(data);
            done[0] = true;
        });
        until(() -> done[0]);
        return list;
    }

    /**
     * Clicks the row of the home menu whose label matches the given string resource.
     */
    private void clickMenu(int name) {
        AppRun.row(home.findViewById(R.id.rvMenu), R.id.tv_menu_label, app.getString(name)).performClick();
    }

    /** The health warnings from the home menu, switched on; returns the page that then opens. */
    private Activity switchOnWarnings() {
        // The menu opens the warnings page. Its tvAction switches warnings on and starts one more
        // activity, which the wait catches and next returns.
        clickMenu(R.string.home_health_warning);
        next().findViewById(R.id.tvAction).performClick();
        assertTrue(until(() -> shadowOf(app).peekNextStartedActivity() != null));
        return next();
    }

    /**
     * Runs the main looper with its clock moving on while other threads answer. The app stores the watch's
     * records on SingleThreadBiz; each step waits for what it holds, so the clock can't end the pull first.
     */
    private static boolean until(BooleanSupplier done) {
        return AppRun.waitFor(() -> {
            CountDownLatch stored = new CountDownLatch(1);
            // Whatever the app queued on SingleThreadBiz earlier runs before countDown, so
            // awaiting the latch waits for those stores. The 10 s limit keeps a stuck queue from
            // hanging the poll.
            SingleThreadBiz.getInstance().execute(stored::countDown);
            try {
                stored.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag the catch cleared, and the condition is still
                // checked.
                Thread.currentThread().interrupt();
            }
            return done.getAsBoolean();
        }, Duration.ofMillis(100));
    }

    /**
     * Moves the clock in 100 ms steps, so tasks posted during one step run in the next. ms is
     * rounded up to whole steps: 150 gives 200 ms.
     */
    private static void idle(long ms) {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void connectingTheWatchPullsTheDayIntoTheCards() {
        syncWithWatch();

        assertTrue("history request reached the watch", watchReceived(0x51));
        // The records of today are tagged with the connected watch's MAC.
        assertEquals(watch.getMac(), today(10001).get(0).getMac());
    }

    @Test
    public void tappingTheHeartCardOpensThatDaysRecords() {
        syncWithWatch();
        cardView(2).performClick();

        Activity screen = next();
        assertTrue(screen instanceof HeartActivity);
        // The heart screen shows as many records as the store holds for today, with the same
        // newest one first.
        assertTrue(until(() -> ((HeartActivity) screen).getRecords().size() == today(10001).size()));
        assertEquals(today(10001).get(0).getTime(), ((HeartActivity) screen).getRecords().get(0).getTime());
    }

    @Test
    public void theStepRingShowsTheGoalAndTheDaysSteps() {
        syncWithWatch();
        int steps = 0;
        // Sums today's type 10000 records, which the watch sends one per hour.
        for (HealthData hour : today(10000)) {
            steps += (int) hour.getValueF();
        }
        int total = steps;
        StepRingView ring = home.findViewById(R.id.viewStep);
        assertTrue(until(() -> ring.getCurrent() == total));
        assertEquals(UserDao.getUser().getGoalNum(), ring.getGoal());
        TextView kcal = home.findViewById(R.id.tvSportStepKacl);
        TextView km = home.findViewById(R.id.tvSportStepDistance);
        // With 10000 steps the kcal text must read 400 within 1, and the distance text 7 within
        // 0.01. Only the number before the first space is compared.
        assertEquals(total * 0.04, Double.parseDouble(kcal.getText().toString().split(" ")[0]), 1);
        assertEquals(total * 0.0007, Double.parseDouble(km.getText().toString().split(" ")[0]), 0.01);
    }

    @Test
    public void theNightsSleepFillsTheSleepCardAndItsPage() {
        syncWithWatch();
        // The card shows the latest day that holds sleep.
        List<HealthData> night = query(new HealthConfig.Builder(10005).setIsDesc(true).build());
        long day = HomeProxy.dayStart(night.get(0).getTime());
        night.removeIf(hour -> hour.getTime() < day);
        int total = 0, deep = 0, light = 0;
        for (HealthData hour : night) {
            total += (int) hour.getValueF();
            deep += (int) hour.getOtherValueDouble("deep");
            light += (int) hour.getOtherValueDouble("light");
        }
        // Hours and the remaining minutes: 425 gives "7h 5".
        String value = total / 60 + "h " + total % 60;
        assertTrue(until(() -> value.equals(cardValue(1))));
        View card = cardView(1);
        // Each record's deep and light extras together make up its value, so the card's two parts
        // add up to the total.
        assertEquals(total, deep + light);
        assertEquals(app.getString(R.string.home_sleep_deep, deep), ((TextView) card.findViewById(R.id.tvDeep)).getText().toString());
        assertEquals(app.getString(R.string.home_sleep_light, light), ((TextView) card.findViewById(R.id.tvLight)).getText().toString());

        card.performClick();
        Activity screen = next();
        assertTrue(screen instanceof SleepActivity);
        assertTrue(until(() -> ((SleepActivity) screen).getRecords().size() == night.size()));
    }

    @Test
    public void editingTheCardsWithNoWatchChangesTheGrid() {
        int shown = cards().size();
        // Card type -1 is the edit entry. It starts the editor for a result, which is taken from
        // the shadow and started by hand.
        cardView(-1).performClick();
        Intent editor = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        Activity edit = AppRun.start(editor);
        RecyclerView list = edit.findViewById(R.id.rvCards);
        // Laying the list out tall enough creates a row for every card, so the loop can find the
        // home_xueyang row.
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvCardName);
            if (name.getText().toString().equals(app.getString(R.string.home_xueyang))) {
                list.getChildAt(i).performClick();
            }
        }
        edit.findViewById(R.id.tvSave).performClick();
        // Robolectric doesn't return results between screens by itself, so RESULT_OK is handed
        // back to the main screen as the editor's answer.
        shadowOf(main.get()).receiveResult(editor, Activity.RESULT_OK, null);

        // The picked card joins the grid: one card more, of data type 5.
        assertTrue(until(() -> cards().size() == shown + 1));
        assertTrue(cards().stream().anyMatch(card -> card.getDataType() == 5));
    }

    @Test
    public void theReportDialogListsTheMeasurementsAndOpensTheReport() {
        syncWithWatch();
        clickMenu(R.string.home_health_report);
        assertTrue(until(() -> ShadowDialog.getLatestDialog() instanceof HealthReportDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.mRecyclerView);
        rows.layout(0, 0, 1080, 2000);
        HealthData heart = today(10001).get(0);
        // The first row reads heart_rate, then health_report_measure_time, then the newest heart
        // record's time as "yyyy-MM-dd HH:mm:ss".
        assertEquals(app.getString(R.string.heart_rate) + app.getString(R.string.health_report_measure_time)
                        + DateUtil.toString(heart.getTime(), "yyyy-MM-dd HH:mm:ss"),
                ((TextView) rows.getChildAt(0).findViewById(R.id.tvHealthCheckTime)).getText().toString());

        dialog.findViewById(R.id.btGoGenerateReport).performClick();
        Activity report = next();
        String url = shadowOf((WebView) report.findViewById(R.id.cu_h5_web)).getLastLoadedUrl();
        // The report's WebView URL carries the newest heart value as HR, cut to an integer. The
        // URL is the failure message.
        assertTrue(url, url.contains("HR=" + (int) heart.getValueF()));
    }

    @Test
    public void theWorkoutCardAndTheReportsMeasureButtonSwitchTheTab() {
        com.google.android.material.tabs.TabLayout tabs = main.get().findViewById(R.id.tabLayout);
        // The workout card's start button selects tab 1. The report dialog's btGoCheckData then
        // selects the tab before the last.
        cardView(0).findViewById(R.id.tv_holder_start).performClick();
        assertTrue(until(() -> tabs.getSelectedTabPosition() == 1));
        clickMenu(R.string.home_health_report);
        assertTrue(until(() -> ShadowDialog.getLatestDialog() instanceof HealthReportDialog));
        ShadowDialog.getLatestDialog().findViewById(R.id.btGoCheckData).performClick();
        // The device tab, the one before "mine".
        assertTrue(until(() -> tabs.getSelectedTabPosition() == tabs.getTabCount() - 2));
    }

    @Test
    public void theWarningHistoryListsTheServersWarnings() {
        Activity opened = switchOnWarnings();

        // The wearer's heart races: some hours go over the 120 bpm limit.
        watch.raiseHeartRate(40);
        syncWithWatch();
        // The sync ends with the upload to the server, which checks each record against the limits.
        assertTrue(until(() -> heartRecords().stream().allMatch(h -> h.getUpload() == 1)));
        // The history must list one warning for each stored record above 120, no more and no
        // fewer.
        long over = heartRecords().stream().filter(h -> h.getValueF() > 120).count();
        assertTrue(over > 0);

        opened.findViewById(R.id.tvHistory).performClick();
        Activity history = next();
        RecyclerView rows = history.findViewById(R.id.rvHistoryWarning);
        assertTrue(until(() -> rows.getAdapter().getItemCount() == over));
        assertEquals(View.GONE, history.findViewById(R.id.ivEmptyData).getVisibility());
    }

    @Test
    public void aClosedHomePageLeavesTheBus() {
        // commitNow removes the fragment at once, so the bus can be checked straight after.
        main.get().getSupportFragmentManager().beginTransaction().remove(homePage).commitNow();
        assertFalse(EventBus.getDefault().isRegistered(homePage));
    }

    @Test
    public void aFailedLoadOfMoreWarningsIsAskedAgainAndAPullRedrawsEachRow() {
        Activity opened = switchOnWarnings();
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, Object>> high = new ArrayList<>();
        // 25 heart records of value "150", one a minute going back from now. The history loads
        // them 20 to a page.
        for (int i = 1; i <= 25; i++) {
            high.add(Map.of("type", 10001, "time", now - i * 60, "value", "150"));
        }
        AppRun.call(UserDao.getToken(), "health/data/upload", high);
        opened.findViewById(R.id.tvHistory).performClick();
        Activity history = next();
        RecyclerView rows = history.findViewById(R.id.rvHistoryWarning);
        SmartRefreshLayout more = history.findViewById(R.id.smartRefreshLayout);
        assertTrue(until(() -> rows.getAdapter().getItemCount() == 20));

        // With the server down, the load-more starts at once and must fall back to None on its
        // failure. The same load after the restart must bring the other 5.
        StandInServer.stop();
        more.autoLoadMore();
        assertNotEquals(RefreshState.None, more.getState());
        assertTrue(until(() -> more.getState() == RefreshState.None));
        StandInServer.start();
        more.autoLoadMore();
        assertTrue(until(() -> rows.getAdapter().getItemCount() == 25 && more.getState() == RefreshState.None));

        // A blood pressure warning, the newest, takes the first row, which showed a heart rate.
        assertNotNull(AppRun.row(rows, R.id.tvWarningInfo, "150"));
        // A newer 10002 record, "190,120", is uploaded. The refresh must bring back a first page
        // of 20, among them a row whose tvWarningInfo text is empty.
        AppRun.call(UserDao.getToken(), "health/data/upload", List.of(Map.of("type", 10002, "time", now, "value", "190,120")));
        more.autoRefresh();
        assertTrue(until(() -> rows.getAdapter().getItemCount() == 20));
        assertEquals("", ((TextView) AppRun.row(rows, R.id.tvWarningInfo, "").findViewById(R.id.tvWarningInfo)).getText().toString());
    }

    @Test
    public void theNextPullAsksTheWatchOnlySinceTheLastPullBegan() {
        // Cut to whole seconds, since the frame below carries no milliseconds.
        long first = System.currentTimeMillis() / 1000 * 1000;
        syncWithWatch();
        long firstEnded = System.currentTimeMillis();
        // Cleared so only the frames of the second pull are read below.
        watch.getReceived().clear();
        refresh().autoRefresh();
        assertTrue(until(() -> watchReceived(0x52) && refresh().getState() == RefreshState.None));

        long since = 0;
        for (byte[] frame : watch.getReceived()) {
            if ((frame[4] & 0xFF) == 0x51) {
                Calendar c = Calendar.getInstance();
                // Bytes 6 and 7 give the year, high byte first. Byte 8 is a month from 1, so 1 is
                // subtracted for Calendar. Bytes 9 to 12 give day, hour, minute and second.
                c.set(((frame[6] & 0xFF) << 8) | (frame[7] & 0xFF), frame[8] - 1, frame[9], frame[10], frame[11], frame[12]);
                // Calendar.getInstance keeps the current milliseconds, which set leaves as they
                // are, so they are cut off again.
                since = c.getTimeInMillis() / 1000 * 1000;
            }
        }
        // The time asked for must fall between the start of the first pull and its end.
        assertTrue(since >= first && since <= firstEnded);
    }

    @Test
    public void withoutAWatchThePullEndsWithoutSync() {
        refresh().autoRefresh();
        assertTrue(until(() -> refresh().getState() == RefreshState.None));

        // Without a connected watch the pull sends no frame, and the heart card shows no value.
        assertTrue(watch.getReceived().isEmpty());
        assertNull(cardValue(2));
    }
}
