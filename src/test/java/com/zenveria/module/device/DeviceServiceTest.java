/*
 * Runs the app's DeviceService under Robolectric against FakeWatch and FakeEarbuds. It checks
 * connection states, synced time and user info, settings frames, write results and stored health
 * records. Each test creates the service through startService, which hands its binder to the
 * application's bindService and registers listeners before init, then pumps the main looper with
 * idle after every action. EventBus delivers write results and order events to this instance.
 * tearDown disconnects, destroys the service and clears DeviceManager's singleton so the next test
 * builds everything again.
 */
package com.zenveria.module.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.zenveria.common.storage.AppConfigManager;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.storage.DeviceSettingDao;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.common.temp.event.BleOrderEvent;
import com.zenveria.common.temp.event.BleWriteResultEvent;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.commponent.module.data.HealthConfig;
import com.zenveria.commponent.module.data.HealthData;
import com.zenveria.commponent.module.data.HiDataManager;
import com.zenveria.commponent.module.device.DeviceManagerService;
import com.zenveria.commponent.module.device.DeviceState;
import com.zenveria.commponent.module.device.headset.SendCommand;
import com.zenveria.commponent.module.device.work.GetDeviceDataBiz;
import com.zenveria.module.device.lib.BleManager;
import com.zenveria.module.device.work.AutoConnect;
import com.zenveria.module.device.work.DeviceManager;
import com.zenveria.module.device.work.DeviceService;
import com.zenveria.stubs.watch.FakeEarbuds;
import com.zenveria.stubs.watch.FakeWatch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The device service path against the watch stand-in: connect, sync, settings, write failure, Bluetooth off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceServiceTest {
    /**
     * Static so it survives the fresh instance JUnit makes for each test; the MAC initializer
     * increments it, so tests get addresses ending 01, 02, 03 and so on.
     */
    private static int sequence;
    /** A fresh watch address per test: the Bluetooth shadows keep what earlier tests advertised. */
    private final String MAC = String.format("C0:11:22:33:44:%02X", ++sequence);

    private FakeWatch watch;
    private ServiceController<DeviceService> serviceController;
    /**
     * Two state listeners are kept so a test can check that every listener hears the same
     * sequence.
     */
    private final List<Integer> statesA = new ArrayList<>();
    private final List<Integer> statesB = new ArrayList<>();
    private final List<BleWriteResultEvent> results = new ArrayList<>();
    private int settingChanges;

    private final List<String> orderEvents = new ArrayList<>();

    @Subscribe
    public void onWriteResult(BleWriteResultEvent event) {
        results.add(event);
    }

    @Subscribe
    public void onOrder(BleOrderEvent event) {
        orderEvents.add(event.getType());
    }

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        // Granted before any service starts, so every test runs with both Bluetooth permissions
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        watch = new FakeWatch(MAC, "RTT-W1");
        watch.install();
        // Registers the @Subscribe methods above; without it results and orderEvents stay empty.
        EventBus.getDefault().register(this);
    }

    /** Android creates the service when the app binds it; the app's own DeviceManager does the binding. */
    private DeviceManagerService startService() {
        Application app = ApplicationProvider.getApplicationContext();
        // Only create() runs here; the binder from onBind is given to the shadow application so
        // that a bindService to DeviceService's component, made inside the app, receives it.
        serviceController = Robolectric.buildService(DeviceService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DeviceService.class),
                serviceController.get().onBind(new Intent(app, DeviceService.class)));
        DeviceManagerService service = ServiceManager.getDeviceService();
        // Listeners go on before init, so states emitted during init itself, such as the reconnect
        // to a saved MAC, are recorded.
        service.registerStateChangeListener(state -> statesA.add(state.getState()));
        service.registerStateChangeListener(state -> statesB.add(state.getState()));
        service.registerSettingChangeListener(() -> settingChanges++);
        service.init();
        idle();
        return service;
    }

    private static void idle() {
        // Queued writes go out 200 ms apart, so the clock moves on too.
        for (int i = 0; i < 10; i++) {
            // Ten passes of 300 ms move the clock 3 s, room for about fifteen writes 200 ms apart.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    private static UserModel user() {
        UserModel user = new UserModel();
        user.setUid(1001);
        // Height 172 is checked later at index 2 of the user info the watch received.
        user.setHeight(172);
        user.setWeight(65f);
        user.setGender(1);
        user.setGoalNum(8000);
        user.setBirthday(631152000L);
        return user;
    }

    private boolean watchReceived(int cmd) {
        for (byte[] frame : watch.getReceived()) {
            // Byte 4 of each received frame is compared as an unsigned value, so cmd 0x93 matches
            // a frame whose fifth byte is (byte) 0x93.
            if ((frame[4] & 0xFF) == cmd) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void connectFromDeviceTab_reachesEveryListenerAndSyncs() {
        UserDao.saveUser(user());
        DeviceManagerService service = startService();

        service.connectDevice(MAC);
        idle();

        assertTrue(service.isConnected());
        assertEquals(MAC, service.getConnectedDevice().getMac());
        assertTrue(statesA.contains(DeviceState.STATE_CONNECTING));
        assertEquals(DeviceState.STATE_CONNECTED, (int) statesA.get(statesA.size() - 1));
        // Both lists must hold the same whole sequence, not only the same last state.
        assertEquals(statesA, statesB);
        assertEquals(MAC, DeviceDao.getLastDeviceMac());
        assertTrue("time sync reached the watch", watchReceived(0x93));
        assertTrue("user info reached the watch", watchReceived(0x74));
        // The order is rebuilt from the stored user; its bytes from index 6 on must equal what the
        // watch recorded as user info.
        byte[] sent = GetDeviceDataBiz.userInfoOrder(UserDao.getUser()).getBytes();
        assertArrayEquals(Arrays.copyOfRange(sent, 6, sent.length), watch.getUserInfo());
        assertEquals(172, watch.getUserInfo()[2] & 0xFF);
    }

    @Test
    public void settingsFrameFromWatch_landsInDeviceSettingDaoAndFiresListeners() {
        DeviceManagerService service = startService();
        service.connectDevice(MAC);
        idle();
        // Counted after connecting, so only changes caused by the frame below are measured.
        int before = settingChanges;

        watch.changeExpandSetting(0x76, (byte) 1, (byte) 1);
        idle();

        assertEquals(1, DeviceSettingDao.getDeviceSettingModel(MAC).getDisturbanceModelOpen());
        assertEquals(1, DeviceSettingDao.getDeviceSettingModel(MAC).getSportNotDisturbControl());
        assertTrue(settingChanges > before);
    }

    @Test
    public void writeWithNoDevice_postsFailure() {
        startService();

        // Sent through DeviceManager with no connectDevice call, so no watch is linked; exactly
        // one result is expected, named for the findBand order, with type 2.
        DeviceManager.getInstance().sendData(BleOrderManager.getWatchService().findBand());
        idle();

        assertEquals(1, results.size());
        assertEquals("查找手环", results.get(0).getDeviceOrder());
        assertEquals(2, results.get(0).getType());
    }

    @Test
    public void writeWhenConnected_isAcknowledged() {
        DeviceManagerService service = startService();
        service.connectDevice(MAC);
        idle();
        // Connecting posts its own write results; clearing them leaves only those from the send
        // below, and the loop keeps the last one whose order name matches.
        results.clear();

        service.sendData(BleOrderManager.getWatchService().mesNotifyPush(0, 1, 1));
        idle();

        BleWriteResultEvent result = null;
        for (BleWriteResultEvent event : results) {
            if ("消息推送设置".equals(event.getDeviceOrder())) {
                result = event;
            }
        }
        assertNotNull(result);
        assertEquals(1, result.getType());
        // The three arguments of mesNotifyPush must arrive unchanged as the watch's setting 0x72,
        // and the stored hide-content flag must read 1.
        assertArrayEquals(new byte[]{0, 1, 1}, watch.getExpandSetting(0x72));
        assertEquals(1, DeviceSettingDao.getDeviceSettingModel(MAC).getHideNotificationContentControl());
    }

    @Test
    public void autoConnect_withLastMac() {
        // Only the saved MAC is given and no connectDevice call follows, so the connection must
        // come from the service's own start.
        DeviceDao.saveLastDeviceMac(MAC);
        DeviceManagerService service = startService();
        idle();

        assertTrue(service.isConnected());
        assertTrue(statesA.contains(DeviceState.STATE_CONNECTED));
    }

    @Test
    public void bluetoothOff_disconnects() {
        DeviceManagerService service = startService();
        service.connectDevice(MAC);
        idle();
        assertTrue(service.isConnected());

        watch.bluetoothOff();
        idle();

        assertFalse(service.isConnected());
        assertEquals(DeviceState.STATE_NO_CONNECTION, (int) statesA.get(statesA.size() - 1));
        assertEquals(DeviceState.STATE_NO_CONNECTION, service.getDeviceState());
    }

    @Test
    public void dataSync_storesTheWatchRecords() throws Exception {
        DeviceManagerService service = startService();
        service.connectDevice(MAC);
        idle();
        long from = System.currentTimeMillis() - 6 * 3600_000L;

        service.sendData(BleOrderManager.getWatchService().setSyncDataHr(from));
        idle();

        List<HealthData> steps = new ArrayList<>();
        // Polls up to 50 rounds, each sleeping 200 ms of real time and idling the looper, and
        // stops at the first non-empty answer, so it gives up after about 10 s of sleeping.
        for (int i = 0; i < 50 && steps.isEmpty(); i++) {
            Thread.sleep(100);
            HiDataManager.INSTANCE.queryData(new HealthConfig.Builder(10000, from - 3600_000L,
                    System.currentTimeMillis() + 3600_000L).build(), (code, data) -> steps.addAll(data));
            Thread.sleep(100);
            idle();
        }
        assertFalse(steps.isEmpty());
        assertEquals(MAC, steps.get(0).getMac());
    }

    @Test
    public void earbuds_connectAndKeepTheNameTheyAreSent() {
        // The headset flag is reset in finally so a failed assertion cannot leave it set for later
        // tests.
        AppConfigManager.setHeadset(true);
        try {
            // Reuses the watch's last octet: for C0:11:22:33:44:01 the earbuds get
            // D0:11:22:33:44:01.
            String budsMac = "D0:11:22:33:44:" + MAC.substring(15);
            FakeEarbuds buds = new FakeEarbuds(budsMac, "RTT-Buds");
            buds.install();
            DeviceManagerService service = startService();
            // The earbud mode's listener hears the earbuds; the watch's listeners do not.
            DeviceManager.getInstance().setHeadsetStateListener(state -> statesA.add(state.getState()));
            service.connectDevice(budsMac);
            idle();
            assertTrue(service.isConnected(budsMac));
            assertEquals(DeviceState.STATE_CONNECTED, (int) statesA.get(statesA.size() - 1));
            assertFalse(statesB.contains(DeviceState.STATE_CONNECTED));

            // Raw command text sent straight through SendCommand; the earbuds are expected to take
            // the name Buds from it and to post an order event with the checked type.
            SendCommand.getInstance().sendCommand("55aa414249" + "04" + "42756473");
            idle();

            assertEquals("Buds", buds.getBluetoothName());
            assertTrue(orderEvents.contains("修改蓝牙名称成功"));
        } finally {
            AppConfigManager.setHeadset(false);
        }
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        // AutoConnect is a singleton that outlives this test, so it is stopped and its flags put
        // back to false before every device is disconnected and the looper drained.
        AutoConnect.getInstance().stopAutoConnect();
        AutoConnect.getInstance().setPauseAutoConnect(false);
        AutoConnect.getInstance().setOpenStrategy(false);
        BleManager.getInstance().disconnectAllDevice();
        idle();
        if (serviceController != null) {
            serviceController.destroy();
        }
        // DeviceManager keeps itself in a private static field named instance; setting it to null
        // through reflection makes the next test's service start with a new manager.
        Field instance = DeviceManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
