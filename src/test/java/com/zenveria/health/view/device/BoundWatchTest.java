/*
 * Runs the device tab's feature pages under Robolectric for a watch the account holds as bound:
 * find watch, contacts, card holder, weather and firmware update. Each test builds a fresh
 * WatchApp with a feature list and the contacts permission, connects it with connectBound, and
 * closes it afterwards. Orders sent to the watch are read back by code through run.received, and
 * saved settings are read back through DeviceSettingDao by the watch's mac. The contact tests
 * answer the picker through the PhoneBook provider. Activities started for a result go through
 * forResult and then handBack, which share the request field.
 */
package com.zenveria.health.view.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.zenveria.common.storage.CardInfoDao;
import com.zenveria.common.storage.model.CardInfo;
import com.zenveria.common.storage.model.DeviceSettingModel;
import com.zenveria.common.temp.model.ContactModel;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.device.nfc.CardBagNoCardActivity;
import com.zenveria.feature.device.nfc.CardEditActivity;

import com.zenveria.common.storage.DeviceSettingDao;
import com.zenveria.feature.device.setting.WeatherActivity;
import com.zenveria.feature.device.update.DeviceUpdateActivity;
import com.zenveria.health.AppRun;
import com.zenveria.health.R;
import com.zenveria.health.WatchApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The device tab's pages for a watch the account holds as a passed licence-checked bind leaves it
 * (test code puts that record on the server stand-in, which refuses every bind itself).
 */
@RunWith(RobolectricTestRunner.class)
public class BoundWatchTest {
    /**
     * Raised before each setUp, so every test uses a new account number, for example "13900002001"
     * for the first.
     */
    private static int phone;
    private WatchApp run;
    /**
     * Written by forResult and read by handBack. Each forResult must therefore be followed by its
     * handBack before the next forResult, or the earlier request is lost.
     */
    private Intent request;

    @Before
    public void setUp() {
        // The tests open features 6, 10 and 121 and tap feature 14, all taken from this list.
        run = new WatchApp("139000020" + String.format("%02d", ++phone), "RTT-Zenveria",
                new int[]{6, 10, 14, 121, 123, 13, 17}, Manifest.permission.READ_CONTACTS);
        run.connectBound();
    }

    @After
    public void tearDown() {
        run.close();
    }

    @Test
    public void findWatchSendsItsOrderOnceWithinThreeSeconds() {
        run.tapFeature(14);
        // The second tap comes with no time passing in between, so the page shows its toast and
        // exactly one 0x71 frame reaches the watch.
        run.tapFeature(14);
        run.idle();
        assertEquals(run.main.getString(R.string.tip_0928_1), ShadowToast.getTextOfLatestToast());
        assertEquals(1, run.received(0x71).size());
    }

    /** The phone's contacts, as the picker hands them back: content://com.android.contacts/data/phones/N. */
    private static final String[][] PHONE_BOOK = {{"Ann", "13800000001"}, {"Bob", "13800000002"}};

    /** Taps add, picks entry n in the phone's contact picker and hands the result back. */
    private void pick(Activity page, int n) {
        page.findViewById(R.id.tv_add).performClick();
        // getNextStartedActivity removes the picker intent it returns, so the next pick sees only
        // its own.
        Intent picker = shadowOf(run.app).getNextStartedActivity();
        // The result's uri ends in n, which PhoneBook.query uses as the index: n = 1 gives Bob
        // with 13800000002.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/" + n)));
        run.idle();
    }

