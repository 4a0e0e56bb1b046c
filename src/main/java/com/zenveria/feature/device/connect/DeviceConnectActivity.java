/*
 * Three parts share the field connecting. connect sets it, mStateListener reacts to link changes
 * only while it is set, and onConnected clears it and closes the page; a dropped link also clears
 * it and shows a failure. Scanning runs only after the BLE permission group is granted and
 * Bluetooth is on. Results arrive through mScanCallback, are posted to the UI thread and kept in
 * found, which is copied into the adapter on each change. The state listener is registered in
 * initData and removed in onDestroy.
 */
package com.zenveria.feature.device.connect;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.permissions.PermissionGroup;
import com.zenveria.common.permissions.PermissionsManager;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.storage.model.DeviceModel;
import com.zenveria.common.utils.BleUtils;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commonui.dialog.CommonTipDialog;
import com.zenveria.commonui.viewHolder.BaseAdapter;
import com.zenveria.commonui.viewHolder.BaseViewHolder;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.device.DeviceScanCallback;
import com.zenveria.commponent.module.device.DeviceState;
import com.zenveria.commponent.module.device.DeviceStateListener;
import com.zenveria.commponent.module.device.ScanDevice;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.ActivityDeviceConnectBinding;
import com.zenveria.feature.device.databinding.ItemScanDeviceBinding;
import com.zenveria.module.device.work.DeviceManager;
import com.zenveria.module.device.work.DeviceService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Route "/devicePage/connect": scans for watches (names from device_scan_prefixes), connects the
 * tapped one and saves it as a temp device and the last used one. With a "mac" extra (and
 * "bleName") that watch is connected at once.
 */
public class DeviceConnectActivity extends BaseActivity<BaseViewModel, ActivityDeviceConnectBinding> {
    public static final String PATH = "/devicePage/connect";

    /**
     * Holds the scan results. The adapter always receives a new list, never found itself.
     */
    private final List<ScanDevice> found = new ArrayList<>();
    private ScanAdapter adapter;
    /**
     * The device whose connection is pending, or null. While it is null, state changes are
     * ignored, so link changes with no pending connect do not close this page.
     */
    private ScanDevice connecting;

    /**
     * Any state other than connected or no-connection leaves connecting as it is, so the wait goes
     * on.
     */
    private final DeviceStateListener mStateListener = state -> {
        if (connecting == null) {
            return;
        }
        if (state.getState() == DeviceState.STATE_CONNECTED) {
            onConnected(connecting);
        } else if (state.getState() == DeviceState.STATE_NO_CONNECTION) {
            connecting = null;
            mBinding.tvScanStatus.setText(R.string.device_connect_fail_title);
        }
    };

    private final DeviceScanCallback mScanCallback = new DeviceScanCallback() {
        @Override
        public void onScanIng(ScanDevice device) {
            runOnUiThread(() -> {
                // Deduplicated by MAC: a watch reported many times in one scan appears once, with
                // the signal value from its first report.
                for (ScanDevice d : found) {
                    if (d.getMac().equals(device.getMac())) {
                        return;
                    }
                }
                found.add(device);
                adapter.setList(new ArrayList<>(found));
            });
        }

        @Override
        public void onScanEnd() {
            // "None found" appears only when no device was added during this scan.
            runOnUiThread(() -> mBinding.tvScanStatus.setText(found.isEmpty()
                    ? R.string.device_scan_none : R.string.device_scan_done));
        }

        @Override
        public void onScanFail() {
            // A failed scan shows the same text as finding nothing, while found keeps whatever was
            // seen before the failure.
            runOnUiThread(() -> mBinding.tvScanStatus.setText(R.string.device_scan_none));
        }
    };

