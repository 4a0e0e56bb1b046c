/*
 * Lists, adds, switches and deletes a watch's alarms. The in-memory list mirrors the JSON stored
 * per MAC. Each change is first sent to the watch with the alarm's position in that list, then
 * written back whole by save, which also hands the adapter a fresh copy. The device service calls
 * refresh when the watch reports a setting change, and refresh replaces the list with what is
 * stored. The listener is registered in initData and removed in onDestroy.
 */
package com.zenveria.feature.device.setting.clock;

import android.app.TimePickerDialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.storage.DeviceSettingDao;
import com.zenveria.common.storage.model.DeviceSettingModel;
import com.zenveria.common.temp.model.ClockModel;
import com.zenveria.commonui.viewHolder.BaseAdapter;
import com.zenveria.commonui.viewHolder.BaseViewHolder;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.commponent.module.device.DeviceSettingUpListener;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.ActivityClockBinding;
import com.zenveria.feature.device.databinding.ItemClockBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The watch's alarms ("mac" extra), kept in DeviceSettingModel.clockJson: add, switch and delete,
 * each sent to the watch by index. Alarms set on the watch arrive as a setting change.
 */
public class ClockActivity extends BaseActivity<BaseViewModel, ActivityClockBinding> {
    /**
     * Adding is ignored once this many alarms exist.
     */
    private static final int MAX_CLOCK = 10;
    /**
     * The repeat bit string given to new alarms. send parses it in base 2, so this one becomes
     * 127. A row shows the every-day label only for this exact string.
     */
    private static final String EVERY_DAY = "01111111";

    private String mac;
    private final List<ClockModel> list = new ArrayList<>();
    private ClockAdapter adapter;
    /**
     * Kept in a field so the same instance is passed to register and to unregister.
     */
    private final DeviceSettingUpListener mListener = this::refresh;

    @Override
    protected void initData() {
        mac = getIntent().getStringExtra("mac");
        ServiceManager.getDeviceService().registerSettingChangeListener(mListener);
    }

    @Override
    protected void initViews() {
        mBinding.titleBar.setTitle(getString(R.string.clock_naozhong));
        mBinding.titleBar.setCallBack(this::finish);
        adapter = new ClockAdapter();
        mBinding.rvClock.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvClock.setAdapter(adapter);
        mBinding.tvAddClock.setOnClickListener(v -> {
            if (list.size() >= MAX_CLOCK) {
                return;
            }
            Calendar now = Calendar.getInstance();
            new TimePickerDialog(this, (view, hour, minute) -> addClock(hour, minute),
                    now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
        });
        // Runs after the adapter is created, since refresh hands its result to the adapter.
        refresh();
    }

    private void refresh() {
        List<ClockModel> stored = null;
        // A parse failure is swallowed, and like a null result it leaves the list empty.
        try {
            stored = new Gson().fromJson(DeviceSettingDao.getDeviceSettingModel(mac).getClockJson(),
                    new TypeToken<ArrayList<ClockModel>>() {
                    }.getType());
        } catch (Exception ignored) {
        }
        list.clear();
        if (stored != null) {
            list.addAll(stored);
        }
        // The adapter gets a copy, so later edits to list show only when save or refresh hands
        // over a new copy.
        adapter.setList(new ArrayList<>(list));
    }

    void addClock(int hour, int minute) {
        // A new alarm starts switched on with the EVERY_DAY repeat.
        ClockModel model = new ClockModel(true, hour, minute, "", EVERY_DAY, 0, false);
        list.add(model);
        // The alarm is appended, so its index is the last one, and it is sent with op 1, the same
        // code a switch-on sends.
        send(list.size() - 1, model, 1);
        save();
    }

    private void send(int index, ClockModel model, int op) {
        int repeat;
        try {
            // A repeat that is not a base-2 string falls back to 0 rather than stopping the send.
            repeat = Integer.parseInt(model.getRepeat(), 2);
        } catch (Exception e) {
            repeat = 0;
        }
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService()
                .setAlarmClock(index, op, model.getHour(), model.getMin(), repeat, model.getRemindFlags()));
    }

    /**
     * Overwrites the whole stored JSON with the current list, then refreshes the rows from a copy.
     */
    private void save() {
        DeviceSettingModel setting = DeviceSettingDao.getDeviceSettingModel(mac);
        setting.setClockJson(new Gson().toJson(list));
        DeviceSettingDao.save(setting);
        adapter.setList(new ArrayList<>(list));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener);
    }

    private class ClockAdapter extends BaseAdapter<ClockModel, ItemClockBinding> {
        ClockAdapter() {
            super(ItemClockBinding::inflate);
        }

        @Override
        protected void convert(BaseViewHolder<ItemClockBinding> holder, ClockModel item) {
            ItemClockBinding binding = holder.getBinding_2();
            // Locale.ROOT keeps ASCII digits, so hour 7 and minute 5 give "07:05".
            binding.tvClockTime.setText(String.format(Locale.ROOT, "%02d:%02d", item.getHour(), item.getMin()));
            // Any repeat other than EVERY_DAY is shown as its raw bit string.
            binding.tvClockRepeat.setText(EVERY_DAY.equals(item.getRepeat()) ? getString(R.string.device_clock_every_day) : item.getRepeat());
            // The old listener is cleared before setChecked, so binding a recycled row does not
            // fire the previous item's listener and resend an alarm.
            binding.swClock.setOnCheckedChangeListener(null);
            binding.swClock.setChecked(item.isOpen());
            binding.swClock.setOnCheckedChangeListener((b, checked) -> {
                // The position in the adapter's copy equals the index in list, since both hold the
                // same items in the same order.
                int index = getItemPosition(item);
                list.get(index).setOpen(checked);
                send(index, list.get(index), checked ? 1 : 0);
                save();
            });
            binding.ivClockDel.setOnClickListener(v -> {
                int index = getItemPosition(item);
                // The delete order is sent while the alarm is still in the list, at its current
                // index. After the removal, later alarms shift down by one.
                send(index, list.get(index), 2);
                list.remove(index);
                save();
            });
        }
    }
}