    @Test
    public void contactsArePickedStoredWithOneSosSentAndDeleted() {
        // Registered under the contacts authority before the page opens, so the page's lookups of
        // the picked uri reach PhoneBook.
        Robolectric.setupContentProvider(PhoneBook.class, "com.android.contacts");
        Activity page = run.openFeature(10);
        pick(page, 0);
        pick(page, 1);
        // Bob is picked twice, so the second pick is refused with the contact_is_added toast and
        // the list keeps two rows.
        pick(page, 1);
        assertEquals(page.getString(R.string.contact_is_added), ShadowToast.getTextOfLatestToast());
        RecyclerView rows = page.findViewById(R.id.recycler_view);
        assertEquals(List.of("Ann", "Bob"), WatchApp.texts(rows, R.id.tv_contact_name));

        WatchApp.clickRow(page, R.id.recycler_view, 0, R.id.iv_sos);
        run.idle();
        page.findViewById(R.id.tv_sync).performClick();
        // The test waits until at least four 0xA3 frames have arrived, then reads the newest 0xA1
        // frame, because earlier changes may already have sent others.
        assertTrue(AppRun.waitFor(() -> run.received(0xA3).size() >= 4, Duration.ofMillis(300)));
        byte[] count = run.received(0xA1).get(run.received(0xA1).size() - 1);
        // With two contacts and Ann marked, bytes 6 and 7 of that frame must be 1 and 2.
        assertEquals(List.of(1, 2), List.of((int) count[6], (int) count[7]));
        String json = DeviceSettingDao.getDeviceSettingModel(run.watch.getMac()).getContactJson();
        // The page keeps the contacts as JSON on the per-mac settings model, and Ann's entry there
        // must carry sos true.
        assertTrue(json, json.contains("\"name\":\"Ann\",\"phone\":\"13800000001\",\"sos\":true"));

        WatchApp.clickRow(page, R.id.recycler_view, 0, R.id.iv_del);
        // The deletion is saved asynchronously, so the test polls the stored JSON until Ann is
        // gone; only Bob must remain in the list.
        assertTrue(AppRun.waitFor(() -> !DeviceSettingDao.getDeviceSettingModel(run.watch.getMac()).getContactJson().contains("Ann"),
                Duration.ofMillis(300)));
        assertEquals(List.of("Bob"), WatchApp.texts(rows, R.id.tv_contact_name));
    }

