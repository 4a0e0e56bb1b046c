/*
 * Shows a bottom sheet whose NumberPicker rows are the given labels. The row whose digits match
 * currentValue is preselected, and on confirm that row's digits are passed to the callback as an
 * int. Labels and values are linked only through parse, which strips every non-digit character.
 */
package com.zenveria.commonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zenveria.health.R;

/**
 * Bottom picker over a list of numeric choices; the chosen number (not its index) goes to the
 * callback.
 */
public final class SetHrDialog {

    private SetHrDialog() {
    }

    public static Dialog show(Context context, String[] items, String unit, int currentValue, OnSetHrDialogCallBack callBack) {
        Dialog dialog = new Dialog(context, R.style.BaseDialog);
        dialog.setContentView(R.layout.cu_dialog_set_hr);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ((TextView) dialog.findViewById(R.id.cu_tv_hr_unit)).setText(unit);
        NumberPicker picker = dialog.findViewById(R.id.cu_np_hr);
        picker.setMinValue(0);
        // Picker indexes run from 0 to items.length-1; the max(0, ...) keeps an empty array from
        // setting the max below the min.
        picker.setMaxValue(Math.max(0, items.length - 1));
        picker.setDisplayedValues(items);
        picker.setWrapSelectorWheel(false);
        // The first label whose number equals currentValue wins, and with no match the picker
        // stays at index 0. E.g. items {"60 bpm","70 bpm"} with currentValue 70 selects index 1.
        for (int i = 0; i < items.length; i++) {
            if (parse(items[i]) == currentValue) {
                picker.setValue(i);
                break;
            }
        }
        dialog.findViewById(R.id.cu_tv_hr_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.cu_tv_hr_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            // An empty items array reports nothing, since there is no label to read.
            if (callBack != null && items.length > 0) {
                callBack.onSelect(parse(items[picker.getValue()]));
            }
        });
        dialog.show();
        return dialog;
    }

    private static int parse(String item) {
        // Only digits are kept, so "-5" and "5" both give 5, and "1.5" gives 15. Null, or a label
        // with no digits, gives 0. More digits than an int can hold make parseInt throw.
        String digits = item == null ? "" : item.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    public interface OnSetHrDialogCallBack {
        void onSelect(int value);
    }
}
