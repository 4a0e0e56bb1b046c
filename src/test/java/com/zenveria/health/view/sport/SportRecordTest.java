package com.zenveria.health.view.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.zenveria.common.network.entity.MovementModel;
import com.zenveria.common.network.entity.sport.MovementByMonthModel;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.commponent.module.data.HiDataManager;
import com.zenveria.commponent.module.data.SportData;
import com.zenveria.health.AppRun;
import com.zenveria.health.R;
import com.zenveria.health.view.adapter.MotionRecordTimeAdapter;
import com.zenveria.health.view.sport.map.PathRecordActivity;
import com.zenveria.health.widget.PathView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * A workout recorded from the phone's location: its fixes make the saved path and distance, the
 * path page shows them, and the record list opens a month's workouts and shows nothing for an
 * empty month.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SportRecordTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        UserModel user = new UserModel();
        user.setUid(909L);
        user.setToken("tok-909");
        user.setWeight(60f);
        UserDao.saveUser(user);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static Location fix(double lat, double lng, long time) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(time);
        location.setElapsedRealtimeNanos((time - System.currentTimeMillis()) * 1_000_000L + SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private static void waitFor(BooleanSupplier done) {
        AppRun.waitFor(done);
    }

    @Test
    public void workoutFromLocationIsSavedWithItsPathAndShownOnThePathPage() throws InterruptedException {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        long before = System.currentTimeMillis() - 1;
        StartSportActivity activity = Robolectric.buildActivity(StartSportActivity.class,
                new Intent(app, StartSportActivity.class).putExtra("type", 2)).setup().get();
        long now = System.currentTimeMillis();
        shadowOf(manager).simulateLocation(fix(31.2300, 121.4700, now));
        shadowOf(manager).simulateLocation(fix(31.2390, 121.4700, now + 60_000));
        shadowOf(manager).simulateLocation(fix(31.2390, 121.4805, now + 120_000));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.getTrack().size());

        activity.findViewById(R.id.btnEnd).performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());

        List<SportData> saved = HiDataManager.INSTANCE.querySportData(before, System.currentTimeMillis());
        assertEquals(1, saved.size());
        SportData sport = saved.get(0);
        assertEquals(1, sport.getSportType());
        double km = HiDataManager.INSTANCE.sportValue(sport, "distance");
        assertTrue("distance " + km, km > 1.9 && km < 2.1);

        String syncId = sport.getMac() + "_" + sport.getStartTime();
        assertNotNull(HiDataManager.INSTANCE.querySport(syncId));
        PathRecordActivity path = Robolectric.buildActivity(PathRecordActivity.class,
                new Intent(app, PathRecordActivity.class).putExtra("movementType", 1).putExtra("syncId", syncId)).setup().get();
        PathView pathView = path.findViewById(R.id.pathView);
        waitFor(() -> !pathView.getPoints().isEmpty());
        assertEquals(3, pathView.getPoints().size());
        assertTrue(((TextView) path.findViewById(R.id.tvDistance)).getText().toString()
                .startsWith(String.format(java.util.Locale.ENGLISH, "%.2f", km)));
    }

    @Test
    public void recordListShowsAnOpenMonthsWorkoutsAndNothingForAnEmptyMonth() {
        MotionRecordTimeAdapter adapter = new MotionRecordTimeAdapter();
        MovementByMonthModel full = new MovementByMonthModel("2026-03", true, 0);
        MovementModel run = new MovementModel();
        run.setMovementType(1);
        run.setSyncId("Phone_1");
        run.setDistance(2.5f);
        run.setDuration(900);
        full.setItem(new ArrayList<>(Arrays.asList(run, run)));
        MovementByMonthModel empty = new MovementByMonthModel("2026-02", true, 0);
        empty.setItem(new ArrayList<>());
        adapter.setNewInstance(new ArrayList<>(Arrays.asList(full, empty)));
        List<MovementModel> clicked = new ArrayList<>();
        adapter.setCallBack((position, model) -> clicked.add(model));

        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(app));
        list.setAdapter(adapter);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);

        LinearLayout fullRows = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llRecords);
        LinearLayout emptyRows = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llRecords);
        assertEquals(2, fullRows.getChildCount());
        assertEquals(0, emptyRows.getChildCount());
        fullRows.getChildAt(1).performClick();
        assertEquals(1, clicked.size());
        assertEquals("Phone_1", clicked.get(0).getSyncId());
    }
}
