package com.zenveria.health.view.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenveria.common.temp.event.OTAEvent;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.update.DeviceUpdateActivity;
import com.zenveria.health.AppRun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The firmware row of the device tab: the server stand-in's newer firmware onto the watch stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {
    private final List<Integer> progress = new ArrayList<>();

    @Subscribe
    public void onOta(OTAEvent event) {
        if ("正在OTA".equals(event.getType())) {
            progress.add(event.getProgress());
        }
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        EventBus.getDefault().unregister(this);
        WatchTab.close();
    }

    /** The update page from the tab's firmware row, once it shows the server's newer firmware. */
    private static Activity updatePage(WatchTab tab) {
        WatchTab.click(tab.main.get(), R.id.device_update_layout);
        Activity page = WatchTab.next();
        assertTrue(page instanceof DeviceUpdateActivity);
        AppRun.waitFor(() -> WatchTab.text(page, R.id.tvTip).equals(page.getString(R.string.deviceupdata_faxianxinbanben)));
        return page;
    }

    @Test
    public void newerFirmwareIsDownloadedInstalledWithProgressAndThenLatest() throws Exception {
        WatchTab tab = WatchTab.open("13800000021");
        EventBus.getDefault().register(this);
        Activity page = updatePage(tab);
        assertEquals("2.0.0", WatchTab.text(page, R.id.tvValue));
        assertEquals("1.0.0", WatchTab.text(page, R.id.tvCurrentVersion));

        WatchTab.click(page, R.id.btnUpdata);
        AppRun.waitFor(() -> WatchTab.text(page, R.id.tvTip).equals(page.getString(R.string.device_dangqianyishizuixinbanben)));
        assertEquals("2.0.0", tab.watch.getFirmware());
        assertEquals("2.0.0", WatchTab.text(page, R.id.tvValue));
        assertTrue(progress.toString(), progress.size() > 1 && progress.get(progress.size() - 1) == 100);
    }

    @Test
    public void losingTheWatchClosesTheUpdatePageAndNothingIsSent() throws Exception {
        WatchTab tab = WatchTab.open("13800000022");
        Activity page = updatePage(tab);

        tab.watch.bluetoothOff();
        WatchTab.idle();

        assertTrue(page.isFinishing());
        assertEquals("1.0.0", tab.watch.getFirmware());
    }
}
