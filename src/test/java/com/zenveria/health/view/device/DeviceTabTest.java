/*
 * Runs the device tab under Robolectric for a newly added watch that connects without a finished
 * bind. Each test builds a fresh WatchApp with the phone-state permission and connects it in
 * setUp. The tests then drive the tab's layouts and dialogs, checking which orders reached the
 * watch through run.received, and what was stored through DeviceDao and DeviceSettingDao.
 * confirmDialog taps confirm on the latest dialog and runs the work that tap posts.
 */
package com.zenveria.health.view.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.storage.DeviceSettingDao;
import com.zenveria.common.storage.model.DeviceSettingModel;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.feature.device.DeviceInfoActivity;
import com.zenveria.feature.device.DeviceNotifyActivity;
import com.zenveria.feature.device.setting.DeviceOtherSettingActivity;
import com.zenveria.health.AppRun;
import com.zenveria.health.R;
import com.zenveria.health.WatchApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** The device tab with the watch stand-in: add and connect, list, bind, unbind, reset, notices, a feature page, info. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTabTest {
    /**
     * Raised before each setUp, so every test gets its own account, for example "13900001001" for
     * the first.
     */
    private static int phone;
    private WatchApp run;

    @Before
    public void setUp() {
        run = new WatchApp("139000010" + String.format("%02d", ++phone), Manifest.permission.READ_PHONE_STATE);
        // connect rather than connectBound, so the bind is left to the licence server, which
        // refuses it.
        run.connect();
    }

    @After
    public void tearDown() {
        run.close();
    }

    private void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.cu_tv_tip_confirm).performClick();
        // The confirm tap's effects are posted, so idling lets them run before the test checks the
        // results.
        run.idle();
    }

    @Test
    public void addedWatchIsListedWithBatteryTodaysStepsAndFeatures() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int steps = 0;
        // The watch sends the last 24 hours, up to the current one.
        for (int h = 7; h <= Math.min(hour, 22); h++) {
            steps += 300 + h * 25;
        }
        String expected = String.valueOf(steps);
        TextView stepView = run.main.findViewById(R.id.tvStep);
        // The home tab synced the day on connect; back on the device tab its total shows.
        assertTrue(AppRun.waitFor(() -> {
            // Each poll pauses and resumes the main activity so the tab refreshes its step total.
            run.mainController.pause().resume();
            return expected.contentEquals(stepView.getText());
        }));

        assertEquals("RTT-Zenveria", ((TextView) run.main.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("87%", ((TextView) run.main.findViewById(R.id.tv_battery)).getText().toString());
        // Notices, health reminders, other settings: a watch without a support list offers no more.
        assertEquals(3, ((RecyclerView) run.main.findViewById(R.id.rv_features)).getAdapter().getItemCount());
    }

    @Test
    public void bindOfTheNewWatchIsRefusedByTheLicenceServerAndSaysSo() {
        // The refusal toast must match this exact formatted text, and the device must stay stored
        // as temporary.
        String refused = run.main.getString(R.string.license_is_not_msg, "30110");
        assertTrue(AppRun.waitFor(() -> ShadowToast.showedToast(refused)));
        assertTrue(DeviceDao.getDevice(run.watch.getMac()).isTemp());
    }

    @Test
    public void unbindTellsTheWatchAndForgetsIt() {
        run.main.findViewById(R.id.tv_del_device).performClick();
        confirmDialog();

        byte[] request = run.received(0x22).get(0);
        // Byte 6 of the first 0x22 frame must be 2. After the unbind no device is stored, the
        // service is disconnected, and the tip19 toast shows.
        assertEquals(2, request[6]);
        assertTrue(DeviceDao.getDeviceList().isEmpty());
        assertFalse(ServiceManager.getDeviceService().isConnected());
        assertEquals(run.main.getString(R.string.tip19), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetClearsTheDataThenResetsTheWatch() {
        run.main.findViewById(R.id.device_reset_layout).performClick();
        confirmDialog();

        assertEquals(1, run.received(0x23).size());
        // Right after the confirm, only 0x23 has been sent and the dialog is still up. The test
        // idles twice before it expects one 0x24 frame and the dialog gone.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        run.idle();
        run.idle();
        assertEquals(1, run.received(0x24).size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void notificationSwitchOfAnAppIsSavedAndSent() {
        // Installing this package adds a row, so the list reaches 4 items, with the new app at
        // index 2.
        run.install("com.tencent.mm", "WeChat");
        Activity page = run.openFeature(11);
        assertTrue(page instanceof DeviceNotifyActivity);
        RecyclerView apps = page.findViewById(R.id.rv_device_notify);
        assertTrue(AppRun.waitFor(() -> apps.getAdapter().getItemCount() == 4));

        WatchApp.clickRow(page, R.id.rv_device_notify, 2, R.id.sw_app_open);
        run.idle();

        DeviceSettingModel model = DeviceSettingDao.getDeviceSettingModel(run.watch.getMac());
        assertTrue(model.isNoticeControl());
        // Switching the row on must save the notice switch, add the app to the stored JSON with
        // open true, and send a last 0x72 frame whose bytes 6 and 7 are 33 and 1.
        assertTrue(model.getNoticeJson().contains("{\"packageName\":\"com.tencent.mm\",\"appName\":\"WeChat\",\"open\":true}"));
        List<byte[]> sent = run.received(0x72);
        byte[] last = sent.get(sent.size() - 1);
        assertEquals(33, last[6]);
        assertEquals(1, last[7]);
    }

    @Test
    public void featurePageSavesAndSendsItsSetting() {
        Activity page = run.openFeature(10002);
        assertTrue(page instanceof DeviceOtherSettingActivity);

        page.findViewById(R.id.sw_not_disturb).performClick();
        run.idle();

        assertEquals(1, DeviceSettingDao.getDeviceSettingModel(run.watch.getMac()).getDisturbanceModelOpen());
        // The switch must be saved as 1 on the settings model, and the watch must also hold 1 as
        // the first byte of its 0x76 setting.
        assertEquals(1, run.watch.getExpandSetting(0x76)[0]);
    }

    @Test
    public void deviceInfoShowsNameAndMac() {
        run.main.findViewById(R.id.device_info_layout).performClick();
        Activity page = run.opened();

        assertTrue(page instanceof DeviceInfoActivity);
        assertEquals("RTT-Zenveria", ((TextView) page.findViewById(R.id.tv_device_name)).getText().toString());
        // The info page must show the watch's name and the mac the watch reports.
        assertEquals(run.watch.getMac(), ((TextView) page.findViewById(R.id.tv_device_mac)).getText().toString());
    }
}
