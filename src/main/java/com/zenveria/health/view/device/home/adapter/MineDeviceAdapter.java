/*
 * Renders the list of bound devices plus an add-device tile. One layout is registered per
 * HomeDeviceItem type, and convert picks the handler from the binding class it receives. A device
 * row shows its image, name, and either battery level when the device service reports its MAC as
 * connected, or a connecting or disconnected state with delete and reconnect controls. Taps are
 * forwarded to OnMineDeviceAdapterCallBack.
 */
package com.zenveria.health.view.device.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.zenveria.common.PreferencesUtils;
import com.zenveria.common.storage.DeviceInfoDao;
import com.zenveria.common.storage.model.DeviceInfoModel;
import com.zenveria.common.temp.model.DeviceKeyInfo;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.commonui.utils.ImageUtil;
import com.zenveria.commonui.viewHolder.BaseMultiAdapter;
import com.zenveria.commonui.viewHolder.BaseViewHolder;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.bi.PageEventConstants;
import com.zenveria.commponent.module.bi.PageEventManager;
import com.zenveria.commponent.module.device.DeviceState;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ItemMinedeviceAddBinding;
import com.zenveria.health.databinding.ItemMinedeviceBinding;
import com.zenveria.health.view.device.home.HomeDeviceItem;

import java.util.List;

public class MineDeviceAdapter extends BaseMultiAdapter<HomeDeviceItem> {

    /**
     * The six battery icons are loaded once here and reused on every bind, one per 20-point band
     * of charge.
     */
    private final Drawable batteryDrawable1;
    private final Drawable batteryDrawable2;
    private final Drawable batteryDrawable3;
    private final Drawable batteryDrawable4;
    private final Drawable batteryDrawable5;
    private final Drawable batteryDrawable6;
    private final Context context;
    private final OnMineDeviceAdapterCallBack callBack;

    public MineDeviceAdapter(Context context, List<HomeDeviceItem> dataList, OnMineDeviceAdapterCallBack callBack) {
        super(dataList);
        // Maps each HomeDeviceItem item type to the binding inflated for it; getItemType on the
        // item selects which one is used.
        addViewBinding(HomeDeviceItem.TYPE_DEVICE, ItemMinedeviceBinding::inflate);
        addViewBinding(HomeDeviceItem.TYPE_ADD, ItemMinedeviceAddBinding::inflate);
        this.context = context;
        this.callBack = callBack;
        this.batteryDrawable1 = ContextCompat.getDrawable(context, R.drawable.ic_device_battery_1);
        this.batteryDrawable2 = ContextCompat.getDrawable(context, R.drawable.ic_device_battery_2);
        this.batteryDrawable3 = ContextCompat.getDrawable(context, R.drawable.ic_device_battery_3);
        this.batteryDrawable4 = ContextCompat.getDrawable(context, R.drawable.ic_device_battery_4);
        this.batteryDrawable5 = ContextCompat.getDrawable(context, R.drawable.ic_device_battery_5);
        this.batteryDrawable6 = ContextCompat.getDrawable(context, R.drawable.ic_device_battery_6);
    }

    @Override
    protected void convert(BaseViewHolder<ViewBinding> holder, HomeDeviceItem item) {
        ViewBinding viewBinding = holder.getBinding_2();
        if (viewBinding instanceof ItemMinedeviceBinding) {
            convertDevice((ItemMinedeviceBinding) viewBinding, item);
        } else if (viewBinding instanceof ItemMinedeviceAddBinding) {
            convertAdd((ItemMinedeviceAddBinding) viewBinding, item);
        }
    }

    private void convertAdd(ItemMinedeviceAddBinding binding, HomeDeviceItem item) {
        binding.llMain.setOnClickListener(v -> {
            // The add-device event is logged before the callback runs; the add tile reports
            // through onClickDevice.
            PageEventManager.get().onEventMessage(PageEventConstants.EVENT_ADD_DEVICE);
            callBack.onClickDevice(item);
        });
    }

