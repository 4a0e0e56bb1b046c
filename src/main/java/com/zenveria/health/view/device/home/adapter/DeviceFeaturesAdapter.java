/*
 * Binds the feature tiles on the device page. The numeric type of each DeviceFeatureModel selects
 * a label and an icon. Only the message-notification tile shows a description, which states
 * whether notification listener access is granted. Every tile is drawn at reduced opacity until
 * setHasConnectDevice(true) has been called, and the flag is read at bind time.
 */
package com.zenveria.health.view.device.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.utils.NotificationsUtils;
import com.zenveria.commonui.viewHolder.BaseAdapter;
import com.zenveria.commonui.viewHolder.BaseViewHolder;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ItemDeviceFeaturesBinding;
import com.zenveria.health.view.device.home.DeviceFeatureModel;

public class DeviceFeaturesAdapter extends BaseAdapter<DeviceFeatureModel, ItemDeviceFeaturesBinding> {

    /**
     * Starts false, so tiles are dimmed until a caller reports a connected device.
     */
    private boolean hasConnectDevice = false;

    public DeviceFeaturesAdapter() {
        super(ItemDeviceFeaturesBinding::inflate);
    }

    @Override
    protected void convert(BaseViewHolder<ItemDeviceFeaturesBinding> holder, DeviceFeatureModel item) {
        ItemDeviceFeaturesBinding binding = holder.getBinding_2();
        // Connected gives full opacity; otherwise tiles are drawn at 0.4.
        binding.getRoot().setAlpha(this.hasConnectDevice ? 1f : 0.4f);
        Context context = getContext();
        // The description is hidden on every bind, so a recycled notification tile does not carry
        // its text to other tiles. Only the notification case can show it again.
        binding.tvDesc.setVisibility(View.GONE);
        // Codes not listed fall to default, which leaves the name and icon unchanged.
        switch (item.getType()) {
            case 17:
                // camera
                binding.tvName.setText(context.getString(R.string.device_yaoyaopaizhao));
                binding.ivIcon.setImageResource(R.drawable.ic_device_camera);
                break;
            case 6:
                // weather
                binding.tvName.setText(context.getString(R.string.device_tianqituisong));
                binding.ivIcon.setImageResource(R.drawable.ic_device_weather);
                break;
            case 11:
            // Two type codes, 11 and 83, share the same notification tile.
            case 83:
                // message notification
                binding.tvName.setText(context.getString(R.string.device_xiaoxitongzhi));
                // The description is shown only when a last device MAC is stored. Its text is
                // still set either way, on or off, from the current listener permission.
                if (!TextUtils.isEmpty(DeviceDao.getLastDeviceMac())) {
                    binding.tvDesc.setVisibility(View.VISIBLE);
                }
                binding.tvDesc.setText(NotificationsUtils.isNotificationListenersEnabled(context)
                        ? context.getString(R.string.device_feature_notify_on)
                        : context.getString(R.string.device_feature_notify_off)
                );
                binding.ivIcon.setImageResource(R.drawable.ic_device_notification);
                break;
            case 10:
                // contacts
                binding.tvName.setText(context.getString(R.string.device_changyonglianxiren));
                binding.ivIcon.setImageResource(R.drawable.ic_device_contact);
                break;
            case 121:
                // card holder
                binding.tvName.setText(context.getString(R.string.device_feature_card));
                binding.ivIcon.setImageResource(R.drawable.ic_device_cardholder);
                break;
            case 13:
                // alarm clock
                binding.tvName.setText(context.getString(R.string.clock_naozhong));
                binding.ivIcon.setImageResource(R.drawable.ic_device_clock);
                break;
            case 10002:
                binding.tvName.setText(context.getString(R.string.tip_21_0125_02));
                binding.ivIcon.setImageResource(R.drawable.ic_device_setup);
                break;
            case 10001:
                binding.tvName.setText(context.getString(R.string.tip_21_0125_01));
                binding.ivIcon.setImageResource(R.drawable.ic_device_remind);
                break;
            case 14:
                binding.tvName.setText(context.getString(R.string.tip93));
                binding.ivIcon.setImageResource(R.drawable.ic_device_wristband);
                break;
            case 62:
                // wallet
                binding.tvName.setText(context.getString(R.string.tip_21_0414_01));
                binding.ivIcon.setImageResource(R.drawable.ic_device_wallet);
                break;
            case 63:
                // business card
                binding.tvName.setText(context.getString(R.string.tip_21_0414_02));
                binding.ivIcon.setImageResource(R.drawable.ic_device_businesscard);
                break;
            case 45:
                // app商店
                binding.tvName.setText(context.getString(R.string.tip_21_0817_01));
                binding.ivIcon.setImageResource(R.drawable.ic_device_appmarket);
                break;
            // An unknown type binds nothing beyond the alpha and the hidden description.
            default:
                break;
        }
    }

    /**
     * Does not rebind any rows; the caller must refresh the adapter for the new alpha to show.
     */
    public void setHasConnectDevice(boolean hasConnectDevice) {
        this.hasConnectDevice = hasConnectDevice;
    }
}
