/*
 * Robolectric tests of the device storage DAOs. A device, its settings and its info saved under
 * one MAC are read back. A setting model comes back even for an unknown or null MAC. Alarm and
 * contact lists kept as JSON strings inside the settings survive a parse, edit and store round
 * trip. removeDevice is expected to clear the device, the last-used MAC and the info record
 * together.
 */
package com.zenveria.common.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenveria.common.storage.model.DeviceInfoModel;
import com.zenveria.common.storage.model.DeviceModel;
import com.zenveria.common.storage.model.DeviceSettingModel;
import com.zenveria.common.temp.model.ClockModel;
import com.zenveria.common.temp.model.ContactModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageDeviceTest {
    private static final String MAC = "AA:BB:CC:DD:EE:01";

    @Before
    public void setUp() {
        // Hands the Robolectric application to the utility library, so that calls resolving the
        // app through Utils have one.
        Utils.init(ApplicationProvider.getApplicationContext());
    }

    private static DeviceModel device() {
        DeviceModel device = new DeviceModel();
        device.setMac(MAC);
        device.setName("Watch S1");
        device.setBluetoothName("S1-EE01");
        // The support list holds 123 but not 36, which the isSupport checks below rely on.
        device.setSupportList(Arrays.asList(6, 10, 123, 10001));
        return device;
    }

    @Test
    public void deviceWithSettingsReadsBack() {
        DeviceDao.addDevice(Collections.singletonList(device()));
        // isSupport and getCurrentDevice take no MAC; the test expects them to answer for the
        // device saved here as last used.
        DeviceDao.saveLastDeviceMac(MAC);

        DeviceModel read = DeviceDao.getDevice(MAC);
        assertEquals("S1-EE01", read.getBluetoothName());
        assertEquals(MAC, DeviceDao.getCurrentDevice().getMac());
        assertTrue(DeviceDao.isSupport(123));
        assertFalse(DeviceDao.isSupport(36));

        DeviceSettingModel setting = DeviceSettingDao.getDeviceSettingModel(MAC);
        setting.setDisturbanceModelControl(1);
        setting.setDisturbanceModelStartHour(22);
        DeviceSettingDao.save(setting);
        // Fetching again after save shows that the edit was persisted, not only held on the object
        // that was changed.
        DeviceSettingModel again = DeviceSettingDao.getDeviceSettingModel(MAC);
        assertEquals(1, again.getDisturbanceModelControl());
        assertEquals(22, again.getDisturbanceModelStartHour());

        DeviceInfoModel info = new DeviceInfoModel();
        info.setMac(MAC);
        info.audioMac = "AA:BB:CC:DD:EE:02";
        // The flag is set through analyzeByte11 and checked on a freshly read model, so it has to
        // be carried by what DeviceInfoDao stores.
        info.analyzeByte11().setOta(true);
        DeviceInfoDao.save(info);
        assertTrue(DeviceInfoDao.getDeviceInfoModel(MAC).analyzeByte11().isOta());
        assertEquals("AA:BB:CC:DD:EE:02", DeviceInfoDao.getDeviceInfoModel(MAC).audioMac);

        // Removal is expected to reset the last MAC to an empty string and drop the info record as
        // well.
        DeviceDao.removeDevice(MAC);
        assertNull(DeviceDao.getDevice(MAC));
        assertEquals("", DeviceDao.getLastDeviceMac());
        assertNull(DeviceInfoDao.getDeviceInfoModel(MAC));
    }

    @Test
    public void settingsAreNeverNullAndListsStartEmpty() {
        DeviceSettingModel setting = DeviceSettingDao.getDeviceSettingModel("11:22:33:44:55:66");
        assertNotNull(setting);
        assertEquals("11:22:33:44:55:66", setting.getMac());
        // Empty JSON lists by default let callers parse them without a null check, as the next
        // test does.
        assertEquals("[]", setting.getClockJson());
        assertEquals("[]", setting.getContactJson());
        assertTrue(setting.getNoticeList().isEmpty());
        assertNotNull(DeviceSettingDao.getDeviceSettingModel(null));
    }

    /** The edits RttSettingAnalyzer makes: parse the stored JSON list, change it, store it back. */
    @Test
    public void alarmAndContactListsSurviveAnEdit() {
        Gson gson = new Gson();
        DeviceSettingModel setting = DeviceSettingDao.getDeviceSettingModel(MAC);
        // The TypeToken keeps the ArrayList element type at runtime, so Gson builds ClockModel
        // objects instead of maps.
        List<ClockModel> clocks = gson.fromJson(setting.getClockJson(), new TypeToken<ArrayList<ClockModel>>() {
        }.getType());
        clocks.add(new ClockModel(true, 7, 30, "", "01111100", 1, false));
        setting.setClockJson(gson.toJson(clocks));
        List<ContactModel> contacts = gson.fromJson(setting.getContactJson(), new TypeToken<ArrayList<ContactModel>>() {
        }.getType());
        ContactModel contact = new ContactModel("Mum", "13800000001");
        contact.setSos(true);
        contacts.add(contact);
        setting.setContactJson(gson.toJson(contacts));
        DeviceSettingDao.save(setting);

        DeviceSettingModel read = DeviceSettingDao.getDeviceSettingModel(MAC);
        List<ClockModel> readClocks = gson.fromJson(read.getClockJson(), new TypeToken<ArrayList<ClockModel>>() {
        }.getType());
        List<ContactModel> readContacts = gson.fromJson(read.getContactJson(), new TypeToken<ArrayList<ContactModel>>() {
        }.getType());
        // Exactly one alarm is expected, so the stored list held none before this edit.
        assertEquals(1, readClocks.size());
        assertEquals(7, readClocks.get(0).getHour());
        assertEquals("01111100", readClocks.get(0).getRepeat());
        assertEquals("13800000001", readContacts.get(0).getPhone());
        assertTrue(readContacts.get(0).isSos());
    }
}