    @Override
    protected void initData() {
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);
    }

    @Override
    protected void initViews() {
        mBinding.titleBar.setTitle(getString(R.string.device_tianjiashebei));
        mBinding.titleBar.setCallBack(this::finish);
        adapter = new ScanAdapter();
        mBinding.rvScan.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvScan.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> connect(adapter.getData().get(position)));
        mBinding.tvRescan.setOnClickListener(v -> startScan());
    }

    @Override
    protected void loadData() {
        // A non-empty mac skips scanning entirely; with no scan result, a missing bleName becomes
        // "" and the signal value 0.
        String mac = getIntent().getStringExtra("mac");
        if (!TextUtils.isEmpty(mac)) {
            String name = getIntent().getStringExtra("bleName");
            connect(new ScanDevice(mac, name == null ? "" : name, 0));
        } else {
            startScan();
        }
    }

    private void startScan() {
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                // When Bluetooth is off, it asks to turn it on and returns without scanning;
                // nothing here retries, so the user has to tap rescan afterwards.
                if (!BleUtils.isBlueEnable()) {
                    if (!BleUtils.openBle(context)) {
                        ToastUtils.showToast(getString(R.string.device_not_open_tip));
                    }
                    return;
                }
                DeviceService service = DeviceManager.getInstance().getService();
                // With no device service available, the screen shows nothing found rather than an
                // error.
                if (service == null) {
                    mBinding.tvScanStatus.setText(R.string.device_scan_none);
                    return;
                }
                // Cleared before each scan so a rescan starts from an empty list.
                found.clear();
                adapter.setList(new ArrayList<>());
                mBinding.tvScanStatus.setText(R.string.device_scanning);
                // The name prefixes are read from resources on every scan.
                service.scanDevice(Arrays.asList(getResources().getStringArray(R.array.device_scan_prefixes)), mScanCallback);
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(context, null);
            }
        }, PermissionGroup.BLE_PERMISSIONS);
    }

    private void connect(ScanDevice device) {
        // Set before the link is requested, so a state change caused by connectDevice is matched
        // to this device and not ignored.
        connecting = device;
        // Stored before the link is up: the device tab reads the record on STATE_CONNECTED.
        if (DeviceDao.getDevice(device.getMac()) == null) {
            // Runs only for a MAC with no stored record: the name and Bluetooth name both take the
            // scanned name, and the support list starts empty. An existing record is left
            // untouched.
            DeviceModel model = new DeviceModel();
            model.setMac(device.getMac());
            model.setName(device.getBleName());
            model.setBluetoothName(device.getBleName());
            model.setSupportList(new ArrayList<>());
            model.setTemp(true);
            DeviceDao.addDevice(model);
        }
        mBinding.tvScanStatus.setText(R.string.tip59);
        // When the watch is already linked, no state change would arrive, so the page finishes at
        // once.
        if (ServiceManager.getDeviceService().isConnected(device.getMac())) {
            onConnected(device);
            return;
        }
        ServiceManager.getDeviceService().connectDevice(device.getMac());
    }

    private void onConnected(ScanDevice device) {
        connecting = null;
        // Saved as the last device only once the link is up; a failed attempt leaves the previous
        // value in place.
        DeviceDao.saveLastDeviceMac(device.getMac());
        ToastUtils.showToast(getString(R.string.device_yilianjie));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered here so the service stops calling into a destroyed page.
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
    }

    private static class ScanAdapter extends BaseAdapter<ScanDevice, ItemScanDeviceBinding> {
        ScanAdapter() {
            super(ItemScanDeviceBinding::inflate);
        }

        @Override
        protected void convert(BaseViewHolder<ItemScanDeviceBinding> holder, ScanDevice item) {
            ItemScanDeviceBinding binding = holder.getBinding_2();
            binding.tvScanName.setText(item.getBleName());
            binding.tvScanMac.setText(item.getMac());
            // The signal is shown raw with a dBm suffix, so -60 gives "-60dBm".
            binding.tvScanRssi.setText(item.getRssi() + "dBm");
        }
    }
}
