/*
 * Tests, one at a time, the rules the home cards rest on, each on its own: a heart detail screen
 * for a day with no records, the card loader's choice of day, the sync timer's quiet period, and
 * the health report's latest value per type. setUp runs a plain Application with a fresh user (uid
 * 808) and an emptied health store. It sets day to the start of the day two days back. saveHeart
 * puts heart records on that day and one on the next day, and most tests read those back. Only the
 * timer test registers on EventBus; it counts GetBleDataOver posts in events.
 */
package com.zenveria.health.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.zenveria.common.network.entity.BasicRequest;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.common.temp.event.GetBleDataOver;
import com.zenveria.common.work.TimeOutBiz;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.data.HealthData;
import com.zenveria.feature.health.heart.HeartActivity;
import com.zenveria.health.AppRun;
import com.zenveria.health.R;
import com.zenveria.health.util.HealthReportUtils;
import com.zenveria.health.view.home.viewmodel.HomeProxy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Rules the home tab's jobs (HomeTabTest) rest on: a detail screen of a day without records shows
 * the empty text, the card loader picks the latest day, the sync timer ends only a quiet
 * transfer, and the report takes the latest measurement of each type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeHealthCardsTest {
    /**
     * One MAC for all saved records; the tests read them back by type and time only.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:08";
    /**
     * Start of the day two days before today, so that day and the one after it both lie in the
     * past.
     */
    private long day;
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() {
        Utils.init((Application) ApplicationProvider.getApplicationContext());
        UserModel user = new UserModel();
        user.setUid(808L);
        user.setToken("tok-808");
        UserDao.saveUser(user);
        ServiceManager.getHealthDataService().deleteAllData();
        // dayStart aligns to the start of a day. Going back two whole DAYs keeps hour(day, 33)
        // before now. That record falls on yesterday at 9:00.
        day = HomeProxy.dayStart(System.currentTimeMillis()) - 2 * HomeProxy.DAY;
    }

    @After
    public void tearDown() {
        // Only the timer test registers, so unregistering without this check would hit a
        // subscriber that isn't on the bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Collects every GetBleDataOver post, so the timer test can count how many the timer sent.
     */
    @Subscribe
    public void onDataOver(GetBleDataOver event) {
        events.add(event);
    }

    /**
     * The long literal keeps the sum in long arithmetic. h may pass 24: hour(day, 33) is 9:00 on
     * the following day.
     */
    private long hour(long start, int h) {
        return start + h * 3600_000L;
    }

    /**
     * Three heart records (type 10001) on day, at 8:00 (72), 12:00 (95) and 20:00 (66), and one on
     * the next day at 9:00 (70). The next-day record is the latest, which the loader and report
     * tests expect.
     */
    private void saveHeart() {
        ServiceManager.getHealthDataService().saveData(Arrays.asList(
                new HealthData(10001, hour(day, 8), MAC, 72),
                new HealthData(10001, hour(day, 12), MAC, 95),
                new HealthData(10001, hour(day, 20), MAC, 66),
                new HealthData(10001, hour(day, 24 + 9), MAC, 70)));
    }

    private static void waitFor(BooleanSupplier done) {
        AppRun.waitFor(done);
    }

    @Test
    public void heartScreenOfADayWithoutRecordsShowsTheEmptyText() throws InterruptedException {
        saveHeart();
        // lastTime is day minus one DAY, a day before every saved record, so the screen's query
        // returns nothing.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HeartActivity.class)
                .putExtra("lastTime", day - HomeProxy.DAY);
        HeartActivity activity = Robolectric.buildActivity(HeartActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);

        assertTrue(activity.getRecords().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cardLoaderGivesTheLatestDayNewestFirst() throws InterruptedException {
        saveHeart();
        HomeProxy proxy = new HomeProxy();
        // runBlocking on the unconfined dispatcher calls the suspend function from Java and waits
        // for its list. The cast is needed because runBlocking returns Object.
        List<HealthData> list = (List<HealthData>) BuildersKt.runBlocking(Dispatchers.getUnconfined(),
                (scope, cont) -> proxy.loadHealthData(2, 10001, cont));

        // Only the latest day with records is given: the next day holds just the 9:00 record,
        // value 70. The three earlier records of day are left out.
        assertEquals(1, list.size());
        assertEquals(70, list.get(0).getValueF(), 0.0);
    }

    @Test
    public void syncTimerPostsDataOverAfterAQuietPeriodOnly() {
        EventBus.getDefault().register(this);
        TimeOutBiz.getInstance().start(MAC);
        // With QUIET_MS = Q, Q - 500 ms pass, then setWake restarts the wait. Another Q - 500 ms
        // pass, which is still 500 ms short of a quiet Q since the wake. No event yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TimeOutBiz.QUIET_MS - 500));
        TimeOutBiz.getInstance().setWake();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TimeOutBiz.QUIET_MS - 500));
        assertTrue(events.isEmpty());

        // 600 more ms make Q + 100 since the wake, so exactly one GetBleDataOver is posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, events.size());

        TimeOutBiz.getInstance().start(MAC);
        // A cancel straight after start leaves nothing pending: even 2Q of idle adds no event.
        TimeOutBiz.getInstance().cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TimeOutBiz.QUIET_MS * 2));
        assertEquals(1, events.size());
    }

    @Test
    public void reportListsTheLatestMeasurementOfEachType() throws InterruptedException {
        saveHeart();
        // A record of type 10002 at 9:00 with value 128 and extra dia 82, and a type 10003 record
        // at 10:00 flagged is24 = 1. Both are on day, beside the heart records.
        ServiceManager.getHealthDataService().saveData(Arrays.asList(
                new HealthData(10002, hour(day, 9), MAC, 128).putOtherValue("dia", 82),
                new HealthData(10003, hour(day, 10), MAC, 97).putOtherValue("is24", 1)));
        AtomicReference<List<BasicRequest.HealthCheckTime>> result = new AtomicReference<>();
        // queryData answers through a callback, possibly off this thread, so the AtomicReference
        // carries the list to the wait below.
        HealthReportUtils.INSTANCE.queryData((code, data) -> result.set(data));
        waitFor(() -> result.get() != null);

        // The heart entry takes the next-day record: data "70" at hour(day, 33). It counts within
        // seven days but not within 24 hours.
        BasicRequest.HealthCheckTime heart = find(result.get(), 10001);
        assertEquals("70", heart.getData());
        assertEquals(hour(day, 24 + 9), heart.getTime());
        assertTrue(heart.is7day());
        assertFalse(heart.is24());
        // The value and the dia extra are joined with a comma: 128 and 82 give "128,82".
        assertEquals("128,82", find(result.get(), 10002).getData());
        assertTrue(find(result.get(), 10003).is24());
        // Type 10005 has no saved record but still has an entry, and it is not counted within
        // seven days.
        BasicRequest.HealthCheckTime sleep = find(result.get(), 10005);
        assertFalse(sleep.is7day());
    }

    /**
     * Returns the first entry of the given type. If there is none, it fails the test naming the
     * type, e.g. "no 10005".
     */
    private static BasicRequest.HealthCheckTime find(List<BasicRequest.HealthCheckTime> list, int type) {
        for (BasicRequest.HealthCheckTime item : list) {
            if (item.getHealthType() == type) {
                return item;
            }
        }
        throw new AssertionError("no " + type);
    }
}
