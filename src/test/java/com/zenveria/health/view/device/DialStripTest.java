package com.zenveria.health.view.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zenveria.health.AppRun;
import com.zenveria.health.R;
import com.zenveria.health.WatchApp;
import com.zenveria.health.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The dials of the device tab. The server stand-in refuses the licence-checked bind, so a watch
 * added on the tab stays a temp device, and the app keeps the dial market closed to it.
 */
@RunWith(RobolectricTestRunner.class)
public class DialStripTest {

    /**
     * Set by each test before anything else, so tearDown always has a run to close.
     */
    private WatchApp run;

    @After
    public void tearDown() {
        run.close();
    }

    /**
     * Robolectric queues every started intent, so a null next intent means the click opened no
     * activity at all.
     */
    private static void assertNoScreenStarted() {
        assertNull(shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
    }

    @Test
    public void stripShowsTheServersDialsAndTheMarketStaysClosedToAnUnboundWatch() throws Exception {
        run = new WatchApp("13800000031");
        run.connect();
        RecyclerView strip = run.main.findViewById(R.id.rv_dial);
        // Back on the tab from the connect page, the strip shows the watch's dials.
        AppRun.waitFor(() -> {
            run.mainController.pause().resume();
            return WatchApp.texts(strip, R.id.dial_name).contains("Dial 1");
        });
        assertEquals(Arrays.asList("Dial 1", "Dial 2", "Dial 3"), WatchApp.texts(strip, R.id.dial_name));

        // The watch has only a temp device, so the market entry must answer with a toast rather
        // than open a screen.
        run.main.findViewById(R.id.total_dial_layout).performClick();
        assertEquals("您当前网络环境不好，请检查网络后使用。", ShadowToast.getTextOfLatestToast());
        assertNoScreenStarted();
    }

    @Test
    public void withoutAWatchTheStripShowsThreeBlankFacesAndTheMarketAsksForOne() throws Exception {
        run = new WatchApp("13800000032");
        MainActivity main = run.main;
        RecyclerView strip = main.findViewById(R.id.rv_dial);
        assertEquals(3, strip.getChildCount());
        // All three placeholder rows keep their name view GONE: blank faces, not empty text.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, strip.getChildAt(i).findViewById(R.id.dial_name).getVisibility());
        }

        main.findViewById(R.id.total_dial_layout).performClick();
        assertEquals(main.getString(R.string.tip_21_0204_01), ShadowToast.getTextOfLatestToast());
        assertNoScreenStarted();
    }
}
