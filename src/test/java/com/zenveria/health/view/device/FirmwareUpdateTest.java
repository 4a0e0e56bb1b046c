package com.zenveria.health.view.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenveria.common.temp.event.OTAEvent;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.update.DeviceUpdateActivity;
import com.zenveria.health.AppRun;
import com.zenveria.health.WatchApp;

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
    /**
     * Filled by onOta on the bus. Only the first test registers this instance, so the list stays
     * empty in the other test.
     */
    private final List<Integer> progress = new ArrayList<>();

    /**
     * Keeps only the progress of events whose type is the in-progress OTA type, so other OTA
     * events don't count toward the 100 checked at the end.
     */
    @Subscribe
    public void onOta(OTAEvent event) {
        if ("正在OTA".equals(event.getType())) {
            progress.add(event.getProgress());
        }
    }

    private WatchApp run;

    @After
    public void tearDown() {
        // Unregistered before the run closes, so no later OTA event reaches a finished test.
        EventBus.getDefault().unregister(this);
        run.close();
    }

    /** The update page from the tab's firmware row, once it shows the server's newer firmware. */
    private Activity updatePage(String phone) {
        run = new WatchApp(phone);
        run.connect();
        run.main.findViewById(R.id.device_update_layout).performClick();
        Activity page = run.opened();
        assertTrue(page instanceof DeviceUpdateActivity);
        // The version fields are only meaningful once tvTip shows the deviceupdata_faxianxinbanben
        // text, so both tests start from that state.
        AppRun.waitFor(() -> AppRun.text(page, R.id.tvTip).equals(page.getString(R.string.deviceupdata_faxianxinbanben)));
        return page;
    }

    @Test
    public void newerFirmwareIsDownloadedInstalledWithProgressAndThenLatest() throws Exception {
        EventBus.getDefault().register(this);
        Activity page = updatePage("13800000021");
        assertEquals("2.0.0", AppRun.text(page, R.id.tvValue));
        assertEquals("1.0.0", AppRun.text(page, R.id.tvCurrentVersion));

        // Starting the update sends the download to the watch. idle lets the queued work run, and
        // the wait ends when tvTip shows device_dangqianyishizuixinbanben.
        page.findViewById(R.id.btnUpdata).performClick();
        run.idle();
        AppRun.waitFor(() -> AppRun.text(page, R.id.tvTip).equals(page.getString(R.string.device_dangqianyishizuixinbanben)));
        assertEquals("2.0.0", run.watch.getFirmware());
        assertEquals("2.0.0", AppRun.text(page, R.id.tvValue));
        // Needs more than one progress event and a last one of exactly 100. The message prints the
        // whole list when the check fails.
        assertTrue(progress.toString(), progress.size() > 1 && progress.get(progress.size() - 1) == 100);
    }

    @Test
    public void losingTheWatchClosesTheUpdatePageAndNothingIsSent() throws Exception {
        Activity page = updatePage("13800000022");

        // Bluetooth goes off before the update button is pressed, so the watch must still report
        // 1.0.0.
        run.watch.bluetoothOff();
        run.idle();

        assertTrue(page.isFinishing());
        assertEquals("1.0.0", run.watch.getFirmware());
    }
}