    @Test
    public void twoHundredContactsLeaveNoRoomToAdd() {
        DeviceSettingModel model = DeviceSettingDao.getDeviceSettingModel(run.watch.getMac());
        List<ContactModel> full = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            // Adding 1000 to i keeps every number at 11 digits: i = 0 gives "13800001000" and i =
            // 199 gives "13800001199".
            full.add(new ContactModel("c" + i, "1380000" + (1000 + i)));
        }
        // The list is written straight into the same JSON field the page reads, so the page opens
        // already holding 200 contacts.
        model.setContactJson(new Gson().toJson(full));
        DeviceSettingDao.save(model);
        Activity page = run.openFeature(10);
        page.findViewById(R.id.tv_add).performClick();
        // With 200 contacts stored, tapping add starts no picker at all.
        assertEquals(null, shadowOf(run.app).getNextStartedActivity());
    }

    /** Android's contacts provider: the rows of PHONE_BOOK by the number at the end of the uri. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] entry = PHONE_BOOK[Integer.parseInt(uri.getLastPathSegment())];
            MatrixCursor cursor = new MatrixCursor(new String[]{"data1", "display_name"});
            cursor.addRow(new Object[]{entry[1], entry[0]});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void cardHolderFromTheEmptyBagToACardAndBack() {
        // A phone with NFC, switched off until the sync below.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(run.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        Activity bag = run.openFeature(121);
        // With no card stored, feature 121 opens the empty-bag page.
        assertTrue(bag instanceof CardBagNoCardActivity);
        bag.findViewById(R.id.tv_add_card).performClick();
        Activity control = run.opened();
        ((CompoundButton) control.findViewById(R.id.cb_ok)).setChecked(true);
        control.findViewById(R.id.btn_generate).performClick();
        Activity generate = run.opened();
        generate.findViewById(R.id.btn_generate).performClick();
        // Generating stores exactly one card, and then the edit page opens.
        assertEquals(1, CardInfoDao.queryAllCard().size());
        Activity edit = run.opened();
        assertTrue(edit instanceof CardEditActivity);

        edit.findViewById(R.id.cl1).performClick();
        // cl1 starts the name screen for a result. forResult runs that screen, and handBack
        // returns its result to the edit page.
        Activity name = forResult(edit);
        ((EditText) name.findViewById(R.id.et_name)).setText("Office");
        name.findViewById(R.id.btn_save).performClick();
        handBack(edit, name);
        edit.findViewById(R.id.cl2).performClick();
        Activity background = forResult(edit);
        // Picking row index 4 of rv_bg is expected to store bgID 5, as the assertion below checks.
        WatchApp.clickRow(background, R.id.rv_bg, 4, 0);
        background.findViewById(R.id.btn_save).performClick();
        handBack(edit, background);
        assertEquals("Office", AppRun.text(edit, R.id.tv_card_name));
        assertEquals(List.of("Office", "5"), List.of(CardInfoDao.queryAllCard().get(0).getCardName(),
                String.valueOf(CardInfoDao.queryAllCard().get(0).getBgID())));
        // A tag that can't take the name: the sync dialog says it failed.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(edit, new Intent());
        assertEquals("同步失败", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        // A sync left before its timeout: the page takes its timer and dialog with it.
        shadowOf(NfcAdapter.getDefaultAdapter(edit)).setEnabled(true);
        edit.findViewById(R.id.bt_synchronization).performClick();
        Dialog sync = ShadowDialog.getLatestDialog();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(edit);
        // Idling 11 seconds runs the clock past the sync timeout, so a timer still held by the
        // destroyed page would show up here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(sync.isShowing());

        for (int i = 0; i < 7; i++) {
            // Seven empty cards plus the stored one make eight, and with eight the generate tap is
            // refused with the limit toast.
            CardInfoDao.updateCardInfo(new CardInfo());
        }
        control.findViewById(R.id.btn_generate).performClick();
        assertEquals(control.getString(R.string.device_ac_card_enter_limt), ShadowToast.getTextOfLatestToast());
        // subList(1, 8) removes the seven cards added above. This keeps the first card, provided
        // queryAllCard still returns it first.
        for (CardInfo card : CardInfoDao.queryAllCard().subList(1, 8)) {
            CardInfoDao.deleteCardById(card.getId());
        }
        ((MyTitleBar) edit.findViewById(R.id.m_top_bar)).getCallBack().onClickMenu();
        ShadowDialog.getLatestDialog().findViewById(R.id.cu_tv_tip_confirm).performClick();
        assertTrue(CardInfoDao.queryAllCard().isEmpty());
        assertTrue(run.opened() instanceof CardBagNoCardActivity);
    }

    /** The screen the activity started for a result, run as Android runs it. */
    private Activity forResult(Activity from) {
        // The started intent is kept in request so handBack can reply to exactly this request.
        request = shadowOf(from).getNextStartedActivityForResult().intent;
        return AppRun.start(request);
    }

    /** Hands the finished screen's result back to the one that asked for it. */
    private void handBack(Activity to, Activity finished) {
        // Passes the finished screen's result code and data unchanged, then idles so the edit page
        // handles them before the next step.
        shadowOf(to).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        run.idle();
    }

    @Test
    public void weatherSwitchIsSavedAndOnSendsTheForecast() {
        Activity page = run.openFeature(6);
        assertTrue(page instanceof WeatherActivity);
        CompoundButton sw = page.findViewById(R.id.sw_weather);
        sw.setChecked(false);
        // Turning the switch off must be saved and must send no 0x8C frame.
        run.idle();
        assertFalse(DeviceSettingDao.getDeviceSettingModel(run.watch.getMac()).isWeatherControl());
        assertTrue(run.received(0x8C).isEmpty());

        sw.setChecked(true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        // The fix is stamped with the current time so it counts as a fresh location.
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) run.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        assertTrue(DeviceSettingDao.getDeviceSettingModel(run.watch.getMac()).isWeatherControl());
        // Sending follows the location fix through posted work, so each poll idles the looper
        // before checking for a 0x8C frame.
        assertTrue(AppRun.waitFor(() -> {
            run.idle();
            return !run.received(0x8C).isEmpty();
        }));
    }

    @Test
    public void firmwareUpdateIsRefusedUnderThirtyPercentBattery() {
        // 20 is below the limit and is refused; 30, set below, is accepted, so 30 itself passes
        // the check.
        run.watch.setBattery(20);
        run.main.findViewById(R.id.device_update_layout).performClick();
        Activity page = run.opened();
        assertTrue(page instanceof DeviceUpdateActivity);
        int tip = R.id.tvTip;
        // The update button is only tried once the page reports that a new version was found.
        assertTrue(AppRun.waitFor(() -> AppRun.text(page, tip).equals(page.getString(R.string.deviceupdata_faxianxinbanben))));

        page.findViewById(R.id.btnUpdata).performClick();
        assertEquals(page.getString(R.string.siche_ota_low_battery), ShadowToast.getTextOfLatestToast());
        // After a refusal the button stays clickable. Once an update starts at 30, it is not
        // clickable.
        assertTrue(page.findViewById(R.id.btnUpdata).isClickable());

        run.watch.setBattery(30);
        run.idle();
        page.findViewById(R.id.btnUpdata).performClick();
        assertFalse(page.findViewById(R.id.btnUpdata).isClickable());
    }
}
