/*
 * Runs the whole app through WatchApp, connects FakeWatch from the device tab and checks the
 * connection states, the tab's status text, the opened settings page and write results. Each test
 * builds a run with a phone and optional permissions, and tearDown closes whichever run is
 * current.
 */
package com.zenveria.module.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zenveria.common.storage.DeviceSettingDao;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.DeviceSettingModel;
import com.zenveria.common.temp.event.BleWriteResultEvent;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.device.DeviceState;
import com.zenveria.commponent.module.device.work.GetDeviceDataBiz;
import com.zenveria.feature.device.DeviceNotifyActivity;
import com.zenveria.health.R;
import com.zenveria.health.WatchApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The watch link from the app's start: connect from the device tab, sync, settings from the watch, Bluetooth off. */
@RunWith(RobolectricTestRunner.class)
public class WatchLinkTest {
    private WatchApp run;
    /**
     * Shared by every run a test starts, so after the second start in nextStart it also holds the
     * first run's states.
     */
    private final List<Integer> states = new ArrayList<>();
    private final List<BleWriteResultEvent> results = new ArrayList<>();

    @Subscribe
    public void onWriteResult(BleWriteResultEvent event) {
        results.add(event);
    }

    private void start(String phone, String... permissions) {
        run = new WatchApp(phone, permissions);
        // Registered only after the WatchApp constructor returns, so states emitted while it
        // starts are not recorded.
        ServiceManager.getDeviceService().registerStateChangeListener(s -> states.add(s.getState()));
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        if (run != null) {
            run.close();
        }
    }

    @Test
    public void connectFromTheDeviceTab_reachesTheListenersAndSyncsTimeAndUser() {
        start("13900000501");
        run.connect();

        assertTrue(states.contains(DeviceState.STATE_CONNECTING));
        assertEquals(DeviceState.STATE_CONNECTED, (int) states.get(states.size() - 1));
        TextView status = run.main.findViewById(R.id.tv_ble);
        assertEquals(run.main.getString(R.string.device_yilianjie), status.getText().toString());
        // A non-zero watch time shows the time sync arrived; the user info is compared from byte 6
        // of the rebuilt order.
        assertNotEquals(0, run.watch.getWatchTime());
        byte[] sent = GetDeviceDataBiz.userInfoOrder(UserDao.getUser()).getBytes();
        assertArrayEquals(Arrays.copyOfRange(sent, 6, sent.length), run.watch.getUserInfo());
    }

    @Test
    public void nextStart_autoConnectsTheLastWatch() {
        start("13900000502");
        run.connect();
        // The first run is closed before its watch's MAC is read, and start(null) builds the
        // second run, which must link that watch without a connect call.
        run.close();

        String mac = run.watch.getMac();
        start(null);

        assertTrue(ServiceManager.getDeviceService().isConnected(mac));
        assertEquals(run.main.getString(R.string.device_yilianjie),
                ((TextView) run.main.findViewById(R.id.tv_ble)).getText().toString());
    }

    @Test
    public void settingsChangedOnTheWatch_landInTheStoreAndRefreshTheOpenPage() {
        start("13900000503", Manifest.permission.READ_PHONE_STATE);
        run.connect();
        // Clicks row 0 of rv_features; the page it opens must be DeviceNotifyActivity.
        WatchApp.clickRow(run.main, R.id.rv_features, 0, 0);
        Activity page = run.opened();
        assertTrue(page instanceof DeviceNotifyActivity);

        // The watch reports setting 0x72 itself; the store must take 0 for notification remind and
        // 1 for hiding content, and the open page's switch must show unchecked.
        run.watch.changeExpandSetting(0x72, (byte) 1, (byte) 0, (byte) 1);
        run.idle();

        DeviceSettingModel model = DeviceSettingDao.getDeviceSettingModel(run.watch.getMac());
        assertEquals(0, model.getNotificationRemindControl());
        assertEquals(1, model.getHideNotificationContentControl());
        assertFalse(((CompoundButton) page.findViewById(R.id.notification_switch)).isChecked());
    }

    @Test
    public void bluetoothOff_disconnectsAndTheNextWriteFails() {
        start("13900000504");
        run.connect();
        // Registered only now, so the connect writes are not in results and get(0) is the first
        // write after Bluetooth goes off.
        EventBus.getDefault().register(this);

        run.watch.bluetoothOff();
        run.idle();

        assertFalse(ServiceManager.getDeviceService().isConnected());
        assertEquals(DeviceState.STATE_NO_CONNECTION, (int) states.get(states.size() - 1));
        // Removing the watch from the list first tells it so; with no link that write fails.
        WatchApp.clickRow(run.main, R.id.rv_device, 0, R.id.iv_del);
        run.idle();
        // That write is expected to carry the order name checked here and type 2.
        assertEquals("连接请求", results.get(0).getDeviceOrder());
        assertEquals(2, results.get(0).getType());
    }
}
