/*
 * Binds each bound pair of earbuds to a row showing its display name and whether the device
 * service reports its mac as connected. The constructor turns a row click into
 * clickCallBack.onClickItem. convert wires the rename, reconnect and unbind texts to the other
 * three callbacks. Every callback receives an adapter position rather than the item, so the caller
 * maps it back into its own list.
 */
package com.zenveria.health.headset.adapter;

import android.content.Context;

import com.zenveria.common.network.entity.headset.HeadSetDeviceInfo;
import com.zenveria.commonui.viewHolder.BaseAdapter;
import com.zenveria.commonui.viewHolder.BaseViewHolder;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ItemHeadsetDeviceBinding;
import com.zenveria.health.headset.utils.HeadPhoneModuleUtils;

import java.util.List;

/** The bound earbuds: name, connection state, rename, reconnect and unbind; a row tap opens settings. */
public class BleHeadSetDeviceAdapter extends BaseAdapter<HeadSetDeviceInfo, ItemHeadsetDeviceBinding> {
    private final OnHeadDelSetDeviceCallBack delCallBack;
    private final OnHeadReConnectSetDeviceCallBack reConnectCallBack;
    private final OnHeadEdNameCallBack edNameCallBack;

    public BleHeadSetDeviceAdapter(Context context, List<HeadSetDeviceInfo> list, OnHeadSetDeviceAdapterCallBack clickCallBack,
                                   OnHeadDelSetDeviceCallBack delCallBack, OnHeadReConnectSetDeviceCallBack reConnectCallBack,
                                   OnHeadEdNameCallBack edNameCallBack) {
        // Rows are inflated with ItemHeadsetDeviceBinding over the given list; the click callback
        // is kept only by the lambda below, not as a field.
        super(ItemHeadsetDeviceBinding::inflate, list);
        this.delCallBack = delCallBack;
        this.reConnectCallBack = reConnectCallBack;
        this.edNameCallBack = edNameCallBack;
        setOnItemClickListener((adapter, view, position) -> clickCallBack.onClickItem(position));
    }

    @Override
    protected void convert(BaseViewHolder<ItemHeadsetDeviceBinding> holder, HeadSetDeviceInfo item) {
        ItemHeadsetDeviceBinding binding = holder.getBinding_2();
        // Read when the row binds and captured by the three listeners, so a tap reports the index
        // the row had at that binding.
        int position = holder.getBindingAdapterPosition();
        // A name the user saved for this mac wins; otherwise the item's Bluetooth name is shown.
        binding.tvName.setText(HeadPhoneModuleUtils.getInstance().getBleName(item));
        // Connection state is asked of the device service by mac at bind time, so it changes on
        // screen only when the row is bound again.
        binding.tvState.setText(ServiceManager.getDeviceService().isConnected(item.getMac())
                ? R.string.headphone_connected : R.string.headphone_not_connected);
        binding.tvRename.setOnClickListener(v -> edNameCallBack.onEdNameItem(position));
        binding.tvReconnect.setOnClickListener(v -> reConnectCallBack.onReConnectItem(position));
        binding.tvUnbind.setOnClickListener(v -> delCallBack.onDelItem(position));
    }

    public interface OnHeadSetDeviceAdapterCallBack {
        void onClickItem(int position);
    }

    public interface OnHeadDelSetDeviceCallBack {
        void onDelItem(int position);
    }

    public interface OnHeadReConnectSetDeviceCallBack {
        void onReConnectItem(int position);
    }

    public interface OnHeadEdNameCallBack {
        void onEdNameItem(int position);
    }
}
