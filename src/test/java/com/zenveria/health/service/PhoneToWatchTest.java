/*
 * Checks what the phone app sends to a connected watch. WatchApp runs the app signed in with the
 * given permissions and records the frames the watch received, grouped by command byte. Each test
 * switches a feature on through the app's pages or stored settings and triggers the phone-side
 * event through a shadow, the notification listener service or a broadcast. It then idles and
 * reads the recorded frames. tearDown closes the run and clears PhoneStateUtil's singleton, so no
 * phone-state listener carries over to the next test.
 */
package com.zenveria.health.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.media.RemoteController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.provider.Telephony;
import android.service.notification.StatusBarNotification;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.recyclerview.widget.RecyclerView;

import com.zenveria.common.storage.DeviceSettingDao;
import com.zenveria.common.storage.model.AppMessageModel;
import com.zenveria.common.storage.model.DeviceSettingModel;
import com.zenveria.common.temp.event.WeatherEvent;
import com.zenveria.feature.device.adapter.DeviceNotifyAdapter;
import com.zenveria.health.AppRun;
import com.zenveria.health.R;
import com.zenveria.health.WatchApp;
import com.zenveria.health.remote.PhoneStateUtil;
import com.zenveria.module.device.work.weather.WeatherManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Phone to watch with the watch connected: notifications, calls, SMS, music, weather and the time tick. */
@RunWith(RobolectricTestRunner.class)
public class PhoneToWatchTest {
    /**
     * Incremented in each setUp, giving phones 13900001501, 13900001502 and so on.
     */
    private static int phone;
    private WatchApp run;
    /**
     * Counted by onWeather only while this object is registered on the default EventBus.
     */
    private int weatherEvents;

    @Subscribe
    public void onWeather(WeatherEvent event) {
        weatherEvents++;
    }

    @Before
    public void setUp() {
        run = new WatchApp("139000015" + String.format("%02d", ++phone), Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS, Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_SMS, Manifest.permission.BROADCAST_SMS);
    }

    @After
    public void tearDown() throws Exception {
        // Unregisters only when registered, because the time-tick test is the only one that
        // registers this object.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        run.close();
        newProcess();
    }

