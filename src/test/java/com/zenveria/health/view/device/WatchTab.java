package com.zenveria.health.view.device;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zenveria.commponent.ServiceManager;
import com.zenveria.health.AppRun;
import com.zenveria.health.R;
import com.zenveria.health.view.MainActivity;
import com.zenveria.module.device.lib.BleManager;
import com.zenveria.module.device.work.AutoConnect;
import com.zenveria.module.device.work.DeviceManager;
import com.zenveria.module.device.work.DeviceService;
import com.zenveria.stubs.watch.FakeWatch;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The device tab of a signed-in user (the stand-ins up first), and the watch stand-in added there:
 * the "add" row, the scan screen, a tap on the watch found; the tab shows again once that closes.
 */
final class WatchTab {
    final FakeWatch watch;
    final ActivityController<MainActivity> main;

    private WatchTab(FakeWatch watch, ActivityController<MainActivity> main) {
        this.watch = watch;
        this.main = main;
    }

    /** The device tab of a user signed in on the server stand-in, no watch added yet. */
    static ActivityController<MainActivity> tab(String phone) throws ReflectiveOperationException {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Android creates the service the app binds; the start binds it as the splash does.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DeviceService.class),
                Robolectric.buildService(DeviceService.class).create().get().onBind(new Intent(app, DeviceService.class)));
        resetDeviceManager();
        ServiceManager.getDeviceService().init();
        AppRun.signedIn(phone);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("index", 3)).setup();
        idle();
        return main;
    }

    static WatchTab open(String phone) throws ReflectiveOperationException {
        Application app = ApplicationProvider.getApplicationContext();
        FakeWatch watch = AppRun.standIns();
        ActivityController<MainActivity> main = tab(phone);
        RecyclerView devices = main.get().findViewById(R.id.rv_device);
        devices.getChildAt(0).findViewById(R.id.ll_main).performClick();
        main.pause().stop();
        Activity connect = AppRun.start(shadowOf(app).getNextStartedActivity());
        AppRun.waitFor(() -> ((RecyclerView) connect.findViewById(R.id.rv_scan)).getChildCount() > 0);
        ((RecyclerView) connect.findViewById(R.id.rv_scan)).getChildAt(0).performClick();
        idle();
        if (!connect.isFinishing()) {
            throw new AssertionError("the watch did not connect: " + AppRun.screen(connect));
        }
        main.restart().start().resume();
        idle();
        return new WatchTab(watch, main);
    }

    /** Lets queued writes (200 ms apart), timers and server answers run. */
    static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The texts of a list's rows, in order. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The next screen the app started, run as Android would run it. */
    static Activity next() {
        Intent intent = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen started");
        }
        return AppRun.start(intent);
    }

    /** Drops the link and the app's device manager, as a new process would start without them. */
    static void close() throws ReflectiveOperationException {
        AutoConnect.getInstance().stopAutoConnect();
        AutoConnect.getInstance().setPauseAutoConnect(false);
        AutoConnect.getInstance().setOpenStrategy(false);
        BleManager.getInstance().disconnectAllDevice();
        idle();
        resetDeviceManager();
    }

    private static void resetDeviceManager() throws ReflectiveOperationException {
        Field instance = DeviceManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