    private void convertDevice(ItemMinedeviceBinding binding, HomeDeviceItem item) {
        // Position is used only to decide whether this row shows the connecting animation.
        int position = getItemPosition(item);
        binding.ivDel.setOnClickListener(v -> {
            callBack.removeDevice(item);
        });
        binding.tvConnect.setOnClickListener(v -> {
            callBack.onClickConnect(item);
        });
        // Image and right panel are made visible again on every bind, since rows are recycled.
        binding.ivImage.setVisibility(View.VISIBLE);
        binding.llRight.setVisibility(View.VISIBLE);
        // An empty URL falls back to a default watch image chosen from stored device info. If no
        // info is stored for the MAC, no image is loaded at all.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(item.getMac());
            if (deviceInfoModel != null) {
                DeviceInfoModel.Byte18Model byte18Model = deviceInfoModel.analyzeByte18();
                // Screen type 0 selects the round placeholder; any other value selects the
                // rectangular one.
                int resId = byte18Model.getScreenType() == 0 ?
                        R.drawable.img_def_watch_circle :
                        R.drawable.img_def_watch_rect;
                ImageUtil.load(getContext(),
                        resId,
                        binding.ivImage);
            }
        } else {
            ImageUtil.load(context,
                    item.getImageUrl(),
                    binding.ivImage);
        }
        binding.tvName.setText(item.getBleName());

        if (ServiceManager.getDeviceService().isConnected(item.getMac())) {
            binding.ivBleStatus.setImageResource(R.drawable.ic_device_bluetooth_n);
            binding.tvBle.setText(StringUtils.getString(R.string.device_yilianjie));
            binding.tvBattery.setVisibility(View.VISIBLE);
            binding.ivBattery.setVisibility(View.VISIBLE);
            // Battery level comes from preferences keyed by this MAC; -1 means no level has been
            // stored.
            int batteryLevel = PreferencesUtils.getInt(getContext(),
                    DeviceKeyInfo.getBatteryKey(item.getMac()),
                    -1);
            // A missing level (-1) shows "--%"; for example, 57 shows "57%".
            binding.tvBattery.setText(batteryLevel == -1 ? "--%" : (batteryLevel + "%"));

            // Worked bands: 45 selects drawable3, 85 selects drawable5, and 100 or more reaches
            // the else and selects drawable6. A missing level of -1 is also ≤19, so it shows the
            // lowest icon.
            if (batteryLevel <= 19) {
                binding.ivBattery.setImageDrawable(batteryDrawable1);
            } else if (batteryLevel >= 20 && batteryLevel <= 39) {
                binding.ivBattery.setImageDrawable(batteryDrawable2);
            } else if (batteryLevel >= 40 && batteryLevel <= 59) {
                binding.ivBattery.setImageDrawable(batteryDrawable3);
            } else if (batteryLevel >= 60 && batteryLevel <= 79) {
                binding.ivBattery.setImageDrawable(batteryDrawable4);
            } else if (batteryLevel >= 80 && batteryLevel <= 99) {
                binding.ivBattery.setImageDrawable(batteryDrawable5);
            } else {
                binding.ivBattery.setImageDrawable(batteryDrawable6);
            }
            // A connected device hides both the reconnect block and the delete icon and is drawn
            // at full opacity.
            binding.reconnectLayout.setVisibility(View.GONE);
            binding.llMain.setAlpha(1.0f);
            binding.ivDel.setVisibility(View.GONE);
        } else {
            binding.reconnectLayout.setVisibility(View.GONE);
            binding.ivDel.setVisibility(View.VISIBLE);
            binding.tvConnect.setText(StringUtils.getString(R.string.device_chongxinlianjie));
            // The connecting GIF appears only on the first row, and only while the device service
            // reports STATE_CONNECTING; the reconnect block then stays hidden.
            if (position == 0 && DeviceState.STATE_CONNECTING == ServiceManager.getDeviceService().getDeviceState()) {
                binding.tvBle.setText(StringUtils.getString(R.string.tip59));
                Glide.with(binding.ivBleStatus).asGif().load(R.drawable.gif_device_connecting).into(binding.ivBleStatus);
            } else {
                binding.ivBleStatus.setImageResource(R.drawable.ic_device_bluetooth_d);
                binding.tvBle.setText(StringUtils.getString(R.string.device_yiduankai));
                // The reconnect block shows only for a disconnected device that is not in the
                // connecting state.
                binding.reconnectLayout.setVisibility(View.VISIBLE);
            }
            binding.tvBattery.setVisibility(View.GONE);
            binding.ivBattery.setVisibility(View.GONE);

        }
    }

    /**
     * Receives row actions. onClickDevice comes from the add tile, onClickConnect from the
     * reconnect button, and removeDevice from the delete icon.
     */
    public interface OnMineDeviceAdapterCallBack {

        void onClickDevice(HomeDeviceItem item);

        void onClickConnect(HomeDeviceItem item);

        void removeDevice(HomeDeviceItem item);
    }
}
