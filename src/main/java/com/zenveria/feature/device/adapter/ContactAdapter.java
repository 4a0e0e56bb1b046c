/*
 * Binds each ContactModel to a contact row. Taps on the delete and SOS icons go through the base
 * adapter's child-click listener, which leaves the action to the caller.
 */
package com.zenveria.feature.device.adapter;

import com.zenveria.common.temp.model.ContactModel;
import com.zenveria.commonui.viewHolder.BaseAdapter;
import com.zenveria.commonui.viewHolder.BaseViewHolder;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.ItemContactBinding;

/**
 * Watch contacts: name, number, an SOS mark and a delete button (both reported as child clicks).
 */
public class ContactAdapter extends BaseAdapter<ContactModel, ItemContactBinding> {

    public ContactAdapter() {
        super(ItemContactBinding::inflate);
        addChildClickViewIds(R.id.iv_del, R.id.iv_sos);
    }

    @Override
    protected void convert(BaseViewHolder<ItemContactBinding> holder, ContactModel item) {
        ItemContactBinding binding = holder.getBinding_2();
        binding.tvContactName.setText(item.getName());
        binding.tvContactPhone.setText(item.getPhone());
        // The icon only reflects isSos; changing the flag is up to whoever handles the iv_sos
        // click.
        binding.ivSos.setImageResource(item.isSos() ? R.drawable.ic_contact_sos_on : R.drawable.ic_contact_sos_off);
    }
}
