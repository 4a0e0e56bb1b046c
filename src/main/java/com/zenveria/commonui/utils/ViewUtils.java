/*
 * Rounds a view's corners by giving it an outline provider and clipping the view to that outline.
 */
package com.zenveria.commonui.utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * View decoration helpers.
 */
public final class ViewUtils {

    private static final float DEFAULT_RADIUS_DP = 12f;

    private ViewUtils() {
    }

    /** Clips the view to a rounded rectangle. */
    public static void setViewRoundedCorner(View view) {
        // Converted once here, so the radius stays fixed in pixels however the view resizes.
        final int radius = UIHelper.dp2px(DEFAULT_RADIUS_DP);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // Reads the size each time the outline is built, so the shape follows the view's
                // current width and height.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
