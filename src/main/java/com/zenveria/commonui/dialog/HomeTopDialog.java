/*
 * Builds a popup menu dialog at run time from a list of name and icon pairs and reports which row
 * was tapped. The constructor only stores the context, the list and the callback. Each
 * showMenuDialog call creates a fresh Dialog, adds one 48dp row per entry in list order, anchors
 * the window to the top end corner below the status bar, and shows it. Tapping outside closes the
 * menu without calling the callback.
 */
package com.zenveria.commonui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.zenveria.commonui.utils.UIHelper;
import com.zenveria.health.R;

import java.util.List;

/**
 * Drop-down menu under the top-right corner; a tap reports the item's index and closes it.
 */
public class HomeTopDialog {

    private final Context context;
    private final List<MenuBean> menus;
    private final OnHomeTopDialogCallBack callBack;

    public HomeTopDialog(Context context, List<MenuBean> menus, OnHomeTopDialogCallBack callBack) {
        this.context = context;
        this.menus = menus;
        this.callBack = callBack;
    }

    public Dialog showMenuDialog() {
        Dialog dialog = new Dialog(context, R.style.BaseDialog);
        dialog.setContentView(R.layout.cu_dialog_home_top);
        LinearLayout container = dialog.findViewById(R.id.cu_ll_home_top_menu);
        // The row's index in menus is what the callback receives, so list order sets the option
        // numbers; e.g. the third entry reports 2.
        for (int i = 0; i < menus.size(); i++) {
            MenuBean menu = menus.get(i);
            TextView item = new TextView(context);
            item.setText(menu.getName());
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            item.setTextColor(0xFF333333);
            item.setGravity(Gravity.CENTER_VERTICAL);
            // The icon goes on the start side; an icon of 0 shows no drawable.
            item.setCompoundDrawablesRelativeWithIntrinsicBounds(menu.getIcon(), 0, 0, 0);
            item.setCompoundDrawablePadding(UIHelper.dp2px(10));
            item.setPadding(UIHelper.dp2px(16), 0, UIHelper.dp2px(16), 0);
            // Copied into a final local because the lambda cannot capture the changing loop
            // variable.
            final int option = i;
            item.setOnClickListener(v -> {
                dialog.dismiss();
                if (callBack != null) {
                    callBack.onItemClick(option);
                }
            });
            container.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIHelper.dp2px(48)));
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // With end gravity, lp.x is measured from the end edge, so the menu sits 12dp in from
            // it; lp.y puts its top one 48dp bar below the status bar.
            window.setGravity(Gravity.TOP | Gravity.END);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = UIHelper.dp2px(12);
            lp.y = UIHelper.getStatusBarHeight() + UIHelper.dp2px(48);
            // 0.2 gives only a light dim behind the menu.
            lp.dimAmount = 0.2f;
            window.setAttributes(lp);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    public static class MenuBean {
        private final String name;
        @DrawableRes
        private final int icon;

        public MenuBean(String name, @DrawableRes int icon) {
            this.name = name;
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }
    }

    public interface OnHomeTopDialogCallBack {
        void onItemClick(int option);
    }
}
