/*
 * Builds a radio list from a string array, then stores and sends the picked index through
 * HeadPhoneModuleUtils; subclasses supply only the array, the setting key and the command code.
 */
package com.zenveria.health.headset.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.health.headset.utils.HeadPhoneModuleUtils;

/** One choice out of a list (the layout's root); it goes to the earbuds as one command and is kept. */
public abstract class HeadSetChoiceActivity<VB extends ViewDataBinding> extends BaseActivity<BaseViewModel, VB> {

    private final int options;
    private final String key;
    private final int code;

    protected HeadSetChoiceActivity(int options, String key, int code) {
        this.options = options;
        this.key = key;
        this.code = code;
    }

    protected String[] options() {
        return getResources().getStringArray(options);
    }

    protected String key() {
        return key;
    }

    protected String command(int choice) {
        return HeadPhoneModuleUtils.command(code, choice);
    }

    @Override
    protected void initViews() {
        RadioGroup group = (RadioGroup) mBinding.getRoot();
        String[] options = options();
        for (int i = 0; i < options.length; i++) {
            RadioButton button = new RadioButton(this);
            // Ids are index plus one, so index 0 gets id 1 rather than 0; the check and the
            // listener below undo this offset.
            button.setId(i + 1);
            button.setText(options[i]);
            group.addView(button);
        }
        // The check runs before the listener is set, so restoring the stored choice sends no
        // command. A stored index of 2 checks id 3, the third button.
        group.check(HeadPhoneModuleUtils.getInstance().getSetting(key()) + 1);
        group.setOnCheckedChangeListener((g, id) -> HeadPhoneModuleUtils.getInstance().sendSetting(key(), command(id - 1), id - 1));
    }
}
