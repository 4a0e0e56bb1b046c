/*
 * Converts dp to pixels, reads screen and status bar sizes, and sets a view's layout size; dp2px
 * and the status bar lookup use system resources, so they need no Context.
 */
package com.zenveria.commonui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen metrics and view sizing helpers.
 */
public final class UIHelper {

    private UIHelper() {
    }

    public static int dp2px(float dp) {
        // Scales by the system display density and rounds to the nearest pixel; e.g. 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        // Looks the framework dimension up by name; when no id is found, 0 is returned instead of
        // throwing.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            // Plain ViewGroup.LayoutParams are created when the view has none yet, such as before
            // it is added to a parent.
            lp = new ViewGroup.LayoutParams(width, height);
        } else {
            lp.width = width;
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }
}
