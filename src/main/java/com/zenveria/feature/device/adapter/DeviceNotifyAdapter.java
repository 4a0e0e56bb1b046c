/*
 * Binds each AppMessageModel to a row showing the app's installed icon, its name and a switch set
 * from isOpen. Rows are recycled, so each bind first detaches the old switch listener, then sets
 * the state, then attaches a new listener tied to the current item. Only user presses reach the
 * listener, and the adapter never updates the model itself.
 */
package com.zenveria.feature.device.adapter;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.zenveria.common.storage.model.AppMessageModel;
import com.zenveria.commonui.viewHolder.BaseAdapter;
import com.zenveria.commonui.viewHolder.BaseViewHolder;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.ItemDeviceNotifyBinding;

/**
 * One switch per app whose notifications may go to the watch; a user toggle is reported with the
 * row's model.
 */
public class DeviceNotifyAdapter extends BaseAdapter<AppMessageModel, ItemDeviceNotifyBinding> {

    private final onAppMsgCheckedChangeListener listener;

    public DeviceNotifyAdapter(onAppMsgCheckedChangeListener listener) {
        super(ItemDeviceNotifyBinding::inflate);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder<ItemDeviceNotifyBinding> holder, AppMessageModel item) {
        ItemDeviceNotifyBinding binding = holder.getBinding_2();
        binding.tvAppName.setText(item.getAppName());
        Drawable icon = null;
        // An app that is no longer installed throws NameNotFoundException; icon then stays null
        // and the generic notification icon is used.
        try {
            icon = getContext().getPackageManager().getApplicationIcon(item.getPackageName());
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (icon != null) {
            binding.ivAppIcon.setImageDrawable(icon);
        } else {
            binding.ivAppIcon.setImageResource(R.drawable.ic_device_notification);
        }
        // Without clearing it first, setChecked would fire the previous item's listener and report
        // a change for the wrong app.
        binding.swAppOpen.setOnCheckedChangeListener(null);
        binding.swAppOpen.setChecked(item.isOpen());
        binding.swAppOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed is false for a programmatic setChecked, so only a user's press is
            // reported; a null listener turns reporting off.
            if (buttonView.isPressed() && listener != null) {
                listener.onCheckedChange(item, isChecked);
            }
        });
    }

    public interface onAppMsgCheckedChangeListener {
        void onCheckedChange(AppMessageModel model, boolean isChecked);
    }
}
