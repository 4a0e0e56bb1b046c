/*
 * Robolectric tests of HealthDataServiceImpl on one fixed local day. Records saved for a uid are
 * queried back by type and time range, in ascending or descending time order, and summed with
 * StepHelp. The suspend queryData runs through runBlocking, so results are read synchronously. The
 * tests also check that range ends are inclusive and that another uid sees nothing. They check
 * that a record saved again with the same type, time and MAC replaces the old one, and that
 * listeners hear only the types that were saved.
 */
package com.zenveria.commponent.module.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.zenveria.common.HealthChangeManager;
import com.zenveria.commponent.module.data.impl.HealthDataServiceImpl;
import com.zenveria.commponent.module.health.StepHelp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kotlin.Triple;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HealthDataServiceTest {
    private static final String MAC = "AA:BB:CC:DD:EE:01";
    private HealthDataServiceImpl service;
    private long day;

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        service = new HealthDataServiceImpl();
        service.init(app);
        service.setUid(7);
        Calendar cal = Calendar.getInstance();
        cal.set(2026, Calendar.MARCH, 10, 0, 0, 0);
        // Midnight of a fixed local day with milliseconds cleared, so hour(day, h) falls on exact
        // hours.
        cal.set(Calendar.MILLISECOND, 0);
        day = cal.getTimeInMillis();
    }

    private static long hour(long day, int h) {
        // Offsets past 24 reach the next day: hour(day, 30) is day plus 108,000,000 ms.
        return day + h * 3600_000L;
    }

    private List<HealthData> query(HealthConfig config) throws InterruptedException {
        // Unconfined runBlocking drives the suspend call from Java, and the lambda passes its
        // continuation straight to queryData.
        @SuppressWarnings("unchecked")
        List<HealthData> list = (List<HealthData>) BuildersKt.runBlocking(Dispatchers.getUnconfined(),
                (scope, cont) -> service.queryData(config, cont));
        return list;
    }

    private void saveDay() {
        // Three type 10001 readings fall inside the day and a fourth at hour 30 falls on the next
        // day; the two type 10000 records come from MAC and "Phone".
        service.saveData(Arrays.asList(
                new HealthData(10001, hour(day, 8), MAC, 72),
                new HealthData(10001, hour(day, 12), MAC, 95),
                new HealthData(10001, hour(day, 20), MAC, 66),
                new HealthData(10002, hour(day, 9), MAC, 128).putOtherValue("dia", 82),
                new HealthData(10000, hour(day, 10), MAC, 3000).putOtherValue("kcal", 120).putOtherValue("distance", 2.1),
                new HealthData(10000, hour(day, 18), "Phone", 1500).putOtherValue("kcal", 60).putOtherValue("distance", 1.0),
                new HealthData(10001, hour(day, 30), MAC, 70)));
    }

    @Test
    public void recordsOfOneDayQueryByTypeAndTime() throws InterruptedException {
        saveDay();

        // Ending at the day's last millisecond leaves out the hour 30 record, giving 3 in
        // ascending time order: 72 first, 66 last.
        List<HealthData> heart = query(new HealthConfig.Builder(10001, day, hour(day, 24) - 1).build());
        assertEquals(3, heart.size());
        assertEquals(72, heart.get(0).getValueF(), 0.0);
        assertEquals(66, heart.get(2).getValueF(), 0.0);

        List<HealthData> pressure = query(new HealthConfig.Builder(10002).setStartTime(day).setEndTime(hour(day, 24) - 1).build());
        assertEquals(1, pressure.size());
        assertEquals("82", pressure.get(0).getOtherValueString("dia"));

        List<HealthData> steps = query(new HealthConfig.Builder(10000).setStartTime(day)
                .setEndTime(hour(day, 24) - 1).setIsDesc(true).build());
        // Descending order puts hour 18 first, and StepHelp sums both sources: 3000 + 1500 = 4500,
        // 120 + 60 = 180, 2.1 + 1.0 = 3.1.
        assertEquals(hour(day, 18), steps.get(0).getTime());
        Triple<Integer, Integer, Float> total = StepHelp.INSTANCE.getStepAllData(steps);
        assertEquals(4500, (int) total.getFirst());
        assertEquals(180, (int) total.getSecond());
        assertEquals(3.1f, total.getThird(), 0.001f);
    }

    @Test
    public void rangeBoundsAndOtherUsersAreLeftOut() throws InterruptedException {
        saveDay();
        // Equal start and end still match hour 12, so both ends are inclusive; 9 to 24 catches
        // hours 12 and 20, but not 8 or 30.
        assertEquals(1, query(new HealthConfig.Builder(10001, hour(day, 12), hour(day, 12)).build()).size());
        assertEquals(2, query(new HealthConfig.Builder(10001, hour(day, 9), hour(day, 24)).build()).size());
        // The records were saved under uid 7, so uid 8 sees none even across two days.
        service.setUid(8);
        assertTrue(query(new HealthConfig.Builder(10001, day, hour(day, 48)).build()).isEmpty());
    }

    @Test
    public void savingTheSameRecordReplacesIt() throws InterruptedException {
        saveDay();
        // Same type, time and MAC as the 72 reading, so it replaces that record instead of adding
        // a fourth.
        service.saveData(new HealthData(10001, hour(day, 8), MAC, 75));
        HealthData old = new HealthData(10001, hour(day, 12), MAC, 95);
        // Moving the 95 reading from hour 12 to hour 13 keeps the count at 3 and changes the
        // middle record's time.
        service.replaceData(old, new HealthData(10001, hour(day, 13), MAC, 90));

        List<HealthData> heart = query(new HealthConfig.Builder(10001, day, hour(day, 24) - 1).build());
        assertEquals(3, heart.size());
        assertEquals(75, heart.get(0).getValueF(), 0.0);
        assertEquals(hour(day, 13), heart.get(1).getTime());
    }

    @Test
    public void savingNotifiesListenersOfTheChangedTypesOnly() {
        List<Integer> changed = new ArrayList<>();
        HealthChangeManager.OnHealthChangeListener listener = changed::add;
        HealthChangeManager.getInstance().registerListener(10000, listener);
        // The same listener covers types 10000 and 10004; saveDay holds no 10004 record, so only
        // one 10000 notice for the batch is expected.
        HealthChangeManager.getInstance().registerListener(10004, listener);
        try {
            saveDay();
            // Idling the main looper lets any posted notification run before the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Arrays.asList(10000), changed);

            HealthChangeManager.getInstance().unregisterListener(10000, listener);
            // With 10000 unregistered, another save of that type must leave the list unchanged.
            service.saveData(new HealthData(10000, hour(day, 11), MAC, 10));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Arrays.asList(10000), changed);
        } finally {
            // Unregistering in finally keeps the shared manager from carrying this listener into
            // later tests.
            HealthChangeManager.getInstance().unregisterListener(10000, listener);
            HealthChangeManager.getInstance().unregisterListener(10004, listener);
        }
    }
}
