package com.zenveria.health;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.zenveria.common.storage.AppConfigManager;
import com.zenveria.common.storage.model.AppConfig;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.health.view.MainActivity;
import com.zenveria.health.view.device.home.DeviceFeatureModel;
import com.zenveria.health.view.device.home.adapter.DeviceFeaturesAdapter;
import com.zenveria.module.device.lib.BleManager;
import com.zenveria.module.device.work.AutoConnect;
import com.zenveria.module.device.work.DeviceManager;
import com.zenveria.module.device.work.DeviceService;
import com.zenveria.stubs.server.PassedBind;
import com.zenveria.stubs.watch.FakeWatch;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app with the watch stand-in: consent given on an earlier start, the launcher (its start brings
 * up the device service), sign-in through LoginActivity, MainActivity on its device tab. Android's
 * part: it creates DeviceService when the app binds it.
 */
public final class WatchApp {
    public final Application app = ApplicationProvider.getApplicationContext();
    public final FakeWatch watch;
    public final ActivityController<MainActivity> mainController;
    public final MainActivity main;
    private final ServiceController<DeviceService> service;

    /** Signed in (when phone is given), the app started and MainActivity showing its device tab. */
    public WatchApp(String phone, String... permissions) {
        this(phone, null, null, permissions);
    }

    /** As above; with a support list, the account holds the watch as a passed bind leaves it, under that name. */
    public WatchApp(String phone, String boundName, int[] supports, String... permissions) {
        watch = AppRun.standIns();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app).grantPermissions(permissions);
        fresh();
        service = Robolectric.buildService(DeviceService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DeviceService.class),
                service.get().onBind(new Intent(app, DeviceService.class)));
        AppConfig config = AppConfigManager.getConfig();
        config.setAgreePrivacy(true);
        config.setGuide(true);
        AppConfigManager.edit(config);
        AppRun.start(AppRun.launcherIntent());
        if (phone != null) {
            AppRun.signedIn(phone);
        }
        if (supports != null) {
            PassedBind.put(phone, watch.getMac(), boundName, supports);
        }
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (main.getString(R.string.tab_device).contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        idle();
        shadowOf(app).clearNextStartedActivities();
    }

    /** Adds the watch from the device tab: the add row, then its row in the connect page's scan list. */
    public void connect() {
        clickRow(main, R.id.rv_device, 0, R.id.ll_main);
        Activity page = AppRun.start(shadowOf(app).getNextStartedActivity());
        idle();
        RecyclerView list = page.findViewById(R.id.rv_scan);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView mac = row(page, list.getId(), i).findViewById(R.id.tv_scan_mac);
            if (watch.getMac().contentEquals(mac.getText())) {
                clickRow(page, list.getId(), i, 0);
            }
        }
        idle();
        if (!ServiceManager.getDeviceService().isConnected(watch.getMac())) {
            throw new AssertionError("watch not connected");
        }
    }

    /** The app connects the account's watch once the device tab has loaded it. */
    public void connectBound() {
        if (!AppRun.waitFor(() -> ServiceManager.getDeviceService().isConnected(watch.getMac()), Duration.ofMillis(300))) {
            throw new AssertionError("watch not connected");
        }
        idle();
    }

    /** Taps the device tab's feature of this type and starts the screen it opens. */
    public Activity openFeature(int type) {
        tapFeature(type);
        return opened();
    }

    /** Taps the device tab's feature of this type. */
    public void tapFeature(int type) {
        RecyclerView grid = main.findViewById(R.id.rv_features);
        List<DeviceFeatureModel> features = ((DeviceFeaturesAdapter) grid.getAdapter()).getData();
        for (int i = 0; i < features.size(); i++) {
            if (features.get(i).getType() == type) {
                clickRow(main, R.id.rv_features, i, 0);
                return;
            }
        }
        throw new AssertionError("feature " + type + " not shown");
    }

    /** An app installed on the phone. */
    public void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Starts the screen the last click opened. */
    public Activity opened() {
        Activity activity = AppRun.start(shadowOf(app).getNextStartedActivity());
        idle();
        return activity;
    }

    /** Runs the main looper with the clock moving (writes go out 200 ms apart). */
    public void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    /** The standard (0xAB) frames of one command the watch received, oldest first. */
    public List<byte[]> received(int cmd) {
        List<byte[]> frames = new ArrayList<>();
        for (byte[] frame : watch.getReceived()) {
            if ((frame[0] & 0xFF) == 0xAB && (frame[4] & 0xFF) == cmd) {
                frames.add(frame);
            }
        }
        return frames;
    }

    /** The texts of a list's rows, in order. */
    public static List<String> texts(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 3000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** A row of a list, laid out as on screen. */
    public static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view with this id in a list row (the row itself for 0). */
    public static void clickRow(Activity activity, int listId, int position, int viewId) {
        View row = row(activity, listId, position);
        tap(viewId == 0 ? row : row.findViewById(viewId));
    }

    /** A finger's tap: the view is pressed while it clicks. */
    public static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    /** The app's process ends: what a new process would not keep is cleared. */
    public void close() {
        AutoConnect.getInstance().stopAutoConnect();
        mainController.pause().stop().destroy();
        BleManager.getInstance().disconnectAllDevice();
        idle();
        service.destroy();
        fresh();
    }

    private static void fresh() {
        AutoConnect.getInstance().stopAutoConnect();
        AutoConnect.getInstance().setPauseAutoConnect(false);
        AutoConnect.getInstance().setOpenStrategy(false);
        ServiceManager.getHealthDataService().deleteAllData();
        try {
            Field instance = DeviceManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            Field init = AppLauncher.class.getDeclaredField("isInit");
            init.setAccessible(true);
            init.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
