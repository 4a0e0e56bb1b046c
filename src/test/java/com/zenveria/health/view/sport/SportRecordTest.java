/*
 * Drives the sport tab of MainActivity through Robolectric, with each test signing in a fresh
 * phone number and selecting the tab in setUp. One test shows that GO with location off raises a
 * tip dialog and starts nothing. The other walks a whole run: GO opens StartSportActivity, three
 * simulated GPS fixes build the track and distance, and End finishes the run. It then follows the
 * uploaded result to the tab's total, the statistics count, the month list and the path screen.
 * Last, it opens two earlier months with no records, tapping both before either answers.
 */
package com.zenveria.health.view.sport;

import static com.zenveria.health.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.zenveria.commonui.dialog.CommonBottomTipDialog;
import com.zenveria.health.AppRun;
import com.zenveria.health.view.MainActivity;
import com.zenveria.health.R;
import com.zenveria.health.view.sport.map.PathRecordActivity;
import com.zenveria.health.widget.PathView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The sport tab from the app's start, with the server stand-in behind it. */
@RunWith(RobolectricTestRunner.class)
public class SportRecordTest {
    /**
     * Shared by all tests in the class so each setUp gets its own phone number: the first run
     * signs in 13700090001, the next 13700090002.
     */
    private static int sequence;
    private Application app;
    private ActivityController<MainActivity> main;
    private LocationManager location;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        AppRun.standIns();
        // The tab is selected before the wait, because btnGO only exists once the sport tab's view
        // is built.
        main = AppRun.openMain(String.format("1370009%04d", ++sequence));
        location = app.getSystemService(LocationManager.class);
        ((TabLayout) main.get().findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertTrue(AppRun.waitFor(() -> main.get().findViewById(R.id.btnGO) != null));
        // Drops activity starts from launch and tab setup, so a test's getNextStartedActivity sees
        // only what its own taps start.
        shadowOf(app).clearNextStartedActivities();
    }

    /**
     * Builds a GPS fix whose wall time and elapsed-realtime stamp move together, so the app can
     * take the fixes as a real sequence in time.
     */
    private static Location fix(double lat, double lng, long time) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(time);
        // Fixes closer than the 1 s update interval are dropped.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() + (time - System.currentTimeMillis()) * 1_000_000L);
        return fix;
    }

    @Test
    public void goWithLocationOffShowsTheGpsTip() {
        // The LocationManager shadow reports location as off before the tap, so GO must stop at
        // the tip dialog.
        shadowOf(location).setLocationEnabled(false);
        main.get().findViewById(R.id.btnGO).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof CommonBottomTipDialog && tip.isShowing());
        // Null here shows the tap started no sport screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aWorkoutIsSavedUploadedCountedAndListedUnderItsMonth() {
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        main.get().findViewById(R.id.btnGO).performClick();
        StartSportActivity sport = (StartSportActivity) AppRun.next();
        long now = System.currentTimeMillis();
        // Three fixes a minute apart. North by 0.009° of latitude is about 1.0 km. East by 0.0105°
        // of longitude at 31.239° N is about 0.0105 × 111.3 × cos 31.239° ≈ 1.0 km. Together they
        // give the roughly 2.0 km checked below.
        shadowOf(location).simulateLocation(fix(31.2300, 121.4700, now));
        shadowOf(location).simulateLocation(fix(31.2390, 121.4700, now + 60_000));
        shadowOf(location).simulateLocation(fix(31.2390, 121.4805, now + 120_000));
        assertTrue(AppRun.waitFor(() -> sport.getTrack().size() == 3));
        // Kept as shown text so the later screens can be compared with the same rounded string.
        String km = text(sport, R.id.tvDistance);
        assertEquals(2.0, Double.parseDouble(km), 0.05);
        sport.findViewById(R.id.btnEnd).performClick();
        assertTrue(AppRun.waitFor(sport::isFinishing));

        // Back on the tab, the server's total holds the uploaded run.
        main.pause().resume();
        assertTrue(AppRun.waitFor(() -> text(main.get(), R.id.tvValue).equals(km)));
        main.get().findViewById(R.id.tvTip).performClick();
        Activity statistics = AppRun.next();
        // Only the ": 1" suffix is checked, so the label before the count does not matter.
        assertTrue(AppRun.waitFor(() -> text(statistics, R.id.tvCount).endsWith(": 1")));

        statistics.findViewById(R.id.tvRecords).performClick();
        Activity records = AppRun.next();
        RecyclerView months = records.findViewById(R.id.recyclerView);
        // Formats the month key the way the list labels its rows; AppRun.row finds the row whose
        // tvMonth equals it.
        String thisMonth = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(now);
        assertTrue(AppRun.waitFor(() -> ((LinearLayout) AppRun.row(months, R.id.tvMonth, thisMonth)
                .findViewById(R.id.llRecords)).getChildCount() == 1));
        ((LinearLayout) AppRun.row(months, R.id.tvMonth, thisMonth).findViewById(R.id.llRecords)).getChildAt(0).performClick();
        PathRecordActivity path = (PathRecordActivity) AppRun.next();
        // The path screen draws one point for each of the three fixes, and its distance starts
        // with the same text the sport screen showed.
        assertTrue(AppRun.waitFor(() -> ((PathView) path.findViewById(R.id.pathView)).getPoints().size() == 3));
        assertTrue(text(path, R.id.tvDistance).startsWith(km));

        // The two months before, tapped before either answers: each reply opens its own month, empty.
        Calendar before = Calendar.getInstance();
        String[] empty = new String[2];
        for (int i = 0; i < 2; i++) {
            before.add(Calendar.MONTH, -1);
            empty[i] = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(before.getTime());
            // Both months are tapped in the first loop, before either reply is awaited. This
            // checks that each reply fills its own row, not the last one tapped.
            AppRun.row(months, R.id.tvMonth, empty[i]).findViewById(R.id.llMonth).performClick();
        }
        for (String month : empty) {
            // A 180° arrow marks the row as opened; a zero child count shows that the opened month
            // holds no records.
            assertTrue(AppRun.waitFor(() -> AppRun.row(months, R.id.tvMonth, month).findViewById(R.id.ivArrow).getRotation() == 180));
            assertEquals(0, ((LinearLayout) AppRun.row(months, R.id.tvMonth, month).findViewById(R.id.llRecords)).getChildCount());
        }
    }
}
