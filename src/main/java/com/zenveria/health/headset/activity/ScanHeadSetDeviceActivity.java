/*
 * Starts a device scan with the name prefixes from a string array and lists each reported MAC
 * once. Tapping a row opens a confirm dialog; confirming asks the device service to connect to
 * that MAC and closes the page. Scan callbacks are posted to the main thread before they touch the
 * adapter or the status text, and the rescan button clears the list and starts over.
 */
package com.zenveria.health.headset.activity;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.commonui.viewHolder.BaseAdapter;
import com.zenveria.commonui.viewHolder.BaseViewHolder;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.device.DeviceScanCallback;
import com.zenveria.commponent.module.device.ScanDevice;
import com.zenveria.feature.device.databinding.ActivityDeviceConnectBinding;
import com.zenveria.feature.device.databinding.ItemScanDeviceBinding;
import com.zenveria.health.R;
import com.zenveria.health.databinding.DialogAddHeadsetDeviceBinding;
import com.zenveria.health.headset.model.HeadPhoneScanDevBean;
import com.zenveria.module.device.work.DeviceService;
import com.zenveria.module.device.work.DeviceManager;

import java.util.ArrayList;
import java.util.Arrays;

/** Scans for earbuds; a tapped pair is confirmed, then connected while the earbud home follows. */
public class ScanHeadSetDeviceActivity extends BaseActivity<BaseViewModel, ActivityDeviceConnectBinding> {

    private final ScanAdapter adapter = new ScanAdapter();

    /**
     * Every callback body runs through runOnUiThread, so the adapter's list and the status view
     * change only on the main thread, whatever thread the scan reports from.
     */
    private final DeviceScanCallback mScanCallback = new DeviceScanCallback() {
        @Override
        public void onScanIng(ScanDevice device) {
            runOnUiThread(() -> {
                // A linear search by MAC drops repeats: a device reported many times during one
                // scan is added once, with the name from its first report.
                for (HeadPhoneScanDevBean bean : adapter.getData()) {
                    if (bean.getScanDevMac().equals(device.getMac())) {
                        return;
                    }
                }
                adapter.addData(new HeadPhoneScanDevBean(device.getBleName(), device.getMac(), null));
            });
        }

        @Override
        public void onScanEnd() {
            runOnUiThread(() -> mBinding.tvScanStatus.setText(R.string.headphone_scan_done));
        }

        @Override
        public void onScanFail() {
            runOnUiThread(() -> mBinding.tvScanStatus.setText(R.string.headphone_scan_none));
        }
    };

    @Override
    protected void initViews() {
        mBinding.titleBar.setTitle(getString(R.string.device_tianjiashebei));
        mBinding.titleBar.setCallBack(this::finish);
        mBinding.rvScan.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvScan.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> showAddDialog(adapter.getData().get(position)));
        mBinding.tvRescan.setOnClickListener(v -> startScan());
    }

    @Override
    protected void loadData() {
        startScan();
    }

    private void startScan() {
        DeviceService service = DeviceManager.getInstance().getService();
        // Without a service no scan starts, and the status shows the no-result text straight away.
        if (service == null) {
            mBinding.tvScanStatus.setText(R.string.headphone_scan_none);
            return;
        }
        // The list is emptied before the new scan so the duplicate check starts fresh; a device
        // seen in the last scan is listed again when it reports.
        adapter.setList(new ArrayList<>());
        mBinding.tvScanStatus.setText(R.string.headphone_scanning);
        service.scanDevice(Arrays.asList(getResources().getStringArray(R.array.headset_scan_prefixes)), mScanCallback);
    }

    private void showAddDialog(HeadPhoneScanDevBean bean) {
        Dialog dialog = new Dialog(this, R.style.BaseDialog);
        DialogAddHeadsetDeviceBinding binding = DialogAddHeadsetDeviceBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.tvName.setText(bean.getScanDevName());
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog is dismissed before the activity finishes so it does not outlive its
            // window, and the connection goes through ServiceManager rather than the DeviceService
            // used for scanning.
            ServiceManager.getDeviceService().connectDevice(bean.getScanDevMac());
            finish();
        });
        dialog.show();
    }

    private static class ScanAdapter extends BaseAdapter<HeadPhoneScanDevBean, ItemScanDeviceBinding> {
        ScanAdapter() {
            // Rows are built from the device module's scan item layout, and convert fills the name
            // and MAC texts for each bean.
            super(ItemScanDeviceBinding::inflate);
        }

        @Override
        protected void convert(BaseViewHolder<ItemScanDeviceBinding> holder, HeadPhoneScanDevBean item) {
            holder.getBinding_2().tvScanName.setText(item.getScanDevName());
            holder.getBinding_2().tvScanMac.setText(item.getScanDevMac());
        }
    }
}