    /** A new process starts without the last one's PhoneStateUtil. */
    private static void newProcess() throws Exception {
        // Nulls the static instance field by reflection, so the next getInstance builds a new
        // PhoneStateUtil.
        java.lang.reflect.Field instance = PhoneStateUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Switches these entries on in the device tab's notification page, then leaves it. */
    private void switchOn(String... packages) {
        // Connects the watch first, then opens feature page 11 and waits for its list to fill.
        run.connect();
        Activity page = run.openFeature(11);
        RecyclerView rows = page.findViewById(R.id.rv_device_notify);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() > 0));
        List<AppMessageModel> apps = ((DeviceNotifyAdapter) rows.getAdapter()).getData();
        for (int i = 0; i < apps.size(); i++) {
            // Rows are matched on their package name, so entries such as "Call" and "Messages" are
            // switched on by that same field.
            if (Arrays.asList(packages).contains(apps.get(i).getPackageName())) {
                WatchApp.clickRow(page, R.id.rv_device_notify, i, R.id.sw_app_open);
            }
        }
        // Finishing the page and idling let its pending work run before the test triggers events.
        page.finish();
        run.idle();
    }

    /** The texts of the messages the watch was sent (0xAB 0x72 with content), oldest first. */
    private List<String> watchMessages() {
        List<String> out = new ArrayList<>();
        // Frames of 8 bytes or fewer carry no text and are skipped. For the rest, byte 6 is
        // printed as a signed number and bytes 8 onward are decoded as UTF-8. A frame with 33 at
        // index 6 and "a:b" from index 8 therefore reads "33 a:b".
        for (byte[] f : run.received(0x72)) {
            if (f.length > 8) {
                out.add(f[6] + " " + new String(f, 8, f.length - 8, StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static StatusBarNotification posted(String pkg, String title, String text, boolean ongoing) {
        Notification n = new Notification.Builder(org.robolectric.RuntimeEnvironment.getApplication(), "msg")
                .setContentTitle(title).setContentText(text).setOngoing(ongoing).build();
        // Every notification built here has id 1 and a null tag. Two posts with the same title and
        // text therefore differ only in post time.
        return new StatusBarNotification(pkg, pkg, 1, null, 10100, 0, n, Process.myUserHandle(), null,
                System.currentTimeMillis());
    }

    private MyNotificationListenerService listener() {
        MyNotificationListenerService service = Robolectric.buildService(MyNotificationListenerService.class).create().get();
        // onListenerConnected is called by hand, as the service built here is never bound by the
        // system.
        service.onListenerConnected();
        return service;
    }

    @Test
    public void notificationOfASwitchedOnAppReachesTheWatch() {
        run.install("com.tencent.mm", "WeChat");
        switchOn("com.tencent.mm");

        listener().onNotificationPosted(posted("com.tencent.mm", "Anna", "Lunch?", false));
        run.idle();

        // A notification from a switched-on app goes out as its title and text joined by a colon.
        assertEquals(List.of("33 Anna:Lunch?"), watchMessages());
    }

    @Test
    public void switchedOffOngoingAndRepeatedNotificationsStayOnThePhone() {
        run.install("com.tencent.mm", "WeChat");
        run.install("com.whatsapp", "WhatsApp");
        switchOn("com.tencent.mm");
        MyNotificationListenerService service = listener();

        // Of these four posts only one may reach the watch. The app left off, the ongoing
        // notification and the exact repeat are all held back.
        service.onNotificationPosted(posted("com.whatsapp", "Ben", "Hi", false));
        service.onNotificationPosted(posted("com.tencent.mm", "Call", "ongoing", true));
        service.onNotificationPosted(posted("com.tencent.mm", "Anna", "Lunch?", false));
        service.onNotificationPosted(posted("com.tencent.mm", "Anna", "Lunch?", false));
        run.idle();

        assertEquals(List.of("33 Anna:Lunch?"), watchMessages());
    }

    @Test
    public void incomingCallRingsOnTheWatchAndEnds() {
        switchOn("Call");
        TelephonyManager telephony = (TelephonyManager) run.app.getSystemService(Context.TELEPHONY_SERVICE);

        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
        run.idle();
        // Ringing sends the caller's number with 1 in byte 6. Going idle then sends a frame whose
        // bytes 6 and 7 are both 2.
        assertEquals(List.of("1 10086"), watchMessages());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        run.idle();

        byte[] last = run.received(0x72).get(run.received(0x72).size() - 1);
        assertEquals(List.of(2, 2), List.of((int) last[6], (int) last[7]));
    }

    @Test
    public void aNewProcessListensForCallsAgainOnThePhoneStateBroadcast() throws Exception {
        switchOn("Call");
        TelephonyManager telephony = (TelephonyManager) run.app.getSystemService(Context.TELEPHONY_SERVICE);
        // A new process: the old one's listener is gone, what it stored is not.
        java.lang.reflect.Field listener = PhoneStateUtil.class.getDeclaredField("mPhoneStateListener");
        // The old listener is taken from the singleton by reflection and switched off with
        // LISTEN_NONE, then the singleton is dropped.
        listener.setAccessible(true);
        telephony.listen((PhoneStateListener) listener.get(PhoneStateUtil.getInstance()), PhoneStateListener.LISTEN_NONE);
        newProcess();

        // Unless this broadcast sets up a new listener, the ringing below sends nothing and the
        // list stays empty.
        run.app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        run.idle();
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
        run.idle();
        assertEquals(List.of("1 10086"), watchMessages());
    }

    @Test
    public void smsReachesTheWatch() {
        switchOn("Messages");
        // One PDU in the pdus extra with format 3gpp, the shape the SMS-received broadcast
        // carries. The watch gets sender and body joined by a colon.
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{deliverPdu("Your code is 1234")})
                .putExtra("format", "3gpp");

        run.app.sendBroadcast(sms);
        run.idle();

        assertEquals(List.of("33 10086:Your code is 1234"), watchMessages());
    }

    /** A GSM SMS-DELIVER PDU from 10086 with a UCS-2 body, as the modem hands it over. */
    private static byte[] deliverPdu(String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // The fixed header goes first, then one length byte, then the UTF-16BE body. "Your code is
        // 1234" has 17 characters, so the length byte is 34. write keeps only the low 8 bits, so
        // the body must stay within 255 bytes.
        pdu.writeBytes(new byte[]{0, 0x04, 5, (byte) 0x81, 0x01, (byte) 0x80, (byte) 0xF6, 0, 0x08,
                0x62, 0x21, 0x71, 0x21, 0x43, 0x65, 0x00});
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        pdu.write(text.length);
        pdu.writeBytes(text);
        return pdu.toByteArray();
    }

    @Test
    public void musicPlayPauseAndTitleReachTheWatch() throws Exception {
        // Listing the service in enabled_notification_listeners lets it obtain active media
        // sessions, which the shadow session manager answers with this controller.
        Settings.Secure.putString(run.app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(run.app, MyNotificationListenerService.class).flattenToString());
        MediaSession player = new MediaSession(run.app, "player");
        MediaController controller = new MediaController(run.app, player.getSessionToken());
        MediaSessionManager sessions = (MediaSessionManager) run.app.getSystemService(Context.MEDIA_SESSION_SERVICE);
        shadowOf(sessions).addController(controller);
        run.connect();
        MyNotificationListenerService service = listener();
        run.idle();
        // Counts taken after connect, so only frames caused by the changes below are read,
        // starting at indices states and titles.
        int states = run.received(0x7C).size();
        int titles = run.received(0x9A).size();

        // Paused must send 1 in byte 6 and playing must send 0.
        shadowOf(controller).executeOnPlaybackStateChanged(
                new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 0, 1f).build());
        run.idle();
        shadowOf(controller).executeOnPlaybackStateChanged(
                new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        // The system hands the player's new track to the registered RemoteController's listener.
        Bundle track = new Bundle();
        track.putString(String.valueOf(MediaMetadataRetriever.METADATA_KEY_TITLE), "Blue Train");
        // MetadataEditor's constructor is not public, so it is reached by reflection. It is fed
        // the service's own RemoteController and a bundle keyed by the title key's number as a
        // string.
        Constructor<RemoteController.MetadataEditor> editor = RemoteController.MetadataEditor.class
                .getDeclaredConstructor(RemoteController.class, Bundle.class, long.class);
        editor.setAccessible(true);
        service.onClientMetadataUpdate(editor.newInstance(service.remoteController, track, 0L));
        run.idle();

        List<byte[]> sent = run.received(0x7C);
        assertEquals(List.of(1, 0), List.of((int) sent.get(states)[6], (int) sent.get(states + 1)[6]));
        byte[] title = run.received(0x9A).get(titles);
        // The title frame carries its UTF-8 text from byte 6 onward.
        assertEquals("Blue Train", new String(title, 6, title.length - 6, StandardCharsets.UTF_8));
    }

    @Test
    public void weatherOfTheWatchsLocationGoesOutOnConnect() {
        // Set here: WeatherActivity, which sets it, is not offered for a watch without a support list.
        DeviceSettingModel model = DeviceSettingDao.getDeviceSettingModel(run.watch.getMac());
        model.setWeatherControl(true);
        DeviceSettingDao.save(model);
        run.connect();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) run.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Idles inside the wait, so location and request work keep running until a 0x8C frame
        // arrives.
        assertTrue(AppRun.waitFor(() -> {
            run.idle();
            return !run.received(0x8C).isEmpty();
        }));

        // Each value is byte 6 of the first frame of that command, and exactly one 0x8B frame must
        // have gone out.
        assertEquals(7, run.received(0x7E).get(0)[6]);
        assertEquals(24, run.received(0x7D).get(0)[6]);
        assertEquals(1, run.received(0x8B).size());
    }

    @Test
    public void timeTickAsksForTheWeatherOnceAnHourHasPassed() throws Exception {
        run.connect();
        EventBus.getDefault().register(this);
        run.app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        run.idle();
        // The first tick right after connect must post no WeatherEvent.
        assertEquals(0, weatherEvents);

        java.lang.reflect.Field last = WeatherManager.class.getDeclaredField("lastSendTime");
        last.setAccessible(true);
        // lastSendTime is static, hence the null target. Moving it 61 minutes back puts the last
        // send over an hour ago, so the next tick posts exactly one event.
        last.set(null, System.currentTimeMillis() - 61 * 60_000L);
        run.app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        run.idle();
        assertEquals(1, weatherEvents);
    }
}
